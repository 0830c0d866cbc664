/*
 * Exposes three views of select_model_list_layout (a RecyclerView, a toolbar and a SuperTextView)
 * as final fields filled by the protected constructor. The static inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the forms that take one.
 * Those forms call inflateInternal with R.layout.select_model_list_layout. The bind methods wrap
 * an already inflated view the same way.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

/**
 * Binding for select_model_list_layout: the model list and the confirm button. No variables.
 */
public abstract class SelectModelListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvSure;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected SelectModelListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvModel,
      Toolbar toolbar,
      SuperTextView tvSure) {
    // The local field count sizes the library's observed-field table;
    // SelectModelListLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvModel = rvModel;
    this.toolbar = toolbar;
    this.tvSure = tvSure;
  }

  @NonNull
  public static SelectModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectModelListLayoutBinding>inflateInternal(inflater, R.layout.select_model_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectModelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the tree comes back unattached, and its root layout_ attributes are
    // not resolved.
    return ViewDataBinding.<SelectModelListLayoutBinding>inflateInternal(inflater, R.layout.select_model_list_layout, null, false, component);
  }

  public static SelectModelListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectModelListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create or return for view.
    return (SelectModelListLayoutBinding)bind(component, view, R.layout.select_model_list_layout);
  }
}
