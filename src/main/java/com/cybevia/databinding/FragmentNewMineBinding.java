/*
 * Abstract binding for R.layout.fragment_new_mine. Public final fields give typed access to the
 * layout's views, and mClick holds the click listener that a concrete subclass applies through
 * setClick. The inflate methods build a binding with ViewDataBinding.inflateInternal, while bind
 * attaches one to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Most view fields come from the
 * constructor's positional arguments, but the group near the end is found by id on the root, so it
 * does not depend on the slot array a subclass supplies.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * A subclass must pass every view to the constructor and implement setClick; this class only
 * stores and exposes the views.
 */
public abstract class FragmentNewMineBinding extends ViewDataBinding {
  /**
   * Each view field holds exactly the object passed in the matching constructor position. Two
   * same-typed views passed in swapped positions would therefore appear under each other's names
   * without any error.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BannerViewPager bannerCoupon;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clRuxi;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponRightIcon;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final ImageView ivRuxiBg;

  @NonNull
  public final ImageView ivRuxiTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final ConstraintLayout noVipCard;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRuxi;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final SuperTextView svipBuy;

  @NonNull
  public final SuperTextView svipOpen;

  @NonNull
  public final ImageView svipTag1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChongzhiId;

  @NonNull
  public final TextView tvClientVersion;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final SuperTextView tvEditInfo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final SuperTextView tvHours;

  @NonNull
  public final TextView tvJfCount;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLyb;

  @NonNull
  public final SuperTextView tvMinute;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView tvRuxi;

  @NonNull
  public final TextView tvRuxiTips;

  @NonNull
  public final SuperTextView tvSecond;

  /**
   * Declared as ImageView, so only ImageView methods apply to it without a cast.
   */
  @NonNull
  public final ImageView tvSet;

  @NonNull
  public final TextView tvShequn;

  @NonNull
  public final TextView tvShilianTitle;

  @NonNull
  public final TextView tvSvipCt;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipCt;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWallet1;

  @NonNull
  public final ImageView tvWalletRight;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvYjCount;

  @NonNull
  public final TextView tvYq;

  @NonNull
  public final TextView tvYuming;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRight;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  @NonNull
  public final LinearLayout v4;

  @NonNull
  public final ConstraintLayout v5;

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
  public final SuperTextView vipOpen;

  @NonNull
  public final SuperTextView vipSj;

  @NonNull
  public final TextView vipTag;

  @NonNull
  public final ImageView vipTag1;

  @NonNull
  public final TextView vipTime;

  /**
   * Typed as a plain View, so only View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final View vipViewLine;

  // Added: the member texts MineFragment reads, which the mapped slots above lack. Looked up by id
  // once the root is set (field initializers run right after super), so the Impl is unchanged.
  @NonNull
  public final TextView tvVipTag = getRoot().findViewById(R.id.tv_vip_tag);

  /**
   * Resolved once during construction, so a view with this id added to the tree later is not
   * picked up.
   */
  @NonNull
  public final TextView tvNickname = getRoot().findViewById(R.id.tv_nickname);

  @NonNull
  public final TextView tvName = getRoot().findViewById(R.id.tv_name);

  @NonNull
  public final TextView tvVipName = getRoot().findViewById(R.id.tv_vip_name);

  @NonNull
  public final TextView tvVipTime = getRoot().findViewById(R.id.tv_vip_time);

  /**
   * Like the other lookups in this group, it holds whatever findViewById returned for the root at
   * construction time.
   */
  @NonNull
  public final TextView tvSvipTime = getRoot().findViewById(R.id.tv_svip_time);

  @NonNull
  public final TextView tvSvipName = getRoot().findViewById(R.id.tv_svip_name);

  @NonNull
  public final TextView tvSvipName1 = getRoot().findViewById(R.id.tv_svip_name1);

  /**
   * Looked up as a TextView, so the view under R.id.iv_tips must be a TextView or a subclass of
   * it, or construction fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivTips = getRoot().findViewById(R.id.iv_tips);

  @Bindable
  protected OnClickListener mClick;

  /**
   * The parameters follow the order in which the fields are declared, and a subclass's argument
   * list must match it position for position.
   */
  protected FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, BannerViewPager bannerCoupon, ConstraintLayout clCoupon,
      ConstraintLayout clRuxi, IndicatorView indicatorView, ImageView ivCouponBg,
      ImageView ivCouponRightIcon, ImageView ivHead, ImageView ivHeadTop, ImageView ivRuxiBg,
      ImageView ivRuxiTop, ImageView ivTop, ImageView ivVip, LinearLayout llDown,
      ConstraintLayout noVipCard, SmartRefreshLayout refresh, RecyclerView rvRuxi,
      RecyclerView rvServer, RecyclerView rvVip, SuperTextView svipBuy, SuperTextView svipOpen,
      ImageView svipTag1, Toolbar toolbar, TextView tvChongzhiId, TextView tvClientVersion,
      TextView tvCoupon, TextView tvCouponTitle, SuperTextView tvEditInfo, TextView tvEmail,
      TextView tvExchange, TextView tvFw, SuperTextView tvHours, TextView tvJfCount,
      TextView tvKefu, TextView tvLyb, SuperTextView tvMinute, TextView tvMsg, TextView tvNewVersion,
      TextView tvPhone, SuperTextView tvRuxi, TextView tvRuxiTips, SuperTextView tvSecond,
      ImageView tvSet, TextView tvShequn, TextView tvShilianTitle, TextView tvSvipCt,
      TextView tvUpdate, TextView tvVersion, TextView tvVipCt, TextView tvWallet, TextView tvWallet1,
      ImageView tvWalletRight, TextView tvXz, TextView tvYjCount, TextView tvYq, TextView tvYuming,
      TextView tvZdCount, TextView userName, ImageView userRight, ConstraintLayout v1,
      LinearLayout v2, LinearLayout v3, LinearLayout v4, ConstraintLayout v5, LinearLayout vFl,
      LinearLayout vFw, LinearLayout vFw1, LinearLayout vJf, LinearLayout vQq, LinearLayout vTag,
      ConstraintLayout vVip, ConstraintLayout vWallet, LinearLayout vYj, LinearLayout vZd,
      SuperTextView vipBuy, ConstraintLayout vipCard, TextView vipName, SuperTextView vipOpen,
      SuperTextView vipSj, TextView vipTag, ImageView vipTag1, TextView vipTime, View vipViewLine) {
    // ViewDataBinding stores the component and root and uses _localFieldCount to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks, so each @NonNull holds only if the subclass
    // passes a non-null view for that position.
    this.banner = banner;
    this.bannerCoupon = bannerCoupon;
    this.clCoupon = clCoupon;
    this.clRuxi = clRuxi;
    this.indicatorView = indicatorView;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponRightIcon = ivCouponRightIcon;
    this.ivHead = ivHead;
    this.ivHeadTop = ivHeadTop;
    this.ivRuxiBg = ivRuxiBg;
    this.ivRuxiTop = ivRuxiTop;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.llDown = llDown;
    this.noVipCard = noVipCard;
    this.refresh = refresh;
    this.rvRuxi = rvRuxi;
    this.rvServer = rvServer;
    this.rvVip = rvVip;
    this.svipBuy = svipBuy;
    this.svipOpen = svipOpen;
    this.svipTag1 = svipTag1;
    this.toolbar = toolbar;
    this.tvChongzhiId = tvChongzhiId;
    this.tvClientVersion = tvClientVersion;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvEditInfo = tvEditInfo;
    this.tvEmail = tvEmail;
    this.tvExchange = tvExchange;
    this.tvFw = tvFw;
    this.tvHours = tvHours;
    this.tvJfCount = tvJfCount;
    this.tvKefu = tvKefu;
    this.tvLyb = tvLyb;
    this.tvMinute = tvMinute;
    this.tvMsg = tvMsg;
    this.tvNewVersion = tvNewVersion;
    this.tvPhone = tvPhone;
    this.tvRuxi = tvRuxi;
    this.tvRuxiTips = tvRuxiTips;
    this.tvSecond = tvSecond;
    this.tvSet = tvSet;
    this.tvShequn = tvShequn;
    this.tvShilianTitle = tvShilianTitle;
    this.tvSvipCt = tvSvipCt;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvVipCt = tvVipCt;
    this.tvWallet = tvWallet;
    this.tvWallet1 = tvWallet1;
    this.tvWalletRight = tvWalletRight;
    this.tvXz = tvXz;
    this.tvYjCount = tvYjCount;
    this.tvYq = tvYq;
    this.tvYuming = tvYuming;
    this.tvZdCount = tvZdCount;
    this.userName = userName;
    this.userRight = userRight;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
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
    this.vipOpen = vipOpen;
    this.vipSj = vipSj;
    this.vipTag = vipTag;
    this.vipTag1 = vipTag1;
    this.vipTime = vipTime;
    this.vipViewLine = vipViewLine;
  }

  /**
   * An implementation stores the listener in mClick and schedules the views to be updated; the
   * annotation allows null.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  /**
   * Returns the listener last stored, or null before any setClick.
   */
  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Delegates with the default component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_new_mine and builds the binding through the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static FragmentNewMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view by layout id; the cast assumes the view was inflated from
   * fragment_new_mine.
   */
  @Deprecated
  public static FragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewMineBinding)bind(component, view, R.layout.fragment_new_mine);
  }
}
