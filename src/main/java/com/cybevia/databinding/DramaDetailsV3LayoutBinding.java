/*
 * Declares the typed view references and the two bindable variables of the drama details layout,
 * plus the static ways to obtain a binding for it. Callers get an instance through inflate, which
 * builds the tree from R.layout.drama_details_v3_layout, or through bind, which wraps a tree that
 * already exists. The concrete subclass receives the views through the protected constructor and
 * implements setClick and setModel. The getters only return mClick and mModel, which the subclass
 * writes when those setters are called.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.ExpandTextView;
import com.cybevia.viewmodel.music.DramaDetailModel;

public abstract class DramaDetailsV3LayoutBinding extends ViewDataBinding {
  /**
   * Listener shared by the layout's clickable views; written by the subclass's setClick and read
   * back by getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Source of the header texts. Null is accepted: the subclass then shows null title and state
   * text and an episode total of zero.
   */
  @Bindable
  protected DramaDetailModel mModel;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView ivEndUse;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final ConstraintLayout clThreeVip;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvThreeTips;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final LinearLayout vCommentMore;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final TextView tvDownHaibao;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final FrameLayout vBot;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final View vTab1;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final TextView tvCommentHot;

  @NonNull
  public final ConstraintLayout vTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvBot;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvRuxi;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBotMore;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Parameters arrive in a different order from the field declarations and are matched by position
   * from the subclass. Reordering or inserting one shifts later views into the wrong fields, with
   * no compile error where neighbouring types match. _localFieldCount is the number of observable
   * slots the subclass registers, passed straight to the base.
   */
  protected DramaDetailsV3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCollect, LinearLayout btnComment,
      LinearLayout btnLike, LinearLayout btnPlay, ConstraintLayout clThreeVip, ImageView ivBg,
      ImageView ivCollect, ImageView ivEndUse, ImageView ivShare, ImageView ivStart, RecyclerView rvBot,
      RecyclerView rvComment, RecyclerView rvLike, RecyclerView rvSeries, RecyclerView rvTag, Toolbar toolbar,
      TextView tvBotMore, TextView tvComment, TextView tvCommentCount, TextView tvCommentHot,
      TextView tvCommentTime, ExpandTextView tvContent, TextView tvDownHaibao, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, TextView tvRuxi, SuperTextView tvState, TextView tvThreeTips,
      TextView tvTitle, TextView tvTotal, SuperTextView tvVip, LinearLayout v1, FrameLayout vBot,
      LinearLayout vCommentMore, ConstraintLayout vLike, ConstraintLayout vSeries, View vTab1, View vTab2,
      ConstraintLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnPlay = btnPlay;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.ivEndUse = ivEndUse;
    this.ivShare = ivShare;
    this.btnCollect = btnCollect;
    this.clThreeVip = clThreeVip;
    this.rvComment = rvComment;
    this.tvCommentTime = tvCommentTime;
    this.ivStart = ivStart;
    this.rvTag = rvTag;
    this.rvSeries = rvSeries;
    this.tvCommentCount = tvCommentCount;
    this.tvThreeTips = tvThreeTips;
    this.tvState = tvState;
    this.vCommentMore = vCommentMore;
    this.rvLike = rvLike;
    this.tvDownHaibao = tvDownHaibao;
    this.tvMore = tvMore;
    this.tvLike = tvLike;
    this.vBot = vBot;
    this.tvComment = tvComment;
    this.vTab1 = vTab1;
    this.vSeries = vSeries;
    this.tvCommentHot = tvCommentHot;
    this.vTitle = vTitle;
    this.ivBg = ivBg;
    this.rvBot = rvBot;
    this.tvContent = tvContent;
    this.tvRuxi = tvRuxi;
    this.tvVip = tvVip;
    this.vLike = vLike;
    this.toolbar = toolbar;
    this.tvBotMore = tvBotMore;
    this.v1 = v1;
    this.tvLikeMore = tvLikeMore;
    this.vTab2 = vTab2;
    this.ivCollect = ivCollect;
  }

  /**
   * The subclass also sets a dirty bit and requests a rebind here; assigning mClick directly would
   * leave the views unchanged.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Like setClick, the subclass flags the model dirty and rebinds; writing mModel directly would
   * skip both.
   */
  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. LayoutInflater uses root for layout parameters and, when
   * attachToRoot is true, adds the new view to it.
   */
  @NonNull
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; every inflate path ends in inflateInternal with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaDetailsV3LayoutBinding>inflateInternal(inflater, R.layout.drama_details_v3_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and gets no parent layout parameters.
   */
  @NonNull
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaDetailsV3LayoutBinding>inflateInternal(inflater, R.layout.drama_details_v3_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The layout id passed along selects this binding type,
   * so the view should come from drama_details_v3_layout.
   */
  public static DramaDetailsV3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaDetailsV3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding; the cast narrows it to this type.
    return (DramaDetailsV3LayoutBinding)bind(component, view, R.layout.drama_details_v3_layout);
  }
}
