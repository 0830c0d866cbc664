/*
 * Declares the two views of drama_fragment_layout and the static ways to get a binding for that
 * layout. inflate creates the view tree and bind wraps an existing one; both resolve
 * R.layout.drama_fragment_layout through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. An implementing class
 * passes refresh and rvList through the protected constructor, and both stay fixed after that.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for drama_fragment_layout: a refreshable list. No variables.
 */
public abstract class DramaFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Holds the list below; final, so it is set once per binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected DramaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvList) {
    // _localFieldCount is the number of observable fields watched; this layout has no variables to
    // observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot false the parent only supplies layout params and the returned root is not
   * added to it.
   */
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads pass the default one here.
   */
  @Deprecated
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the view tree stands alone.
   */
  @Deprecated
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_fragment_layout, null, false, component);
  }

  /**
   * Wraps views already inflated from drama_fragment_layout instead of creating new ones.
   */
  public static DramaFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind is declared with the base ViewDataBinding type, so the result is
   * cast.
   */
  @Deprecated
  public static DramaFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DramaFragmentLayoutBinding)bind(component, view, R.layout.drama_fragment_layout);
  }
}
