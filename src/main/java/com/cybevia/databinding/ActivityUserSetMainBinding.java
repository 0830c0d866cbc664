/*
 * Gives typed access to the 21 views of the activity_user_set_main layout together with a bindable
 * onClick listener, and provides static factories that inflate the layout or wrap an existing view
 * of it. Each factory resolves to a ViewDataBinding helper keyed by
 * R.layout.activity_user_set_main, which creates the concrete subclass that fills these fields.
 * The listener is held only so that getOnClick can return it; the subclass in this package stores
 * it without attaching it to any view.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class ActivityUserSetMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final SuperTextView setExit;

  @NonNull
  public final LinearLayout setHide;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final Toolbar setToolbar;

  @NonNull
  public final LinearLayout setUpdate;

  @NonNull
  public final TextView setUpdateCode;

  @NonNull
  public final TextView setUpdateTips;

  @NonNull
  public final LinearLayout setUser;

  @NonNull
  public final LinearLayout setZhuxiao;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final LinearLayout vAddress;

  @NonNull
  public final LinearLayout vEmail;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout vPhone;

  @NonNull
  public final LinearLayout vPwd;

  /**
   * Null until setOnClick runs; the subclass writes it and getOnClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Each view parameter is assigned once to the field of the same name, and the final fields stay
   * fixed for the life of the binding.
   */
  protected ActivityUserSetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBind, ImageView ivPhone, SuperTextView setExit, LinearLayout setHide,
      TextView setTitle, Toolbar setToolbar, LinearLayout setUpdate, TextView setUpdateCode,
      TextView setUpdateTips, LinearLayout setUser, LinearLayout setZhuxiao, TextView tvAddress,
      TextView tvEmail, TextView tvInfo, TextView tvPhone, TextView tvSetPwd,
      LinearLayout vAddress, LinearLayout vEmail, LinearLayout vInfo, LinearLayout vPhone,
      LinearLayout vPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBind = ivBind;
    this.ivPhone = ivPhone;
    this.setExit = setExit;
    this.setHide = setHide;
    this.setTitle = setTitle;
    this.setToolbar = setToolbar;
    this.setUpdate = setUpdate;
    this.setUpdateCode = setUpdateCode;
    this.setUpdateTips = setUpdateTips;
    this.setUser = setUser;
    this.setZhuxiao = setZhuxiao;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
    this.tvSetPwd = tvSetPwd;
    this.vAddress = vAddress;
    this.vEmail = vEmail;
    this.vInfo = vInfo;
    this.vPhone = vPhone;
    this.vPwd = vPwd;
  }

  /**
   * Callers that need click handling must attach listeners to the views themselves, because
   * setting this value does not touch any view.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component; attachToRoot true with a non-null root adds the inflated tree to
   * root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry that takes an explicit component; the three-argument overload ends here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSetMainBinding>inflateInternal(inflater, R.layout.activity_user_set_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the layout's root element gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSetMainBinding>inflateInternal(inflater, R.layout.activity_user_set_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_set_main, using the default component.
   */
  public static ActivityUserSetMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSetMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSetMainBinding)bind(component, view, R.layout.activity_user_set_main);
  }
}
