/*
 * Declares the abstract data-binding class for the drama_series_play_layout resource. It holds 52
 * public view references, two bindable variables (a DramaDetailModel and a click listener) and
 * static factories. Every inflate and bind overload ends in a ViewDataBinding call with that
 * layout id, passing the default binding component unless one is given, and casts the result to
 * this type. A concrete subclass supplies the setters and the view updates.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.PlayPauseView;
import com.cybevia.viewmodel.music.DramaDetailModel;
import com.opendanmaku.DanmakuView;

/**
 * The view fields are final and set once in the constructor from whatever the subclass passes.
 */
public abstract class DramaSeriesPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnDm;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView forwardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final NestedScrollView nestScroll;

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
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final ImageView showListView;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPb1;

  @NonNull
  public final TextView tvPb2;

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
  public final LinearLayout v1;

  @NonNull
  public final LinearLayout vBtn;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vContent1;

  @NonNull
  public final LinearLayout vContent2;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final LinearLayout vPbTime;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final ConstraintLayout vSeries1;

  @NonNull
  public final ConstraintLayout vTime;

  /**
   * Written by the subclass's setModel; getModel returns it without triggering any rebind.
   */
  @Bindable
  protected DramaDetailModel mModel;

  /**
   * Written by the subclass's setClick; getClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * stored by position, so swapping two arguments of the same type would store views under the
   * wrong names without any cast failing.
   */
  protected DramaSeriesPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ConstraintLayout bottomLayout, LinearLayout btnCollect,
      LinearLayout btnDm, TextView btnSend, LinearLayout btnSpeed, LinearLayout btnTime,
      DanmakuView danmakuView, TextView durationTv, ImageView forwardView, ImageView ivBg,
      ImageView ivBg1, ImageView ivCollect, ImageView ivDm, ImageView ivShare, ImageView ivTimeDown,
      LinearLayout musicLayout, NestedScrollView nestScroll, ImageView nextView,
      ImageView playModeView, PlayPauseView playPauseIv, ImageView previousView, SeekBar progressSb,
      TextView progressTv, RecyclerView rvLike, RecyclerView rvSeries, ImageView showListView,
      SimpleSubtitleView subtitleView, ConstraintLayout timeLayout, Toolbar toolbar, TextView tvAd,
      TextView tvLike, ImageView tvLikeMore, TextView tvMore, TextView tvPb1, TextView tvPb2,
      TextView tvSpeed, SuperTextView tvState, TextView tvTime, TextView tvTitle, TextView tvTotal,
      SuperTextView tvVip, LinearLayout v1, LinearLayout vBtn, ConstraintLayout vContent,
      ConstraintLayout vContent1, LinearLayout vContent2, ConstraintLayout vLike,
      LinearLayout vPbTime, ConstraintLayout vSeries, ConstraintLayout vSeries1,
      ConstraintLayout vTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.btnCollect = btnCollect;
    this.btnDm = btnDm;
    this.btnSend = btnSend;
    this.btnSpeed = btnSpeed;
    this.btnTime = btnTime;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.forwardView = forwardView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivCollect = ivCollect;
    this.ivDm = ivDm;
    this.ivShare = ivShare;
    this.ivTimeDown = ivTimeDown;
    this.musicLayout = musicLayout;
    this.nestScroll = nestScroll;
    this.nextView = nextView;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.showListView = showListView;
    this.subtitleView = subtitleView;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
    this.tvLike = tvLike;
    this.tvLikeMore = tvLikeMore;
    this.tvMore = tvMore;
    this.tvPb1 = tvPb1;
    this.tvPb2 = tvPb2;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVip = tvVip;
    this.v1 = v1;
    this.vBtn = vBtn;
    this.vContent = vContent;
    this.vContent1 = vContent1;
    this.vContent2 = vContent2;
    this.vLike = vLike;
    this.vPbTime = vPbTime;
    this.vSeries = vSeries;
    this.vSeries1 = vSeries1;
    this.vTime = vTime;
  }

  /**
   * The subclass must store the listener and schedule a rebind so the views pick it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass must store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
   * component.
   */
  @NonNull
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout into parent and attaches it only when attachToParent is true. The cast
    // requires that this layout produces a binding of this type.
    return (DramaSeriesPlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_series_play_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return (DramaSeriesPlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_series_play_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static DramaSeriesPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSeriesPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for the existing view. The cast throws
    // ClassCastException if that binding is of another type.
    return (DramaSeriesPlayLayoutBinding)bind(component, view, R.layout.drama_series_play_layout);
  }
}
