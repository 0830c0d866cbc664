/*
 * Gives typed access to each view with an id in the fragment_mine layout and to one bindable click
 * listener. The static inflate and bind methods ask ViewDataBinding for the concrete binding of
 * R.layout.fragment_mine and return it as this type. The constructor is called by that concrete
 * subclass, which hands in the views it found. The subclass also implements setClick, while
 * getClick reads the shared mClick field. Callers get a binding from inflate or bind, read its
 * public view fields and set the listener through setClick.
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

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

/**
 * Binding for fragment_mine (the older profile page): user header, VIP card, wallet and the entry rows, plus the click variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final SuperTextView svipBuy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChongzhiId;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvJfCount;

  @NonNull
  public final TextView tvLyb;

  @NonNull
  public final TextView tvMsg;

  /**
   * Although the name starts with tv, this field is an ImageView, so it has no text API; casting
   * it to TextView throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSet;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWallet1;

  /**
   * This is also an ImageView despite its tv prefix, while tvWallet and tvWallet1 beside it are
   * TextViews.
   */
  @NonNull
  public final ImageView tvWalletRight;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvYjCount;

  @NonNull
  public final TextView tvYq;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRight;

  /**
   * v1 is a ConstraintLayout while v2 and v3 are LinearLayouts, so code that sets layout params on
   * them needs the matching params class.
   */
  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  @NonNull
  public final LinearLayout vFl;

  @NonNull
  public final LinearLayout vFw;

  @NonNull
  public final LinearLayout vFw1;

  @NonNull
  public final LinearLayout vJf;

  @NonNull
  public final LinearLayout vQq;

  @NonNull
  public final LinearLayout vTag;

  @NonNull
  public final ConstraintLayout vVip;

  @NonNull
  public final ConstraintLayout vWallet;

  @NonNull
  public final LinearLayout vYj;

  @NonNull
  public final LinearLayout vZd;

  @NonNull
  public final SuperTextView vipBuy;

  @NonNull
  public final ConstraintLayout vipCard;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final SuperTextView vipSj;

  @NonNull
  public final TextView vipTag;

  @NonNull
  public final ImageView vipTag1;

  @NonNull
  public final TextView vipTime;

  /**
   * Last value passed to setClick; the subclass sets it on the header, the VIP buttons and the entry rows.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      ImageView ivHeadTop,
      ImageView ivTop,
      ImageView ivVip,
      RecyclerView rvVip,
      SuperTextView svipBuy,
      Toolbar toolbar,
      TextView tv1,
      TextView tvChongzhiId,
      TextView tvCoupon,
      TextView tvExchange,
      TextView tvFw,
      TextView tvJfCount,
      TextView tvLyb,
      TextView tvMsg,
      ImageView tvSet,
      TextView tvVersion,
      TextView tvWallet,
      TextView tvWallet1,
      ImageView tvWalletRight,
      TextView tvXz,
      TextView tvYjCount,
      TextView tvYq,
      TextView tvZdCount,
      TextView userName,
      ImageView userRight,
      ConstraintLayout v1,
      LinearLayout v2,
      LinearLayout v3,
      LinearLayout vFl,
      LinearLayout vFw,
      LinearLayout vFw1,
      LinearLayout vJf,
      LinearLayout vQq,
      LinearLayout vTag,
      ConstraintLayout vVip,
      ConstraintLayout vWallet,
      LinearLayout vYj,
      LinearLayout vZd,
      SuperTextView vipBuy,
      ConstraintLayout vipCard,
      TextView vipName,
      SuperTextView vipSj,
      TextView vipTag,
      ImageView vipTag1,
      TextView vipTime) {
    // The base keeps the root and the local field count. The 46 assignments that follow take the
    // views in parameter order, which is character-code order of the names, so uppercase sorts
    // before lowercase and vZd comes before vipBuy. A new view must go at its sorted place both in
    // this list and in the subclass call that passes the views, or the arguments shift onto the
    // wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHeadTop = ivHeadTop;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.rvVip = rvVip;
    this.svipBuy = svipBuy;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvChongzhiId = tvChongzhiId;
    this.tvCoupon = tvCoupon;
    this.tvExchange = tvExchange;
    this.tvFw = tvFw;
    this.tvJfCount = tvJfCount;
    this.tvLyb = tvLyb;
    this.tvMsg = tvMsg;
    this.tvSet = tvSet;
    this.tvVersion = tvVersion;
    this.tvWallet = tvWallet;
    this.tvWallet1 = tvWallet1;
    this.tvWalletRight = tvWalletRight;
    this.tvXz = tvXz;
    this.tvYjCount = tvYjCount;
    this.tvYq = tvYq;
    this.tvZdCount = tvZdCount;
    this.userName = userName;
    this.userRight = userRight;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vFl = vFl;
    this.vFw = vFw;
    this.vFw1 = vFw1;
    this.vJf = vJf;
    this.vQq = vQq;
    this.vTag = vTag;
    this.vVip = vVip;
    this.vWallet = vWallet;
    this.vYj = vYj;
    this.vZd = vZd;
    this.vipBuy = vipBuy;
    this.vipCard = vipCard;
    this.vipName = vipName;
    this.vipSj = vipSj;
    this.vipTag = vipTag;
    this.vipTag1 = vipTag1;
    this.vipTime = vipTime;
  }

  /**
   * The concrete binding implements this. getClick only returns what is held in mClick, so it
   * stays null until a listener has been stored there.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null if no listener has been stored yet, or if null was passed to setClick.
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine into root. When attachToRoot is true the new view is added to root,
    // and getRoot() on the returned binding is the inflated layout root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless path, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means no parent layout params are applied. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type because the binding is looked up by R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
