/*
 * Gives typed access to the toolbar, the title TextView and the WebView of h5_webactivity_layout.
 * The static inflate and bind methods ask ViewDataBinding for the concrete binding of
 * R.layout.h5_webactivity_layout and cast the result to this type. The concrete subclass calls the
 * constructor with the views it found by id, in the order toolbar, tvTitle, webview. The binding
 * holds no variables, so callers only read the view fields.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for the in-app web page (h5_webactivity_layout): toolbar with the page title over a WebView.
 */
public abstract class H5WebactivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  protected H5WebactivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle, WebView webview) {
    // Each field is final and set once here. The subclass must pass the three views in exactly
    // this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static H5WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload using DataBindingUtil's default component, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H5WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<H5WebactivityLayoutBinding>inflateInternal(inflater, R.layout.h5_webactivity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static H5WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H5WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false. The inflated root is therefore detached and
    // carries no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<H5WebactivityLayoutBinding>inflateInternal(inflater, R.layout.h5_webactivity_layout, null, false, component);
  }

  public static H5WebactivityLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H5WebactivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from h5_webactivity_layout.
    return (H5WebactivityLayoutBinding)bind(component, view, R.layout.h5_webactivity_layout);
  }
}
