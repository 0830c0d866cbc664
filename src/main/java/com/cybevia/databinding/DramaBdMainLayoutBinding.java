/*
 * Declares typed references to the views of drama_bd_main_layout, plus one bindable click
 * listener. The protected constructor assigns each view field once, from arguments given in
 * declaration order. setClick is left abstract for a subclass, and getClick only returns mClick.
 * The static inflate and bind overloads route through the deprecated component-taking versions to
 * the library's inflateInternal or bind with R.layout.drama_bd_main_layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DramaBdMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final LinearLayout vOne;

  @NonNull
  public final LinearLayout vTab;

  /**
   * vTab1 to vTab5 are typed as plain View, so they need a cast before any subclass method can be
   * used.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View vTab5;

  @NonNull
  public final LinearLayout vThree;

  @NonNull
  public final LinearLayout vTwo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are positional, and several share a type, such as five tab TextViews and three
   * LinearLayouts, so swapping two of them still compiles but puts the wrong view in each field.
   */
  protected DramaBdMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivThree, ImageView ivTwo, SmartRefreshLayout refresh,
      RecyclerView rvList, Toolbar toolbar, TextView tvOne, TextView tvTab1, TextView tvTab2,
      TextView tvTab3, TextView tvTab4, TextView tvTab5, TextView tvThree, TextView tvTitle,
      TextView tvTwo, ConstraintLayout vContent, LinearLayout vOne, LinearLayout vTab, View vTab1,
      View vTab2, View vTab3, View vTab4, View vTab5, LinearLayout vThree, LinearLayout vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvOne = tvOne;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.vContent = vContent;
    this.vOne = vOne;
    this.vTab = vTab;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.vTab5 = vTab5;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  /**
   * Abstract, so storing the listener and requesting any rebind are up to the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever mClick holds, which is null if nothing has been assigned.
    return mClick;
  }

  @NonNull
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // builds the binding.
    return ViewDataBinding.<DramaBdMainLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root element's layout_ attributes have no parent
    // to be resolved against.
    return ViewDataBinding.<DramaBdMainLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_main_layout, null, false, component);
  }

  public static DramaBdMainLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated drama_bd_main_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaBdMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the cast narrows it to this type.
    return (DramaBdMainLayoutBinding)bind(component, view, R.layout.drama_bd_main_layout);
  }
}
