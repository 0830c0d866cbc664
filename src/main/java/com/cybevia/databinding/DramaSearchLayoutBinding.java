/*
 * Base binding for the drama_search_layout screen. It holds a final reference to each of its
 * views, a bindable click listener, and static inflate and bind entry points. A subclass supplies
 * the views through the constructor in parameter order and implements setClick; getClick only
 * reads the stored mClick. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.drama_search_layout, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.cybevia.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setClick has no body here; instances come from inflate or bind.
 */
public abstract class DramaSearchLayoutBinding extends ViewDataBinding {
  /**
   * Fields from edSearch through vSearch are assigned once in the constructor in parameter order.
   * Changing the field list means changing the constructor and the subclass call that fills it.
   */
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivHistoryDel;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final SuperTextView tvCopy;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final SuperTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vHistory;

  @NonNull
  public final ConstraintLayout vHot;

  @NonNull
  public final ConstraintLayout vRecommend;

  @NonNull
  public final ConstraintLayout vSearch;

  /**
   * Stored by the subclass's setClick. Null is allowed.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given.
   */
  protected DramaSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edSearch, ImageView ivHistoryDel, LinearLayout llH5, SmartRefreshLayout refresh,
      RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvList, RecyclerView rvRecommend,
      RecyclerView rvSearch, Toolbar toolbar, TextView tvClass, SuperTextView tvCopy, TextView tvH5,
      TextView tvHistory, TextView tvHot, TextView tvRecommend, SuperTextView tvSearch,
      TextView tvTitle, ConstraintLayout vContent, ConstraintLayout vHistory, ConstraintLayout vHot,
      ConstraintLayout vRecommend, ConstraintLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivHistoryDel = ivHistoryDel;
    this.llH5 = llH5;
    this.refresh = refresh;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvList = rvList;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvClass = tvClass;
    this.tvCopy = tvCopy;
    this.tvH5 = tvH5;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vHistory = vHistory;
    this.vHot = vHot;
    this.vRecommend = vRecommend;
    this.vSearch = vSearch;
  }

  /**
   * Subclasses store the listener and schedule a rebind, so it reaches the views only after the
   * binding pass runs.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    // Returns the last stored listener, or null before any setClick.
    return mClick;
  }

  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DramaSearchLayoutBinding>inflateInternal(inflater, R.layout.drama_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the top view's layout_ attributes are not applied until it is
    // added to a parent.
    return ViewDataBinding.<DramaSearchLayoutBinding>inflateInternal(inflater, R.layout.drama_search_layout, null, false, component);
  }

  public static DramaSearchLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated drama_search_layout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. A view from another layout will not
    // yield this binding.
    return (DramaSearchLayoutBinding)bind(component, view, R.layout.drama_search_layout);
  }
}
