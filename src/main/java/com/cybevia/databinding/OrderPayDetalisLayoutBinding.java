/*
 * Declares eight views of order_pay_detalis_layout as public final fields: a SuperTextView button,
 * a toolbar and six text views. Static factories build the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.order_pay_detalis_layout, with or without a
 * parent, and bind overloads wrap a root that is already inflated. The protected constructor
 * assigns each field once, in the order the implementing class supplies.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.coorchice.library.SuperTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for an order's pay page (order_pay_detalis_layout).
 */
public abstract class OrderPayDetalisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * The implementation must pass views in exactly this parameter order. The six TextView
   * parameters share a type, so a misordered argument compiles and runs while filling the wrong
   * field.
   */
  protected OrderPayDetalisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnPay,
      Toolbar toolbar,
      TextView tvMoney,
      TextView tvName,
      TextView tvNo,
      TextView tvStatus,
      TextView tvTips,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  @NonNull
  public static OrderPayDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides LayoutParams and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<OrderPayDetalisLayoutBinding>inflateInternal(inflater, R.layout.order_pay_detalis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPayDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<OrderPayDetalisLayoutBinding>inflateInternal(inflater, R.layout.order_pay_detalis_layout, null, false, component);
  }

  public static OrderPayDetalisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPayDetalisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from order_pay_detalis_layout.
    return (OrderPayDetalisLayoutBinding)bind(component, view, R.layout.order_pay_detalis_layout);
  }
}
