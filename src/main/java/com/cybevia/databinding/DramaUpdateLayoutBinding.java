/*
 * Holds typed references to the four views of drama_update_layout and offers static ways to get
 * them, either by inflating the layout or by binding a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The implementing subclass finds the views and passes them up through the protected constructor,
 * so the final fields are set once and stay fixed.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cybevia.R;

/**
 * View references for drama_update_layout; fields in alphabetical order, as the data-binding compiler writes them.
 */
public abstract class DramaUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views follow the field order, so the
   * subclass must hand each of its slots to the matching parameter.
   */
  protected DramaUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the new view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaUpdateLayoutBinding>inflateInternal(inflater, R.layout.drama_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the returned binding's root view has no parent, and the
    // caller must add it to one.
    return ViewDataBinding.<DramaUpdateLayoutBinding>inflateInternal(inflater, R.layout.drama_update_layout, null, false, component);
  }

  public static DramaUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated drama_update_layout for the cast on the result to
    // hold.
    return (DramaUpdateLayoutBinding)bind(component, view, R.layout.drama_update_layout);
  }
}
