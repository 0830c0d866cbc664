/*
 * Holds typed references to the seven views of subject_detail_layout and provides the static ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.subject_detail_layout. Each bind overload ends in ViewDataBinding.bind with the same
 * id. The forms without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the protected constructor, which only stores them.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cybevia.R;

/**
 * View references for subject_detail_layout; fields in alphabetical order, as the data-binding compiler writes them.
 */
public abstract class SubjectDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order, not layout order. The subclass casts array slots into these
   * parameters, so reordering them would put views in the wrong fields or fail a cast.
   */
  protected SubjectDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SmartRefreshLayout refresh, RecyclerView rvList, Toolbar toolbar, TextView tvDesc, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the single-argument forms elsewhere: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root element's layout_ attributes are
    // not turned into layout params. Use the three-argument form when the parent is known.
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, null, false, component);
  }

  public static SubjectDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from subject_detail_layout instead of
    // inflating a new one.
    return (SubjectDetailLayoutBinding)bind(component, view, R.layout.subject_detail_layout);
  }
}
