/*
 * Declares the five typed views of my_bot_layout as final fields, plus the static factories that
 * produce a binding for them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.my_bot_layout, and every bind overload ends in the library's bind with that id. The
 * library creates the implementing class, whose constructor fills these fields once through the
 * protected constructor.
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
 * Binding for my_bot_layout: category row over the pages of my bots. No variables.
 */
public abstract class MyBotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected MyBotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      RecyclerView rvCategory,
      Toolbar toolbar,
      TextView tvHistory,
      ViewPager2 viewPager) {
    // _localFieldCount sizes the library's table of watched observables; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyBotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams; with attachToRoot true the view is also added to it, and the
    // binding is returned in both cases.
    return ViewDataBinding.<MyBotLayoutBinding>inflateInternal(inflater, R.layout.my_bot_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyBotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is inflated detached and without container
    // LayoutParams.
    return ViewDataBinding.<MyBotLayoutBinding>inflateInternal(inflater, R.layout.my_bot_layout, null, false, component);
  }

  public static MyBotLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated my_bot_layout for the library to return a binding of
    // this class.
    return (MyBotLayoutBinding)bind(component, view, R.layout.my_bot_layout);
  }
}
