/*
 * Gives typed access to the 27 views of the activity_user_edit_new layout and stores one bindable
 * click listener, while the concrete subclass decides which views receive it. An instance comes
 * either from inflating the layout through an inflate overload or from wrapping an existing root
 * with bind. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component. setClick is the only input, and getClick returns the last
 * listener stored, or null before any call.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class ActivityUserEditNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final SuperTextView tvComplete;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTagValue;

  @NonNull
  public final SuperTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBirthday;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewId;

  @NonNull
  public final View viewNickname;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewSex;

  @NonNull
  public final View viewTag;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes the views in a fixed order that must match the subclass's argument list. Because seven
   * ConstraintLayouts, eleven text views and seven plain Views share types, a misordered argument
   * would compile and silently assign a field to the wrong view.
   */
  protected ActivityUserEditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBirthday, ConstraintLayout clEmail, ConstraintLayout clId,
      ConstraintLayout clNickname, ConstraintLayout clPhone, ConstraintLayout clSex,
      ConstraintLayout clTag, ImageView ivHead, Toolbar toolbar, TextView tvBirthdayValue,
      SuperTextView tvComplete, TextView tvEmailValue, TextView tvIdValue, TextView tvNicknameValue,
      TextView tvPhoneValue, TextView tvSexValue, TextView tvTagTitle, TextView tvTagValue,
      SuperTextView tvTips, TextView tvTitle, View viewBirthday, View viewEmail, View viewId,
      View viewNickname, View viewPhone, View viewSex, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBirthday = clBirthday;
    this.clEmail = clEmail;
    this.clId = clId;
    this.clNickname = clNickname;
    this.clPhone = clPhone;
    this.clSex = clSex;
    this.clTag = clTag;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvComplete = tvComplete;
    this.tvEmailValue = tvEmailValue;
    this.tvIdValue = tvIdValue;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvSexValue = tvSexValue;
    this.tvTagTitle = tvTagTitle;
    this.tvTagValue = tvTagValue;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBirthday = viewBirthday;
    this.viewEmail = viewEmail;
    this.viewId = viewId;
    this.viewNickname = viewNickname;
    this.viewPhone = viewPhone;
    this.viewSex = viewSex;
    this.viewTag = viewTag;
  }

  /**
   * The implementation stores the listener and schedules a rebind; null removes the listener from
   * every bound view on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding; when attachToParent is false, parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ActivityUserEditNewBinding>inflateInternal(inflater, R.layout.activity_user_edit_new, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params and must
    // be added by the caller, for example as the activity content.
    return ViewDataBinding.<ActivityUserEditNewBinding>inflateInternal(inflater, R.layout.activity_user_edit_new, null, false, component);
  }

  @NonNull
  public static ActivityUserEditNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only when the view is that
    // layout's root.
    return (ActivityUserEditNewBinding)bind(component, view, R.layout.activity_user_edit_new);
  }
}
