/*
 * Holds typed references to the eight views of vip_buy_fragment_layout: a pay button, two lists,
 * four texts and a container. It also provides the static factory methods for the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.vip_buy_fragment_layout,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass resolves the views, and the
 * protected constructor only stores them.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for one purchase page of the VIP screen (vip_buy_fragment_layout).
 */
public abstract class VipBuyFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnPay;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vCoupon;

  /**
   * Parameters run in field order, which differs from slot order. The subclass's casts depend on
   * this exact order, so adding or moving a view means changing both places.
   */
  protected VipBuyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnPay,
      RecyclerView rvPay,
      RecyclerView rvProduct,
      TextView tvCoupon,
      TextView tvPrice,
      TextView tvTips,
      TextView tvTitle,
      LinearLayout vCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rvPay = rvPay;
    this.rvProduct = rvProduct;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vCoupon = vCoupon;
  }

  @NonNull
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBuyFragmentLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the caller must add the returned root view itself, and the root
    // element's layout params are not applied.
    return ViewDataBinding.<VipBuyFragmentLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_fragment_layout, null, false, component);
  }

  public static VipBuyFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBuyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, for example one created by a fragment's own inflater
    // call, instead of inflating a new one.
    return (VipBuyFragmentLayoutBinding)bind(component, view, R.layout.vip_buy_fragment_layout);
  }
}
