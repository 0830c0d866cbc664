/*
 * Holds public final references to the 33 views of chat_details_layout: constraint containers, an
 * input field, images, three RecyclerViews, a SmartRefreshLayout, a toolbar and text views, one of
 * them a SuperTextView. The fields are assigned once in the protected constructor, which a
 * concrete subclass calls with views taken from the inflated tree. The static inflate overloads
 * without a component fetch DataBindingUtil.getDefaultComponent and delegate to the overloads that
 * take one, which call inflateInternal with the layout resource. bind attaches to an existing view
 * of that layout. No variables or setters are declared, so callers use this type only to reach
 * views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ConstraintLayout clBottomText;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitleReply;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperTextView tvZhudou;

  /**
   * The 33 view parameters follow alphabetical field order, from clBottom to tvZhudou. A subclass
   * must pass views in that exact order, because neighbouring parameters share a type and a swap
   * would still compile.
   */
  protected ChatDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clBottomContent, ConstraintLayout clBottomText,
      ConstraintLayout clLevel, ConstraintLayout clList, ConstraintLayout clRoot,
      ConstraintLayout clToolbar, EditText etInput, ImageView ivAudio, ImageView ivAvatar,
      ImageView ivBg, ImageView ivBottomBg, ImageView ivLeft, ImageView ivLevel, ImageView ivMore,
      ImageView ivRight, ImageView ivSelect, ImageView ivSendMessage, ImageView ivText,
      ImageView ivTopBg, LinearLayout llPage, SmartRefreshLayout refreshLayout, RecyclerView rvFun,
      RecyclerView rvList, RecyclerView rvText, Toolbar toolbar, TextView tvBotName,
      TextView tvLevel, TextView tvPageNum, TextView tvRecord, TextView tvTitleReply,
      TextView tvUserName, SuperTextView tvZhudou) {
    // The local field count goes to ViewDataBinding for tracking observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clBottomContent = clBottomContent;
    this.clBottomText = clBottomText;
    this.clLevel = clLevel;
    this.clList = clList;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.etInput = etInput;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBottomBg = ivBottomBg;
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.ivSendMessage = ivSendMessage;
    this.ivText = ivText;
    this.ivTopBg = ivTopBg;
    this.llPage = llPage;
    this.refreshLayout = refreshLayout;
    this.rvFun = rvFun;
    this.rvList = rvList;
    this.rvText = rvText;
    this.toolbar = toolbar;
    this.tvBotName = tvBotName;
    this.tvLevel = tvLevel;
    this.tvPageNum = tvPageNum;
    this.tvRecord = tvRecord;
    this.tvTitleReply = tvTitleReply;
    this.tvUserName = tvUserName;
    this.tvZhudou = tvZhudou;
  }

  @NonNull
  public static ChatDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_details_layout and returns the binding that data
    // binding associates with that layout, cast to this type.
    return ViewDataBinding.<ChatDetailsLayoutBinding>inflateInternal(inflater, R.layout.chat_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ChatDetailsLayoutBinding>inflateInternal(inflater, R.layout.chat_details_layout, null, false, component);
  }

  public static ChatDetailsLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from chat_details_layout, with the layout
    // id selecting the type that the cast expects.
    return (ChatDetailsLayoutBinding)bind(component, view, R.layout.chat_details_layout);
  }
}
