/*
 * Holds typed references to the five views with ids in activity_notice_main. It also offers the
 * static entry points that create a binding for that layout, either by inflating it or by wrapping
 * a root that is already inflated. The overloads without a component use DataBindingUtil's default
 * component and delegate to ViewDataBinding. The concrete subclass passes the mapped views into
 * the protected constructor. No variable is declared, so callers only read the view fields.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for the notice list (activity_notice_main): type filter row over a paged list; tvRight marks all read.
 */
public abstract class ActivityNoticeMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  /**
   * Arguments come in field order; the subclass supplies each one from its mapped slot, for
   * example refresh from slot 4.
   */
  protected ActivityNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvType, Toolbar toolbar, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvType = rvType;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  /**
   * With attachToRoot true the views join root at once; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, root, attachToRoot, component);
  }

  /**
   * No parent is given: the root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, null, false, component);
  }

  /**
   * Uses the default component; the root-view requirement noted in the overload below applies here
   * too.
   */
  public static ActivityNoticeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_notice_main.
    return (ActivityNoticeMainBinding)bind(component, view, R.layout.activity_notice_main);
  }
}
