/*
 * Holds final references to the views of the fragment_home_child_v3_layout layout, plus one
 * click-listener property, so callers reach banners, pagers, lists, text and image views directly
 * from fields. Instances come from the static inflate and bind factories, which hand the layout id
 * to ViewDataBinding and get back an instance of a concrete subclass, since this class is
 * abstract. That subclass fills every field through the protected constructor, in parameter order.
 * Callers then read the public fields and call setClick to supply a listener, which getClick reads
 * back from mClick.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract, so it is never created with new. Obtain it through inflate or bind; the object
 * returned is a concrete subclass that implements setClick.
 */
public abstract class FragmentHomeChildV3LayoutBinding extends ViewDataBinding {
  /**
   * Two BannerViewPager instances from the zhpan bannerview library. This class only holds them,
   * so adapters and page data are left to the caller.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BannerViewPager bannerCoupon;

  /**
   * A ViewPager2 and a separate IndicatorView. Nothing here links the two, so the caller has to
   * keep the indicator's page count and position in step with the pager.
   */
  @NonNull
  public final ViewPager2 bdViewPager;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clSignSvip;

  @NonNull
  public final ConstraintLayout clSignVip;

  @NonNull
  public final ConstraintLayout clVipTips;

  @NonNull
  public final ConstraintLayout clWeekshotId;

  @NonNull
  public final ImageView imgHotId;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBd1;

  @NonNull
  public final ImageView ivBotBg;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponRightIcon;

  @NonNull
  public final ImageView ivDfb;

  @NonNull
  public final ImageView ivDuboId;

  /**
   * Typed as SuperTextView despite the iv prefix, so it takes text and SuperTextView calls rather
   * than ImageView calls. ivQuestionRed below is the same type.
   */
  @NonNull
  public final SuperTextView ivDuboRed;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHotTag;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivJujiId;

  @NonNull
  public final ImageView ivJvjiDuboId;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMianfei;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SuperTextView ivQuestionRed;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivUpdateRed;

  @NonNull
  public final ImageView ivVipHot;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final ImageView ivWeekJujiId;

  @NonNull
  public final ImageView ivYouqing;

  @NonNull
  public final LinearLayout llDown;

  /**
   * The scroll container and the SmartRefreshLayout are only held here. How they nest comes from
   * the layout, and any refresh or scroll listeners must be attached by the caller.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Sixteen RecyclerView fields start here. Nothing in this class gives any of them an adapter or
   * a layout manager, so each shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvBdPoint;

  @NonNull
  public final RecyclerView rvBotList;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvCateData;

  @NonNull
  public final RecyclerView rvDubo;

  @NonNull
  public final RecyclerView rvHotTag;

  @NonNull
  public final RecyclerView rvHotTagClass;

  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMf;

  @NonNull
  public final RecyclerView rvPhClass;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvWeekCate;

  @NonNull
  public final RecyclerView rvWeekCateData;

  @NonNull
  public final RecyclerView rvWeekhotId;

  @NonNull
  public final TextView tvBd1;

  @NonNull
  public final SuperTextView tvBdMore;

  @NonNull
  public final TextView tvBotItemTips;

  @NonNull
  public final TextView tvBotMore;

  @NonNull
  public final SuperTextView tvCateMore;

  @NonNull
  public final TextView tvChongzhiId;

  @NonNull
  public final TextView tvCnxh;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvDfb;

  @NonNull
  public final TextView tvDuboId;

  @NonNull
  public final SuperTextView tvDuboMore;

  @NonNull
  public final TextView tvFmId;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvHomeUpdateNum;

  @NonNull
  public final TextView tvHotTag;

  @NonNull
  public final SuperTextView tvHotTagMore;

  @NonNull
  public final SuperTextView tvHours;

  @NonNull
  public final TextView tvJdDesc;

  @NonNull
  public final SuperTextView tvJdMore;

  @NonNull
  public final TextView tvJdjj;

  /**
   * Although it carries the tv prefix used by the text fields, this is an ImageView, so TextView
   * methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMemberDateTips;

  @NonNull
  public final TextView tvMfDesc;

  @NonNull
  public final SuperTextView tvMfMore;

  @NonNull
  public final SuperTextView tvMinute;

  @NonNull
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRbb;

  @NonNull
  public final TextView tvRuxi;

  @NonNull
  public final SuperTextView tvSecond;

  @NonNull
  public final TextView tvUpdateId;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final SuperTextView tvVipMore;

  @NonNull
  public final SuperTextView tvWeekCateMore;

  @NonNull
  public final TextView tvWeekHomeUpdateNum;

  @NonNull
  public final SuperTextView tvWeekNum;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final SuperTextView tvWeekUpdateNum;

  @NonNull
  public final TextView tvWeekUpdateTitle;

  @NonNull
  public final TextView tvWkId;

  @NonNull
  public final SuperTextView tvWkMore;

  @NonNull
  public final TextView tvYouqing;

  @NonNull
  public final TextView tvZhujuId;

  @NonNull
  public final TextView tvZjgx;

  /**
   * Container fields, each declared as ConstraintLayout or LinearLayout. Changing a container's
   * visibility shows or hides all of its children at once, which is cheaper than toggling each
   * child.
   */
  @NonNull
  public final ConstraintLayout vBanner;

  @NonNull
  public final ConstraintLayout vBd;

  @NonNull
  public final ConstraintLayout vCate;

  @NonNull
  public final ConstraintLayout vCateDubo;

  @NonNull
  public final ConstraintLayout vCateL;

  @NonNull
  public final ConstraintLayout vDubo;

  @NonNull
  public final ConstraintLayout vHotTag;

  @NonNull
  public final ConstraintLayout vJd;

  @NonNull
  public final LinearLayout vJdL;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final LinearLayout vLikeL;

  @NonNull
  public final ConstraintLayout vMf;

  @NonNull
  public final LinearLayout vMfL;

  @NonNull
  public final ConstraintLayout vTab;

  @NonNull
  public final ConstraintLayout vVip;

  @NonNull
  public final LinearLayout vVipL;

  @NonNull
  public final ConstraintLayout vWeekCate;

  @NonNull
  public final ConstraintLayout vWeekCateL;

  /**
   * Backing field for the bindable click property. This class never assigns it, so getClick
   * returns null until a subclass stores a listener in it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Protected and positional: a subclass passes each view by position. Many neighbouring
   * parameters share a type, so reordering two of them would still compile but would silently swap
   * which view each field refers to.
   */
  protected FragmentHomeChildV3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, BannerViewPager bannerCoupon,
      ViewPager2 bdViewPager, ConstraintLayout clBot, ConstraintLayout clCoupon,
      ConstraintLayout clSignSvip, ConstraintLayout clSignVip, ConstraintLayout clVipTips,
      ConstraintLayout clWeekshotId, ImageView imgHotId, IndicatorView indicatorView,
      ImageView ivBd1, ImageView ivBotBg, ImageView ivCouponBg, ImageView ivCouponRightIcon,
      ImageView ivDfb, ImageView ivDuboId, SuperTextView ivDuboRed, ImageView ivEditInfo,
      ImageView ivHeart, ImageView ivHotTag, ImageView ivJd, ImageView ivJujiId,
      ImageView ivJvjiDuboId, ImageView ivLike, ImageView ivMianfei, ImageView ivQuestion,
      SuperTextView ivQuestionRed, ImageView ivTop, ImageView ivUpdate, ImageView ivUpdateRed,
      ImageView ivVipHot, ImageView ivVipTips, ImageView ivWeekJujiId, ImageView ivYouqing,
      LinearLayout llDown, NestedScrollView nestScroll, SmartRefreshLayout refresh,
      RecyclerView rvBdPoint, RecyclerView rvBotList, RecyclerView rvCate, RecyclerView rvCateData,
      RecyclerView rvDubo, RecyclerView rvHotTag, RecyclerView rvHotTagClass, RecyclerView rvJd,
      RecyclerView rvLike, RecyclerView rvList, RecyclerView rvMf, RecyclerView rvPhClass,
      RecyclerView rvVip, RecyclerView rvWeekCate, RecyclerView rvWeekCateData,
      RecyclerView rvWeekhotId, TextView tvBd1, SuperTextView tvBdMore, TextView tvBotItemTips,
      TextView tvBotMore, SuperTextView tvCateMore, TextView tvChongzhiId, TextView tvCnxh,
      TextView tvCouponTitle, TextView tvCouponValue, TextView tvDfb, TextView tvDuboId,
      SuperTextView tvDuboMore, TextView tvFmId, TextView tvGoVip, TextView tvHomeUpdateNum,
      TextView tvHotTag, SuperTextView tvHotTagMore, SuperTextView tvHours, TextView tvJdDesc,
      SuperTextView tvJdMore, TextView tvJdjj, ImageView tvLikeMore, TextView tvMemberDateTips,
      TextView tvMfDesc, SuperTextView tvMfMore, SuperTextView tvMinute, TextView tvQuanyi,
      TextView tvQuestion, TextView tvRbb, TextView tvRuxi, SuperTextView tvSecond,
      TextView tvUpdateId, TextView tvVipDesc, SuperTextView tvVipMore,
      SuperTextView tvWeekCateMore, TextView tvWeekHomeUpdateNum, SuperTextView tvWeekNum,
      TextView tvWeekTitle, SuperTextView tvWeekUpdateNum, TextView tvWeekUpdateTitle,
      TextView tvWkId, SuperTextView tvWkMore, TextView tvYouqing, TextView tvZhujuId,
      TextView tvZjgx, ConstraintLayout vBanner, ConstraintLayout vBd, ConstraintLayout vCate,
      ConstraintLayout vCateDubo, ConstraintLayout vCateL, ConstraintLayout vDubo,
      ConstraintLayout vHotTag, ConstraintLayout vJd, LinearLayout vJdL, ConstraintLayout vLike,
      LinearLayout vLikeL, ConstraintLayout vMf, LinearLayout vMfL, ConstraintLayout vTab,
      ConstraintLayout vVip, LinearLayout vVipL, ConstraintLayout vWeekCate,
      ConstraintLayout vWeekCateL) {
    // Java requires the super call first. The base class receives the binding component, the root
    // view, and the count of observable local fields it has to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this constructor is the only place it can be set. The NonNull
    // annotations are not checked here, so a null passed in stays null.
    this.banner = banner;
    this.bannerCoupon = bannerCoupon;
    this.bdViewPager = bdViewPager;
    this.clBot = clBot;
    this.clCoupon = clCoupon;
    this.clSignSvip = clSignSvip;
    this.clSignVip = clSignVip;
    this.clVipTips = clVipTips;
    this.clWeekshotId = clWeekshotId;
    this.imgHotId = imgHotId;
    this.indicatorView = indicatorView;
    this.ivBd1 = ivBd1;
    this.ivBotBg = ivBotBg;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponRightIcon = ivCouponRightIcon;
    this.ivDfb = ivDfb;
    this.ivDuboId = ivDuboId;
    this.ivDuboRed = ivDuboRed;
    this.ivEditInfo = ivEditInfo;
    this.ivHeart = ivHeart;
    this.ivHotTag = ivHotTag;
    this.ivJd = ivJd;
    this.ivJujiId = ivJujiId;
    this.ivJvjiDuboId = ivJvjiDuboId;
    this.ivLike = ivLike;
    this.ivMianfei = ivMianfei;
    this.ivQuestion = ivQuestion;
    this.ivQuestionRed = ivQuestionRed;
    this.ivTop = ivTop;
    this.ivUpdate = ivUpdate;
    this.ivUpdateRed = ivUpdateRed;
    this.ivVipHot = ivVipHot;
    this.ivVipTips = ivVipTips;
    this.ivWeekJujiId = ivWeekJujiId;
    this.ivYouqing = ivYouqing;
    this.llDown = llDown;
    this.nestScroll = nestScroll;
    this.refresh = refresh;
    this.rvBdPoint = rvBdPoint;
    this.rvBotList = rvBotList;
    this.rvCate = rvCate;
    this.rvCateData = rvCateData;
    this.rvDubo = rvDubo;
    this.rvHotTag = rvHotTag;
    this.rvHotTagClass = rvHotTagClass;
    this.rvJd = rvJd;
    this.rvLike = rvLike;
    this.rvList = rvList;
    this.rvMf = rvMf;
    this.rvPhClass = rvPhClass;
    this.rvVip = rvVip;
    this.rvWeekCate = rvWeekCate;
    this.rvWeekCateData = rvWeekCateData;
    this.rvWeekhotId = rvWeekhotId;
    this.tvBd1 = tvBd1;
    this.tvBdMore = tvBdMore;
    this.tvBotItemTips = tvBotItemTips;
    this.tvBotMore = tvBotMore;
    this.tvCateMore = tvCateMore;
    this.tvChongzhiId = tvChongzhiId;
    this.tvCnxh = tvCnxh;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue = tvCouponValue;
    this.tvDfb = tvDfb;
    this.tvDuboId = tvDuboId;
    this.tvDuboMore = tvDuboMore;
    this.tvFmId = tvFmId;
    this.tvGoVip = tvGoVip;
    this.tvHomeUpdateNum = tvHomeUpdateNum;
    this.tvHotTag = tvHotTag;
    this.tvHotTagMore = tvHotTagMore;
    this.tvHours = tvHours;
    this.tvJdDesc = tvJdDesc;
    this.tvJdMore = tvJdMore;
    this.tvJdjj = tvJdjj;
    this.tvLikeMore = tvLikeMore;
    this.tvMemberDateTips = tvMemberDateTips;
    this.tvMfDesc = tvMfDesc;
    this.tvMfMore = tvMfMore;
    this.tvMinute = tvMinute;
    this.tvQuanyi = tvQuanyi;
    this.tvQuestion = tvQuestion;
    this.tvRbb = tvRbb;
    this.tvRuxi = tvRuxi;
    this.tvSecond = tvSecond;
    this.tvUpdateId = tvUpdateId;
    this.tvVipDesc = tvVipDesc;
    this.tvVipMore = tvVipMore;
    this.tvWeekCateMore = tvWeekCateMore;
    this.tvWeekHomeUpdateNum = tvWeekHomeUpdateNum;
    this.tvWeekNum = tvWeekNum;
    this.tvWeekTitle = tvWeekTitle;
    this.tvWeekUpdateNum = tvWeekUpdateNum;
    this.tvWeekUpdateTitle = tvWeekUpdateTitle;
    this.tvWkId = tvWkId;
    this.tvWkMore = tvWkMore;
    this.tvYouqing = tvYouqing;
    this.tvZhujuId = tvZhujuId;
    this.tvZjgx = tvZjgx;
    this.vBanner = vBanner;
    this.vBd = vBd;
    this.vCate = vCate;
    this.vCateDubo = vCateDubo;
    this.vCateL = vCateL;
    this.vDubo = vDubo;
    this.vHotTag = vHotTag;
    this.vJd = vJd;
    this.vJdL = vJdL;
    this.vLike = vLike;
    this.vLikeL = vLikeL;
    this.vMf = vMf;
    this.vMfL = vMfL;
    this.vTab = vTab;
    this.vVip = vVip;
    this.vVipL = vVipL;
    this.vWeekCate = vWeekCate;
    this.vWeekCateL = vWeekCateL;
  }

  /**
   * Abstract so that the concrete subclass decides how the listener is stored and propagated.
   * Callers pass null to clear it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, or null if none has been set or the last value set was null.
    return mClick;
  }

  @NonNull
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil. The four-argument
    // overload below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding. With a non-null root, LayoutInflater uses that
    // root for layout params. The new view is added to it only when attachToRoot is true;
    // otherwise the caller adds it later, as fragments usually do.
    return ViewDataBinding.<FragmentHomeChildV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument overload with the default component, so the view is created
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no parent layout params and
    // is not attached anywhere. The caller must add it to a parent or return it as a fragment's
    // view.
    return ViewDataBinding.<FragmentHomeChildV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v3_layout, null, false, component);
  }

  public static FragmentHomeChildV3LayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the binding is built around that
    // existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildV3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind is looked up by this layout id and returns the base binding type, so
    // the cast narrows it to this class. The layout id must match the one the view came from.
    return (FragmentHomeChildV3LayoutBinding)bind(component, view, R.layout.fragment_home_child_v3_layout);
  }
}
