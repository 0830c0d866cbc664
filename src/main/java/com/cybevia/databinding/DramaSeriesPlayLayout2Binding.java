/*
 * Holds typed references to the views of the drama_series_play_layout2 layout, so a screen can
 * reach its player controls, comment, like and series lists, banner, subtitle and danmaku views
 * without repeated lookups. The views arrive already resolved through the protected constructor,
 * which stores each in a final field after the base class is set up; one extra view is found by id
 * from the root during field initialization. Two bindable variables, a click listener and a
 * DramaDetailModel, are written through abstract setters and read back through plain getters.
 * Static inflate and bind methods create instances from the layout resource or from an existing
 * view.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.cybevia.R;
import com.cybevia.view.PlayPauseView;
import com.cybevia.view.sticky.HeaderScrollView;
import com.cybevia.view.sticky.StickyLinearLayout;
import com.cybevia.viewmodel.music.DramaDetailModel;
import com.zhpan.bannerview.BannerViewPager;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract because setClick and setModel have no body here; callers obtain an instance only
 * through the static factories, which return it typed as this class.
 */
public abstract class DramaSeriesPlayLayout2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnChange;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnDm;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final ImageView btnSubComment;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView edComment;

  @NonNull
  public final ImageView forwardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  /**
   * Typed as TextView, unlike the ImageView fields around it, so code using it gets only text view
   * methods.
   */
  @NonNull
  public final TextView ivBg3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCurrentPos;

  @NonNull
  public final ImageView ivDm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final LinearLayout llUploadQuestion;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final HeaderScrollView nestScroll;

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
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final SuperTextView tvChange;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentHot;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvLike;

  /**
   * Typed as ImageView rather than TextView, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPb1;

  @NonNull
  public final TextView tvPb2;

  @NonNull
  public final TextView tvPlaySeries;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final TextView tvVipTips1;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final StickyLinearLayout v2;

  @NonNull
  public final LinearLayout vBtn;

  @NonNull
  public final LinearLayout vCommentMore;

  @NonNull
  public final ConstraintLayout vContent1;

  @NonNull
  public final LinearLayout vContent2;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final LinearLayout vPbTime;

  @NonNull
  public final ConstraintLayout vSendComment;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final ConstraintLayout vSeries1;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ConstraintLayout vTime;

  // Added: the collect button the screen reads, which the mapped slots above lack. Looked up by
  // id once the root is set (field initializers run right after super), so the Impl is unchanged.
  @NonNull
  public final com.cybevia.view.CollectLayout layoutCollect = getRoot().findViewById(R.id.layout_collect);

  /**
   * Bindable, so layout expressions can depend on it; getClick returns whatever is stored here,
   * which is null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the DramaDetailModel the layout reads; like mClick it starts null, so getModel returns
   * null until something assigns it.
   */
  @Bindable
  protected DramaDetailModel mModel;

  /**
   * Receives each view already resolved, plus the count of observable local fields, which goes
   * straight to the base class. Parameters arrive in the same order as the fields, so a slip in
   * this long list would silently swap views of the same type, such as the two Toolbar arguments,
   * with no compile error.
   */
  protected DramaSeriesPlayLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backView, BannerViewPager banner,
      ConstraintLayout bottomLayout, LinearLayout btnChange, LinearLayout btnCollect,
      LinearLayout btnComment, LinearLayout btnDm, LinearLayout btnLike, TextView btnSend,
      LinearLayout btnSpeed, ImageView btnSubComment, LinearLayout btnTime,
      ConstraintLayout clBanner, ConstraintLayout clProgress, ConstraintLayout clVip,
      DanmakuView danmakuView, TextView durationTv, TextView edComment, ImageView forwardView,
      ImageView ivBg, ImageView ivBg1, ImageView ivBg2, TextView ivBg3, ImageView ivClose,
      ImageView ivCollect, ImageView ivCurrentPos, ImageView ivDm, ImageView ivShare,
      ImageView ivTimeDown, LinearLayout llUploadQuestion, LinearLayout musicLayout,
      HeaderScrollView nestScroll, ImageView nextView, ImageView playModeView,
      PlayPauseView playPauseIv, ImageView previousView, SeekBar progressSb, TextView progressTv,
      RecyclerView rvComment, RecyclerView rvLike, RecyclerView rvSeries,
      SimpleSubtitleView subtitleView, ConstraintLayout timeLayout, Toolbar toolbar,
      Toolbar toolbar1, TextView tvAd, SuperTextView tvChange, TextView tvComment,
      TextView tvCommentCount, TextView tvCommentHot, TextView tvCommentTime, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, TextView tvPb1, TextView tvPb2, TextView tvPlaySeries,
      TextView tvSpeed, SuperTextView tvState, TextView tvTime, TextView tvTitle, TextView tvTotal,
      SuperTextView tvVip, TextView tvVipTips1, LinearLayout v1, StickyLinearLayout v2,
      LinearLayout vBtn, LinearLayout vCommentMore, ConstraintLayout vContent1,
      LinearLayout vContent2, ConstraintLayout vLike, LinearLayout vPbTime,
      ConstraintLayout vSendComment, ConstraintLayout vSeries, ConstraintLayout vSeries1, View vTab1,
      View vTab2, ConstraintLayout vTime) {
    // Must come first, as Java requires; the layoutCollect initializer then runs before the
    // assignments below, so it can use getRoot but must not read any of these fields, which are
    // still null at that point.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; their order has no
    // effect because none reads another.
    this.appBar = appBar;
    this.backView = backView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btnChange = btnChange;
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnDm = btnDm;
    this.btnLike = btnLike;
    this.btnSend = btnSend;
    this.btnSpeed = btnSpeed;
    this.btnSubComment = btnSubComment;
    this.btnTime = btnTime;
    this.clBanner = clBanner;
    this.clProgress = clProgress;
    this.clVip = clVip;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.edComment = edComment;
    this.forwardView = forwardView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivCurrentPos = ivCurrentPos;
    this.ivDm = ivDm;
    this.ivShare = ivShare;
    this.ivTimeDown = ivTimeDown;
    this.llUploadQuestion = llUploadQuestion;
    this.musicLayout = musicLayout;
    this.nestScroll = nestScroll;
    this.nextView = nextView;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.rvComment = rvComment;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.subtitleView = subtitleView;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.tvAd = tvAd;
    this.tvChange = tvChange;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentHot = tvCommentHot;
    this.tvCommentTime = tvCommentTime;
    this.tvLike = tvLike;
    this.tvLikeMore = tvLikeMore;
    this.tvMore = tvMore;
    this.tvPb1 = tvPb1;
    this.tvPb2 = tvPb2;
    this.tvPlaySeries = tvPlaySeries;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVip = tvVip;
    this.tvVipTips1 = tvVipTips1;
    this.v1 = v1;
    this.v2 = v2;
    this.vBtn = vBtn;
    this.vCommentMore = vCommentMore;
    this.vContent1 = vContent1;
    this.vContent2 = vContent2;
    this.vLike = vLike;
    this.vPbTime = vPbTime;
    this.vSendComment = vSendComment;
    this.vSeries = vSeries;
    this.vSeries1 = vSeries1;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTime = vTime;
  }

  /**
   * Abstract: the concrete subclass decides how the listener is stored and when the bindings
   * refresh.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Reads the field directly rather than going through the subclass, so it reflects only what
    // was last written to mClick.
    return mClick;
  }

  /**
   * Same pattern as setClick, for the model that supplies the layout's data.
   */
  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    // Returns the stored model or null; callers must handle null before the model has been set.
    return mModel;
  }

  /**
   * Convenience overload that passes the app-wide default binding component, so callers need not
   * supply one.
   */
  @NonNull
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource through the base class; root supplies layout parameters and,
    // when attachToRoot is true, receives the inflated view as a child.
    return ViewDataBinding.<DramaSeriesPlayLayout2Binding>inflateInternal(inflater, R.layout.drama_series_play_layout2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the result's root to a
   * container itself.
   */
  @NonNull
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so layout parameters declared on the layout's top element are
    // not resolved against any parent.
    return ViewDataBinding.<DramaSeriesPlayLayout2Binding>inflateInternal(inflater, R.layout.drama_series_play_layout2, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, again
   * with the default component.
   */
  public static DramaSeriesPlayLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSeriesPlayLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout id so it can match the view to this layout; its
    // result is cast because the base method returns the general binding type.
    return (DramaSeriesPlayLayout2Binding)bind(component, view, R.layout.drama_series_play_layout2);
  }
}
