/*
 * Exposes the views of the activity_sort_layout layout as typed final fields and holds one
 * bindable click listener, while the concrete subclass decides which views receive it. An instance
 * comes either from inflating the layout through an inflate overload or from wrapping an already
 * inflated root with bind. The non-deprecated overloads forward to the deprecated ones, passing
 * DataBindingUtil's default component. After that, setClick is the only input, and getClick reads
 * back whatever was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.scolltextview.ScollTextView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAz;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNewState;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvState1;

  @NonNull
  public final ScollTextView2 scSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SuperTextView tvSearch;

  @NonNull
  public final SuperTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvZifei;

  @NonNull
  public final SuperTextView tvZimuTag;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final ConstraintLayout vSearch;

  @NonNull
  public final ConstraintLayout vTop;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already located and cast by the subclass, in this fixed order. Swapping
   * two arguments of the same type, such as two of the five RecyclerViews, would still compile but
   * would point fields at the wrong views.
   */
  protected ActivitySortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, SmartRefreshLayout refresh, RecyclerView rvAz, RecyclerView rvList,
      RecyclerView rvNewState, RecyclerView rvState, RecyclerView rvState1,
      ScollTextView2 scSearch, Toolbar toolbar, TextView tv1, SuperTextView tvSearch,
      SuperTextView tvTag, TextView tvTitle, SuperTextView tvZifei, SuperTextView tvZimuTag,
      ConstraintLayout v1, ConstraintLayout v2, ConstraintLayout vSearch,
      ConstraintLayout vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.refresh = refresh;
    this.rvAz = rvAz;
    this.rvList = rvList;
    this.rvNewState = rvNewState;
    this.rvState = rvState;
    this.rvState1 = rvState1;
    this.scSearch = scSearch;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvSearch = tvSearch;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvZifei = tvZifei;
    this.tvZimuTag = tvZimuTag;
    this.v1 = v1;
    this.v2 = v2;
    this.vSearch = vSearch;
    this.vTop = vTop;
  }

  /**
   * The implementation stores the listener and schedules a rebind; passing null strips the
   * listener from the bound views on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout resource and builds the matching binding; with attachToParent false,
    // parent only supplies layout params and the root is not added to it.
    return ViewDataBinding.<ActivitySortLayoutBinding>inflateInternal(inflater, R.layout.activity_sort_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: the root gets no layout params and is attached nowhere, so the caller
    // must add getRoot() itself.
    return ViewDataBinding.<ActivitySortLayoutBinding>inflateInternal(inflater, R.layout.activity_sort_layout, null, false, component);
  }

  @NonNull
  public static ActivitySortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only when the view is that
    // layout's root.
    return (ActivitySortLayoutBinding)bind(component, view, R.layout.activity_sort_layout);
  }
}
