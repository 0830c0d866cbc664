/*
 * Declares typed handles for the 16 views of fragment_home_v2_layout and the static factories that
 * produce a binding for it. inflate builds a new view tree and bind wraps an existing one, and
 * both go through the data-binding runtime, whose subclass constructor supplies the views stored
 * here. A single bindable click listener is read through getClick, while setting it is left to the
 * subclass through setClick. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.scolltextview.ScollTextView2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeV2LayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivHomeSign;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchI;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SuperTextView noticeRed;

    @NonNull
    public final ScollTextView2 scSearch;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final SuperTextView tvSearch;

    @NonNull
    public final SuperTextView tvSign;

    @NonNull
    public final ConstraintLayout vSearch;

    @NonNull
    public final ConstraintLayout vTab;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Read back by getClick. It stays null until a listener is stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The views arrive already cast by the concrete subclass. _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected FragmentHomeV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , ImageView ivHomeSign
        , ImageView ivMsg
        , ImageView ivSearch
        , ImageView ivSearchI
        , ImageView ivSign
        , ImageView ivTop
        , MagicIndicator magicIndicator
        , SuperTextView noticeRed
        , ScollTextView2 scSearch
        , TextView tvMessage
        , SuperTextView tvSearch
        , SuperTextView tvSign
        , ConstraintLayout vSearch
        , ConstraintLayout vTab
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHomeSign = ivHomeSign;
        this.ivMsg = ivMsg;
        this.ivSearch = ivSearch;
        this.ivSearchI = ivSearchI;
        this.ivSign = ivSign;
        this.ivTop = ivTop;
        this.magicIndicator = magicIndicator;
        this.noticeRed = noticeRed;
        this.scSearch = scSearch;
        this.tvMessage = tvMessage;
        this.tvSearch = tvSearch;
        this.tvSign = tvSign;
        this.vSearch = vSearch;
        this.vTab = vTab;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides how the listener is stored and when the views receive it.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Passes a null parent with attachToRoot false, matching the parentless inflate above. The
        // component is typed as Object, and this overload is marked deprecated.
        return ViewDataBinding.<FragmentHomeV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v2_layout, null, false, component);
    }

    @NonNull
    public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload when the container is known, so the root's layout params are resolved
        // against that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v2_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeV2LayoutBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from fragment_home_v2_layout instead of
        // building a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along with the view, so the runtime can create the binding class
        // for fragment_home_v2_layout before the result is cast to this type.
        return (FragmentHomeV2LayoutBinding)bind(component, view, R.layout.fragment_home_v2_layout);
    }
}
