/*
 * Base binding for the drama_new_play_layout screen: it holds a final reference to each view in
 * that layout, a bindable click listener, and static inflate and bind entry points. A subclass,
 * DramaNewPlayLayoutBindingImpl, pulls the views out of a mapped bindings array and passes them in
 * through the constructor in parameter order. Two more text views are then looked up by id on the
 * root. The click listener lives in mClick. setClick is abstract here, so only the subclass stores
 * a listener and spreads it to the clickable views, while getClick only reads it back. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.drama_new_play_layout,
 * and the overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.PlayPauseView;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract because setClick has no body here; callers get a concrete instance from inflate or
 * bind, never by constructing this type.
 */
public abstract class DramaNewPlayLayoutBinding extends ViewDataBinding {
  /**
   * Fields from backView through tvXianlu are assigned once in the constructor. The subclass casts
   * each one from a fixed slot of its bindings array, so adding, removing or reordering a field
   * means changing both the parameter list and that call.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDanmu;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ConstraintLayout clUserImage;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView forwardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeishu;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivDingshi;

  @NonNull
  public final ImageView ivDown;

  /**
   * ivOne to ivFour are the four CircleImageView views. Fields and parameters follow alphabetical
   * order, so the constructor takes ivFour before ivOne, ivThree and ivTwo.
   */
  @NonNull
  public final CircleImageView ivFour;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivOne;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView ivThree;

  @NonNull
  public final CircleImageView ivTwo;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView playModeView;

  @NonNull
  public final PlayPauseView playPauseIv;

  @NonNull
  public final ImageView previousView;

  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDingshi;

  @NonNull
  public final TextView tvDownTxt;

  @NonNull
  public final SuperTextView tvDownloadApk;

  @NonNull
  public final SuperTextView tvImageZ;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvOpenDanmu;

  @NonNull
  public final SuperTextView tvPb;

  @NonNull
  public final SuperTextView tvPlayerModel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvUploadQuestion;

  @NonNull
  public final SuperTextView tvUserNum;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final SuperTextView tvXianlu;

  // Added: views the screen reads that the mapped slots above lack. They are looked up by id once
  // the root is set (field initializers run right after super), so the Impl is unchanged.
  @NonNull
  public final android.widget.TextView tvMiNum = getRoot().findViewById(R.id.tv_mi_num);

  /**
   * Like tvMiNum, this is resolved against getRoot(), so the whole inflated tree is searched.
   * Nothing in executeBindings touches it, and it gets no click listener from setClick.
   */
  @NonNull
  public final android.widget.TextView tvCanFreeNum = getRoot().findViewById(R.id.tv_can_free_num);

  /**
   * Read by executeBindings in the subclass to wire the shared click wrapper. Null is allowed and
   * leaves every clickable view with no listener after the next binding pass.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes no fields. Each view argument is stored as given.
   */
  protected DramaNewPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ConstraintLayout clBottom, ConstraintLayout clDanmu,
      ConstraintLayout clTopContent, ConstraintLayout clUserImage, DanmakuView danmakuView,
      TextView durationTv, ImageView forwardView, ImageView ivBack, ImageView ivBeishu,
      ImageView ivBg, ImageView ivDanmu, ImageView ivDingshi, ImageView ivDown,
      CircleImageView ivFour, ImageView ivImage, ImageView ivMore, CircleImageView ivOne,
      ImageView ivShare, CircleImageView ivThree, CircleImageView ivTwo, ImageView nextView,
      ImageView playModeView, PlayPauseView playPauseIv, ImageView previousView, SeekBar progressSb,
      TextView progressTv, RecyclerView rvSeries, SimpleSubtitleView subtitleView,
      Toolbar toolbar, TextView tvCollect, TextView tvComment, TextView tvCommentNum,
      TextView tvDingshi, TextView tvDownTxt, SuperTextView tvDownloadApk, SuperTextView tvImageZ,
      TextView tvLikes, TextView tvOpenDanmu, SuperTextView tvPb, SuperTextView tvPlayerModel,
      TextView tvTitle, TextView tvTotal, SuperTextView tvUploadQuestion, SuperTextView tvUserNum,
      TextView tvWelcome, SuperTextView tvXianlu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.clBottom = clBottom;
    this.clDanmu = clDanmu;
    this.clTopContent = clTopContent;
    this.clUserImage = clUserImage;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.forwardView = forwardView;
    this.ivBack = ivBack;
    this.ivBeishu = ivBeishu;
    this.ivBg = ivBg;
    this.ivDanmu = ivDanmu;
    this.ivDingshi = ivDingshi;
    this.ivDown = ivDown;
    this.ivFour = ivFour;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivOne = ivOne;
    this.ivShare = ivShare;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.nextView = nextView;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.rvSeries = rvSeries;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDingshi = tvDingshi;
    this.tvDownTxt = tvDownTxt;
    this.tvDownloadApk = tvDownloadApk;
    this.tvImageZ = tvImageZ;
    this.tvLikes = tvLikes;
    this.tvOpenDanmu = tvOpenDanmu;
    this.tvPb = tvPb;
    this.tvPlayerModel = tvPlayerModel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUploadQuestion = tvUploadQuestion;
    this.tvUserNum = tvUserNum;
    this.tvWelcome = tvWelcome;
    this.tvXianlu = tvXianlu;
  }

  /**
   * The subclass implementation stores the listener, marks the binding dirty and schedules a
   * rebind, so the views do not get the listener until that pending binding runs.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    // Returns whatever setClick last stored, or null if it was never called.
    return mClick;
  }

  @NonNull
  public static DramaNewPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaNewPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<DramaNewPlayLayoutBinding>inflateInternal(inflater, R.layout.drama_new_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaNewPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaNewPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the top view's layout_ attributes are not applied until
    // it is added to a parent.
    return ViewDataBinding.<DramaNewPlayLayoutBinding>inflateInternal(inflater, R.layout.drama_new_play_layout, null, false, component);
  }

  public static DramaNewPlayLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated drama_new_play_layout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaNewPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. A view inflated from some other
    // layout will not yield this binding.
    return (DramaNewPlayLayoutBinding)bind(component, view, R.layout.drama_new_play_layout);
  }
}
