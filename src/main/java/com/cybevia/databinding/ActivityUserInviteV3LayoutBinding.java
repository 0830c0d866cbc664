/*
 * Holds direct references to the 16 views of the activity_user_invite_v3_layout layout and one
 * bindable click listener, and supplies static factories that either inflate that layout or wrap a
 * view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.activity_user_invite_v3_layout, which builds the concrete subclass and hands its views
 * to the constructor here. After obtaining an instance, callers pass a listener to setClick, and
 * the subclass decides which views receive it.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class ActivityUserInviteV3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrc;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final Toolbar inviteToolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrc;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SuperTextView tvCopyUrl;

  @NonNull
  public final SuperTextView tvDownQrc;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvNameRule;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final SuperTextView tvReceive;

  @NonNull
  public final SuperTextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSvipNum;

  /**
   * Last listener given to setClick; the subclass writes it and getClick reads it back, so it
   * stays null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters arrive in the same order as the fields, each view is stored once, and
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityUserInviteV3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQrc, TextView inviteTitle, Toolbar inviteToolbar,
      ImageView ivLogo, ImageView ivQrc, NestedScrollView nestScroll, RecyclerView rvRecord,
      SuperTextView tvCopyUrl, SuperTextView tvDownQrc, TextView tvEmailTips, TextView tvNameRule,
      TextView tvNameTitle, SuperTextView tvReceive, SuperTextView tvRecord, TextView tvRule,
      TextView tvSvipNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrc = clQrc;
    this.inviteTitle = inviteTitle;
    this.inviteToolbar = inviteToolbar;
    this.ivLogo = ivLogo;
    this.ivQrc = ivQrc;
    this.nestScroll = nestScroll;
    this.rvRecord = rvRecord;
    this.tvCopyUrl = tvCopyUrl;
    this.tvDownQrc = tvDownQrc;
    this.tvEmailTips = tvEmailTips;
    this.tvNameRule = tvNameRule;
    this.tvNameTitle = tvNameTitle;
    this.tvReceive = tvReceive;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvSvipNum = tvSvipNum;
  }

  /**
   * Implemented in the Impl subclass, which stores the value in mClick and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true and root is non-null the
   * inflated layout is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking variant, marked deprecated; the three-argument overload routes here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteV3LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v3_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteV3LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v3_layout, null, false, component);
  }

  public static ActivityUserInviteV3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the layout id lets the library pick the
   * matching binding class.
   */
  @Deprecated
  public static ActivityUserInviteV3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserInviteV3LayoutBinding)bind(component, view, R.layout.activity_user_invite_v3_layout);
  }
}
