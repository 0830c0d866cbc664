/*
 * Exposes the 25 views of the bamboo_buy_v2_layout layout as final fields along with a bindable
 * click listener, and offers static factories to inflate that layout or wrap a view inflated from
 * it. All factories funnel into ViewDataBinding helpers keyed by R.layout.bamboo_buy_v2_layout,
 * which return the concrete subclass that supplies the views to the constructor. setClick is left
 * abstract, so storing the listener and choosing which views get it belong to that subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

public abstract class BambooBuyV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlipayLine;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxLine;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout vBot;

  @NonNull
  public final ConstraintLayout vBot1;

  @NonNull
  public final LinearLayout vBtnPay;

  @NonNull
  public final ConstraintLayout vCoupon;

  @NonNull
  public final ConstraintLayout vPayAli;

  @NonNull
  public final ConstraintLayout vPayType;

  @NonNull
  public final ConstraintLayout vPayWx;

  /**
   * Holds the most recent listener passed through setClick; it stays null until then and is read
   * back by getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The 25 views are taken in the declared field order and each is assigned exactly once;
   * _localFieldCount goes straight to the ViewDataBinding constructor.
   */
  protected BambooBuyV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, ImageView ivTop,
      RecyclerView rvChannel, RecyclerView rvList, Toolbar toolbar, TextView tv1,
      TextView tvAlipayLine, TextView tvCoupon, TextView tvPayType, TextView tvRecord,
      TextView tvTips, TextView tvTitle, TextView tvWxLine, TextView tvYh, TextView tvZdCount,
      ConstraintLayout v1, LinearLayout vBot, ConstraintLayout vBot1, LinearLayout vBtnPay,
      ConstraintLayout vCoupon, ConstraintLayout vPayAli, ConstraintLayout vPayType,
      ConstraintLayout vPayWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.ivTop = ivTop;
    this.rvChannel = rvChannel;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAlipayLine = tvAlipayLine;
    this.tvCoupon = tvCoupon;
    this.tvPayType = tvPayType;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWxLine = tvWxLine;
    this.tvYh = tvYh;
    this.tvZdCount = tvZdCount;
    this.v1 = v1;
    this.vBot = vBot;
    this.vBot1 = vBot1;
    this.vBtnPay = vBtnPay;
    this.vCoupon = vCoupon;
    this.vPayAli = vPayAli;
    this.vPayType = vPayType;
    this.vPayWx = vPayWx;
  }

  /**
   * Abstract, and nothing in this class writes mClick, so getClick sees a new value only if the
   * subclass stores it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Default-component inflate; attachToRoot true with a non-null root adds the tree to root, while
   * false uses root just for layout parameters.
   */
  @NonNull
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes the component explicitly, and the three-argument overload above
   * delegates here with the default one.
   */
  @NonNull
  @Deprecated
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BambooBuyV2LayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_v2_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflate using the default component.
   */
  @NonNull
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so layout parameters on the root element are not resolved against a
   * container.
   */
  @NonNull
  @Deprecated
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BambooBuyV2LayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_v2_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from bamboo_buy_v2_layout.
   */
  public static BambooBuyV2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind that takes an explicit component; the cast expects the library to return a
   * binding for this same layout id.
   */
  @Deprecated
  public static BambooBuyV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BambooBuyV2LayoutBinding)bind(component, view, R.layout.bamboo_buy_v2_layout);
  }
}
