/*
 * Gives typed access to the item_model_list_layout resource: eight views, including the
 * ConstraintLayout in clRoot, a CircleImageView and two ImageViews, are held in public final
 * fields. Static factories inflate the layout or attach to a view inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to deprecated twins, which pass
 * the layout id to the ViewDataBinding helpers. Those helpers build the concrete binding and fill
 * the fields through the protected constructor.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemModelListLayoutBinding extends ViewDataBinding {
  /**
   * clRoot is the layout's root view itself, the same view getRoot returns, not a child of it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgStroke;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNameZh;

  @NonNull
  public final TextView tvRemark;

  /**
   * Views come in alphabetical order of field name, from clRoot to tvRemark, so a subclass must
   * put each mapped slot in the matching position.
   */
  protected ItemModelListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CircleImageView ivAvatar, ImageView ivBg, ImageView ivBgStroke,
      TextView tvDesc, TextView tvNameEn, TextView tvNameZh, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBgStroke = ivBgStroke;
    this.tvDesc = tvDesc;
    this.tvNameEn = tvNameEn;
    this.tvNameZh = tvNameZh;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ItemModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the root must be added
    // later by the caller; with true it is added to the parent during inflation.
    return ViewDataBinding.<ItemModelListLayoutBinding>inflateInternal(inflater, R.layout.item_model_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModelListLayoutBinding>inflateInternal(inflater, R.layout.item_model_list_layout, null, false, component);
  }

  public static ItemModelListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with a binding component passed as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemModelListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds a binding for this view from the layout id; the cast expects a binding of
    // this layout.
    return (ItemModelListLayoutBinding)bind(component, view, R.layout.item_model_list_layout);
  }
}
