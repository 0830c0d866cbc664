package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for the forget-password screen (activity_forget_main).
 * Each field is set once in the constructor and is never reassigned.
 */
public abstract class ActivityForgetMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginGet;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final EditText loginRePwd;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * Parameters follow the field names alphabetically, not the layout order; the subclass passes
   * its slots in this order.
   */
  protected ActivityForgetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etImageCode, ImageView ivImageCode, EditText loginCode, TextView loginGet,
      EditText loginPhone, EditText loginPwd, EditText loginRePwd, TextView loginSubmit,
      Toolbar loginToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
    this.loginCode = loginCode;
    this.loginGet = loginGet;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginRePwd = loginRePwd;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
  }

  @NonNull
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetMainBinding>inflateInternal(inflater, R.layout.activity_forget_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetMainBinding>inflateInternal(inflater, R.layout.activity_forget_main, null, false, component);
  }

  public static ActivityForgetMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with a binding component passed as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForgetMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_forget_main.
    return (ActivityForgetMainBinding)bind(component, view, R.layout.activity_forget_main);
  }
}
