/*
 * Exposes four views of question_back_layout (a toolbar, a submit text, a title text and a content
 * FrameLayout) as final fields set by the protected constructor. The static inflate and bind
 * methods funnel into two library calls. The overloads without a component fetch DataBindingUtil's
 * default component and forward. The component-taking forms call inflateInternal or bind with
 * R.layout.question_back_layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.cybevia.R;

/**
 * View references for question_back_layout; fields in alphabetical order, as the data-binding compiler writes them.
 */
public abstract class QuestionBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vContent;

  protected QuestionBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvSubmit, TextView tvTitle, FrameLayout vContent) {
    // The local field count sizes the library's observed-field table;
    // QuestionBackLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @NonNull
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionBackLayoutBinding>inflateInternal(inflater, R.layout.question_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is returned unattached, and its root layout_ attributes are
    // not resolved against a parent.
    return ViewDataBinding.<QuestionBackLayoutBinding>inflateInternal(inflater, R.layout.question_back_layout, null, false, component);
  }

  public static QuestionBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create or return for view.
    return (QuestionBackLayoutBinding)bind(component, view, R.layout.question_back_layout);
  }
}
