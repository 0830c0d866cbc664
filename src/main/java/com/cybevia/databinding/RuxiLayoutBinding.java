/*
 * Holds typed references to eight views of ruxi_layout: three ImageViews, two RecyclerViews, a
 * toolbar, a history TextView and a ViewPager2. The fields are final and are set once by the
 * protected constructor, which only a concrete subclass calls after locating the views. The static
 * inflate overloads forward to the form that takes a component, supplying DataBindingUtil's
 * default, and that form calls inflateInternal with R.layout.ruxi_layout. The bind methods follow
 * the same path for a view that is already inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.R;

/**
 * Binding for ruxi_layout: top bots, category row (with its more arrow) and the pages. No variables.
 */
public abstract class RuxiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivYinying;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected RuxiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivRight,
      ImageView ivYinying,
      RecyclerView rvCategory,
      RecyclerView rvTop,
      Toolbar toolbar,
      TextView tvHistory,
      ViewPager2 viewPager) {
    // The local field count sizes the library's table of observed fields; RuxiLayoutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivRight = ivRight;
    this.ivYinying = ivYinying;
    this.rvCategory = rvCategory;
    this.rvTop = rvTop;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RuxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the tree to root, and the
    // binding comes back either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RuxiLayoutBinding>inflateInternal(inflater, R.layout.ruxi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RuxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned unattached, and its root layout_ attributes are not applied
    // against a container.
    return ViewDataBinding.<RuxiLayoutBinding>inflateInternal(inflater, R.layout.ruxi_layout, null, false, component);
  }

  public static RuxiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuxiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates or returns for view.
    return (RuxiLayoutBinding)bind(component, view, R.layout.ruxi_layout);
  }
}
