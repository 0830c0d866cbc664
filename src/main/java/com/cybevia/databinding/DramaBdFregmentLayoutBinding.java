/*
 * Declares the single list view of drama_bd_fregment_layout and the static ways to get a binding
 * for that layout. inflate creates the views and bind wraps an existing tree; both resolve to
 * R.layout.drama_bd_fregment_layout through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on, and the implementing class supplies rvList
 * through the protected constructor.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

/**
 * View references for drama_bd_fregment_layout; fields in alphabetical order, as the data-binding compiler writes them.
 */
public abstract class DramaBdFregmentLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass passes the view it mapped to slot 1 as rvList.
   */
  protected DramaBdFregmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the returned root is not
   * added to it.
   */
  @NonNull
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaBdFregmentLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_fregment_layout, root, attachToRoot, component);
  }

  /**
   * Same as inflating into no parent: the root is not attached.
   */
  @NonNull
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new view tree stands alone.
   */
  @NonNull
  @Deprecated
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DramaBdFregmentLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_fregment_layout, null, false, component);
  }

  /**
   * For a view already inflated from drama_bd_fregment_layout; no new views are created.
   */
  public static DramaBdFregmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind returns the base type, so the result is cast.
   */
  @Deprecated
  public static DramaBdFregmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DramaBdFregmentLayoutBinding)bind(component, view, R.layout.drama_bd_fregment_layout);
  }
}
