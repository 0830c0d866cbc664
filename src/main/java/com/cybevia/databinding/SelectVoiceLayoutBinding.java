/*
 * Exposes six views of select_voice_layout (a RecyclerView, a toolbar and four SuperTextViews) as
 * final fields set once by the protected constructor. The inflate overloads without a component
 * look up DataBindingUtil's default and forward to the forms that take one, which call
 * inflateInternal with R.layout.select_voice_layout. The bind methods follow the same route for a
 * view that is already inflated. A concrete subclass must supply the views in the constructor's
 * alphabetical parameter order.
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
 * Binding for select_voice_layout: the gender filters, the voice list and the confirm button. No variables.
 */
public abstract class SelectVoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final SuperTextView tvCreate;

  @NonNull
  public final SuperTextView tvMan;

  @NonNull
  public final SuperTextView tvWomen;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected SelectVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStyle,
      Toolbar toolbar,
      SuperTextView tvAll,
      SuperTextView tvCreate,
      SuperTextView tvMan,
      SuperTextView tvWomen) {
    // The local field count sizes the library's observed-field table; SelectVoiceLayoutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStyle = rvStyle;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCreate = tvCreate;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  @NonNull
  public static SelectVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectVoiceLayoutBinding>inflateInternal(inflater, R.layout.select_voice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned unattached, and its root layout_ attributes are not
    // resolved.
    return ViewDataBinding.<SelectVoiceLayoutBinding>inflateInternal(inflater, R.layout.select_voice_layout, null, false, component);
  }

  public static SelectVoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates or returns for view.
    return (SelectVoiceLayoutBinding)bind(component, view, R.layout.select_voice_layout);
  }
}
