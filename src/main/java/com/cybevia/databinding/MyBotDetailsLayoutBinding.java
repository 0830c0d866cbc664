/*
 * Gives typed access to the my_bot_details_layout resource, the largest binding here, with 33
 * views held in public final fields. They include containers, image views, a NestedScrollView, a
 * RecyclerView, a Toolbar and many TextViews, plus the app's AudioPlayView and ExpandableTextView.
 * Static factories inflate the layout or attach to a view already inflated from it. Those without
 * a component forward DataBindingUtil's default component to deprecated twins, which pass the
 * layout's resource id to the ViewDataBinding helpers that create the concrete binding and fill
 * every field through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.ui.bot.ExpandableTextView;
import com.cybevia.view.AudioPlayView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyBotDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned exactly once in the constructor, so views cannot be
   * swapped on an existing binding; a new layout means a new binding.
   */
  @NonNull
  public final AudioPlayView audioPlay;

  @NonNull
  public final ConstraintLayout clBotIfno;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivModelAvatar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's ExpandableTextView rather than TextView, so code reading tvContent can use
   * that class's members without a cast.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvModelEn;

  @NonNull
  public final TextView tvModelRemark;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvModelZh;

  @NonNull
  public final TextView tvNicknameName;

  @NonNull
  public final SuperTextView tvOpenChat;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Takes 33 views after the base arguments, in alphabetical order of field name from audioPlay to
   * tvVoiceTitle. Six parameters are ConstraintLayout and sixteen are TextView, so a view passed
   * to the wrong position among them still compiles and only shows up as the wrong widget at
   * runtime.
   */
  protected MyBotDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayView audioPlay, ConstraintLayout clBotIfno, ConstraintLayout clBottom,
      ConstraintLayout clDesc, ConstraintLayout clModel, ConstraintLayout clStart,
      ConstraintLayout clVoice, CircleImageView ivAvatar, ImageView ivAvatarBg, ImageView ivBg,
      ImageView ivModelAvatar, LinearLayout llStatus, NestedScrollView nestScroll,
      RecyclerView rvTag, Toolbar toolbar, ExpandableTextView tvContent, TextView tvCopy,
      TextView tvId, TextView tvModelEn, TextView tvModelRemark, TextView tvModelTitle,
      TextView tvModelZh, TextView tvNicknameName, SuperTextView tvOpenChat, TextView tvSetTitle,
      TextView tvSex, TextView tvStart, TextView tvStartTitle, TextView tvStatus, TextView tvTitle,
      TextView tvUpdate, TextView tvVoiceName, TextView tvVoiceTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged; it sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlay = audioPlay;
    this.clBotIfno = clBotIfno;
    this.clBottom = clBottom;
    this.clDesc = clDesc;
    this.clModel = clModel;
    this.clStart = clStart;
    this.clVoice = clVoice;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.ivModelAvatar = ivModelAvatar;
    this.llStatus = llStatus;
    this.nestScroll = nestScroll;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvModelEn = tvModelEn;
    this.tvModelRemark = tvModelRemark;
    this.tvModelTitle = tvModelTitle;
    this.tvModelZh = tvModelZh;
    this.tvNicknameName = tvNicknameName;
    this.tvOpenChat = tvOpenChat;
    this.tvSetTitle = tvSetTitle;
    this.tvSex = tvSex;
    this.tvStart = tvStart;
    this.tvStartTitle = tvStartTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVoiceName = tvVoiceName;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @NonNull
  public static MyBotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MyBotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the caller adds the
    // returned root; with true the root is added to the parent during inflation.
    return ViewDataBinding.<MyBotDetailsLayoutBinding>inflateInternal(inflater, R.layout.my_bot_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyBotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a binding component passed as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyBotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<MyBotDetailsLayoutBinding>inflateInternal(inflater, R.layout.my_bot_details_layout, null, false, component);
  }

  public static MyBotDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with a binding component passed as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyBotDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds a binding for the view from the layout id; the cast expects a binding of
    // this layout.
    return (MyBotDetailsLayoutBinding)bind(component, view, R.layout.my_bot_details_layout);
  }
}
