/*
 * Gives typed access to the history_list_layout resource: five of its views are held in public
 * final fields, and static factories either inflate the layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twins pass the layout's resource id to the
 * ViewDataBinding helpers, which create the concrete binding and fill the fields through the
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

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class HistoryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters come in alphabetical order of field name, not layout order, so a subclass must
   * put each view in the matching position; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected HistoryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RecyclerView rvList, Toolbar toolbar, SuperTextView tvCreate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters and the caller adds
    // the returned root itself; with a null root no parent-derived parameters are applied.
    return ViewDataBinding.<HistoryListLayoutBinding>inflateInternal(inflater, R.layout.history_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryListLayoutBinding>inflateInternal(inflater, R.layout.history_list_layout, null, false, component);
  }

  public static HistoryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with a binding component passed as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HistoryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds a binding for this view from the layout id; the cast expects a binding of
    // this layout.
    return (HistoryListLayoutBinding)bind(component, view, R.layout.history_list_layout);
  }
}
