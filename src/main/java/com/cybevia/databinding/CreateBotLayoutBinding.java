/*
 * Declares typed references to the views of the create bot layout and the static ways to get a
 * binding for it. Each public final field is assigned once in the protected constructor.
 * CreateBotLayoutBindingImpl calls that constructor with views taken from its mapped slots. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those pass R.layout.create_bot_layout to the library's inflateInternal or bind,
 * which produce the concrete binding. No variables are declared, so the class only exposes views.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.cybevia.view.AudioPlayView;

public abstract class CreateBotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayView audioPlay;

  @NonNull
  public final ConstraintLayout clDrama;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clSelectDrama;

  @NonNull
  public final ConstraintLayout clSelectModel;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etSet;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivDramaAvatar;

  @NonNull
  public final ImageView ivDramaRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final ImageView ivModelAvatar;

  @NonNull
  public final ImageView ivModelRight;

  @NonNull
  public final ImageView ivTagRight;

  @NonNull
  public final ImageView ivVoiceRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * rvGender and rvGender1 are two separate lists, filled from slots 18 and 19.
   */
  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final RecyclerView rvGender1;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoDesc;

  @NonNull
  public final TextView tvAutoSet;

  /**
   * A SuperTextView from the com.coorchice library rather than a platform TextView, filled from
   * slot 46.
   */
  @NonNull
  public final SuperTextView tvCreate;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvDramaTitle;

  @NonNull
  public final TextView tvModelEn;

  @NonNull
  public final TextView tvModelZh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNicknameNum;

  /**
   * Also a SuperTextView, filled from slot 26.
   */
  @NonNull
  public final SuperTextView tvReChange;

  @NonNull
  public final TextView tvSelectDramaTitle;

  @NonNull
  public final TextView tvSelectModelTitle;

  @NonNull
  public final TextView tvSelectTagTitle;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Declared last and filled from slot 47, the highest slot. A new view needs a field, a
   * parameter, an assignment and an Impl argument, all in matching positions.
   */
  @NonNull
  public final TextView tvImgStyle;

  /**
   * Parameters follow the field order, and the Impl passes its arguments by position. Several
   * neighbours share a type, such as the four EditTexts, so swapping two of them still compiles
   * but puts the wrong view in each field.
   */
  protected CreateBotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayView audioPlay, ConstraintLayout clDrama, ConstraintLayout clModel,
      ConstraintLayout clSelectDrama, ConstraintLayout clSelectModel, ConstraintLayout clTag,
      ConstraintLayout clVoice, EditText etDesc, EditText etNickname, EditText etSet,
      EditText etStart, ImageView ivCover, ImageView ivCoverBg, ImageView ivDramaAvatar,
      ImageView ivDramaRight, ImageView ivImage, ImageView ivImageBg, ImageView ivModelAvatar,
      ImageView ivModelRight, ImageView ivTagRight, ImageView ivVoiceRight, LinearLayout llContent,
      NestedScrollView nestScroll, RecyclerView rvGender, RecyclerView rvGender1,
      RecyclerView rvTag, Toolbar toolbar, TextView tvAutoDesc, TextView tvAutoSet,
      SuperTextView tvCreate, TextView tvDescNum, TextView tvDramaName, TextView tvDramaTitle,
      TextView tvModelEn, TextView tvModelZh, TextView tvName, TextView tvNicknameNum,
      SuperTextView tvReChange, TextView tvSelectDramaTitle, TextView tvSelectModelTitle,
      TextView tvSelectTagTitle, TextView tvSetNum, TextView tvSex, TextView tvStartNum,
      TextView tvTitle, TextView tvVoiceTitle, TextView tvImgStyle) {
    // The field count passes straight to ViewDataBinding; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlay = audioPlay;
    this.clDrama = clDrama;
    this.clModel = clModel;
    this.clSelectDrama = clSelectDrama;
    this.clSelectModel = clSelectModel;
    this.clTag = clTag;
    this.clVoice = clVoice;
    this.etDesc = etDesc;
    this.etNickname = etNickname;
    this.etSet = etSet;
    this.etStart = etStart;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivDramaAvatar = ivDramaAvatar;
    this.ivDramaRight = ivDramaRight;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
    this.ivModelAvatar = ivModelAvatar;
    this.ivModelRight = ivModelRight;
    this.ivTagRight = ivTagRight;
    this.ivVoiceRight = ivVoiceRight;
    this.llContent = llContent;
    this.nestScroll = nestScroll;
    this.rvGender = rvGender;
    this.rvGender1 = rvGender1;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvAutoDesc = tvAutoDesc;
    this.tvAutoSet = tvAutoSet;
    this.tvCreate = tvCreate;
    this.tvDescNum = tvDescNum;
    this.tvDramaName = tvDramaName;
    this.tvDramaTitle = tvDramaTitle;
    this.tvModelEn = tvModelEn;
    this.tvModelZh = tvModelZh;
    this.tvName = tvName;
    this.tvNicknameNum = tvNicknameNum;
    this.tvReChange = tvReChange;
    this.tvSelectDramaTitle = tvSelectDramaTitle;
    this.tvSelectModelTitle = tvSelectModelTitle;
    this.tvSelectTagTitle = tvSelectTagTitle;
    this.tvSetNum = tvSetNum;
    this.tvSex = tvSex;
    this.tvStartNum = tvStartNum;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvImgStyle = tvImgStyle;
  }

  @NonNull
  public static CreateBotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and may be null; inflateInternal inflates the layout and builds
    // its binding.
    return ViewDataBinding.<CreateBotLayoutBinding>inflateInternal(inflater, R.layout.create_bot_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateBotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout_ attributes have no parent to be
    // resolved against.
    return ViewDataBinding.<CreateBotLayoutBinding>inflateInternal(inflater, R.layout.create_bot_layout, null, false, component);
  }

  public static CreateBotLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated create_bot_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateBotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the cast narrows it to this type.
    return (CreateBotLayoutBinding)bind(component, view, R.layout.create_bot_layout);
  }
}
