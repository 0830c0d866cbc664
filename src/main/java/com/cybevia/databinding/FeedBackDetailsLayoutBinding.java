/*
 * Exposes the nine views of feed_back_details_layout as final fields and offers two inflate
 * overloads and one bind overload for it. Each of them calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind directly, with the layout id and DataBindingUtil.getDefaultComponent(), so
 * no overload lets a caller supply a component. The implementing subclass locates the views and
 * passes them through the protected constructor.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for a feedback's detail screen (feed_back_details_layout): the question, its replies, a reply box.
 */
public abstract class FeedBackDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDramaName;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /** Parameters follow the field names alphabetically; the subclass passes its slots in this order. */
  protected FeedBackDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvContent,
      android.widget.TextView tvDramaName,
      android.widget.TextView tvSend,
      android.widget.TextView tvState,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged. The views are then stored once, and the
    // fields stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDramaName = tvDramaName;
    this.tvSend = tvSend;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the view hierarchy here. When attachToRoot is true it is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attach, the caller must add getRoot() to a parent.
    return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FeedBackDetailsLayoutBinding bind(@NonNull View view) {
    // Calls ViewDataBinding's three-argument bind with the default component. The view must be the
    // root of an inflated feed_back_details_layout, and the result is cast to this type.
    return (FeedBackDetailsLayoutBinding)bind((Object) DataBindingUtil.getDefaultComponent(), view, R.layout.feed_back_details_layout);
  }
}
