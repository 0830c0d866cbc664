/*
 * Holds four views of notice_detail_layout as public final fields and supplies the factories that
 * create the binding. Overloads with a parent delegate to the four-argument inflate, and those
 * without delegate to the two-argument one; both reach inflateInternal with
 * R.layout.notice_detail_layout. bind wraps a root that is already inflated. The fields are
 * assigned once, by the protected constructor that the implementing class calls.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for one notice (notice_detail_layout): title, time and content.
 */
public abstract class NoticeDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation passes views in this parameter order (toolbar, tvContent, tvTime, tvTitle),
   * which differs from their layout order.
   */
  protected NoticeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvContent, TextView tvTime, TextView tvTitle) {
    // _localFieldCount sizes the library's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; either way root provides its LayoutParams.
    return ViewDataBinding.<NoticeDetailLayoutBinding>inflateInternal(inflater, R.layout.notice_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<NoticeDetailLayoutBinding>inflateInternal(inflater, R.layout.notice_detail_layout, null, false, component);
  }

  public static NoticeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from notice_detail_layout.
    return (NoticeDetailLayoutBinding)bind(component, view, R.layout.notice_detail_layout);
  }
}
