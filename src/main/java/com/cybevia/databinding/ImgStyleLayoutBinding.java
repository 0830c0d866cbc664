/*
 * Gives typed access to the img_style_layout resource: ten of its views, among them a
 * RecyclerView, an EditText and a SuperTextView, are held in public final fields. Static factories
 * either inflate the layout or attach to a view already inflated from it. Those without a
 * component argument forward DataBindingUtil's default component to their deprecated twins. The
 * twins pass the layout's resource id to the ViewDataBinding helpers that create the concrete
 * binding and fill the fields through the protected constructor.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class ImgStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListBg;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoDesc;

  @NonNull
  public final SuperTextView tvCreate;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten views arrive in alphabetical order of field name, clListBg first and tvTitle last, so
   * a subclass must map each layout slot to the matching position.
   */
  protected ImgStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListBg, EditText etDesc, RecyclerView rvStyle, Toolbar toolbar,
      TextView tvAutoDesc, SuperTextView tvCreate, TextView tvDescNum, TextView tvDescTitle,
      TextView tvStyleTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListBg = clListBg;
    this.etDesc = etDesc;
    this.rvStyle = rvStyle;
    this.toolbar = toolbar;
    this.tvAutoDesc = tvAutoDesc;
    this.tvCreate = tvCreate;
    this.tvDescNum = tvDescNum;
    this.tvDescTitle = tvDescTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the caller adds the root
    // itself; with true the root is added to the parent during inflation.
    return ViewDataBinding.<ImgStyleLayoutBinding>inflateInternal(inflater, R.layout.img_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument form with a
    // null root.
    return ViewDataBinding.<ImgStyleLayoutBinding>inflateInternal(inflater, R.layout.img_style_layout, null, false, component);
  }

  public static ImgStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with a binding component passed as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImgStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds a binding for the given view from this layout id; the cast expects a
    // binding of this layout.
    return (ImgStyleLayoutBinding)bind(component, view, R.layout.img_style_layout);
  }
}
