/*
 * Holds public final references to the 18 views of bot_details_layout and offers the static entry
 * points that inflate or bind that layout. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the overloads that take one. Those call
 * inflateInternal with the layout resource, and a concrete subclass such as
 * BotDetailsLayoutBindingImpl fills the fields through the protected constructor. bind wraps an
 * already inflated view. The view fields are assigned once in the constructor and never change.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.cybevia.ui.bot.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BotDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBotIfno;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBot;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvHaoganTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNicknameName;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, and subclasses must pass views in exactly
   * this order. BotDetailsLayoutBindingImpl, for example, passes slot 5 first as clBotIfno.
   */
  protected BotDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBotIfno, ConstraintLayout clDesc, CircleImageView ivAvatar, ImageView ivBg,
      ImageView ivBot, ImageView ivUser, NestedScrollView nestScroll, RecyclerView rvImage,
      RecyclerView rvList, RecyclerView rvTag, SeekBar seekBar, Toolbar toolbar,
      ExpandableTextView tvContent, TextView tvHaoganTitle, TextView tvId, TextView tvNicknameName,
      TextView tvSetTitle, TextView tvTitle) {
    // The local field count goes to ViewDataBinding for its observable-field tracking; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBotIfno = clBotIfno;
    this.clDesc = clDesc;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBot = ivBot;
    this.ivUser = ivUser;
    this.nestScroll = nestScroll;
    this.rvImage = rvImage;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvHaoganTitle = tvHaoganTitle;
    this.tvId = tvId;
    this.tvNicknameName = tvNicknameName;
    this.tvSetTitle = tvSetTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bot_details_layout and returns the binding that data
    // binding associates with that layout, cast to this type.
    return ViewDataBinding.<BotDetailsLayoutBinding>inflateInternal(inflater, R.layout.bot_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<BotDetailsLayoutBinding>inflateInternal(inflater, R.layout.bot_details_layout, null, false, component);
  }

  public static BotDetailsLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view inflated from bot_details_layout, using
    // the layout id to choose the type that the cast expects.
    return (BotDetailsLayoutBinding)bind(component, view, R.layout.bot_details_layout);
  }
}
