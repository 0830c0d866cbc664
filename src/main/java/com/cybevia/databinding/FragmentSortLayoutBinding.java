/*
 * Declares typed references to the views of fragment_sort_layout, plus a bindable click listener
 * and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sort_layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor sets the view fields once. A subclass such as FragmentSortLayoutBindingImpl supplies
 * the concrete views and implements setClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.scolltextview.ScollTextView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so dirty tracking and listener wiring live in the subclass while callers
 * work against this type.
 */
public abstract class FragmentSortLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPaixv;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClass;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvAz;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvNewState;
    @NonNull
    public final RecyclerView rvState;
    @NonNull
    public final RecyclerView rvState1;
    @NonNull
    public final ScollTextView2 scSearch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final SuperTextView tvSearch;
    @NonNull
    public final SuperTextView tvTag;
    @NonNull
    public final SuperTextView tvZifei;
    @NonNull
    public final SuperTextView tvZimuTag;
    @NonNull
    public final ConstraintLayout v1;
    @NonNull
    public final ConstraintLayout v2;
    @NonNull
    public final ConstraintLayout vSearch;
    @NonNull
    public final ConstraintLayout vTop;
    @NonNull
    public final View viewLine;
    /**
     * getClick returns whatever setClick last stored here, which is null until the first call.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected FragmentSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPaixv, ImageView ivArrow, ImageView ivClass, ImageView ivSearch,
        SmartRefreshLayout refresh, RecyclerView rvAz, RecyclerView rvClass, RecyclerView rvList,
        RecyclerView rvNewState, RecyclerView rvState, RecyclerView rvState1,
        ScollTextView2 scSearch, Toolbar toolbar, TextView tv1, SuperTextView tvSearch,
        SuperTextView tvTag, SuperTextView tvZifei, SuperTextView tvZimuTag, ConstraintLayout v1,
        ConstraintLayout v2, ConstraintLayout vSearch, ConstraintLayout vTop, View viewLine) {
        // Views are matched purely by position, so this parameter order must match the argument
        // order of the subclass's super call. _localFieldCount is passed through to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPaixv = clPaixv;
        this.ivArrow = ivArrow;
        this.ivClass = ivClass;
        this.ivSearch = ivSearch;
        this.refresh = refresh;
        this.rvAz = rvAz;
        this.rvClass = rvClass;
        this.rvList = rvList;
        this.rvNewState = rvNewState;
        this.rvState = rvState;
        this.rvState1 = rvState1;
        this.scSearch = scSearch;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvSearch = tvSearch;
        this.tvTag = tvTag;
        this.tvZifei = tvZifei;
        this.tvZimuTag = tvZimuTag;
        this.v1 = v1;
        this.v2 = v2;
        this.vSearch = vSearch;
        this.vTop = vTop;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the listener in mClick and schedules a rebind, so the change reaches the
     * views only on a later pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSortLayoutBinding>inflateInternal(inflater, R.layout.fragment_sort_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSortLayoutBinding>inflateInternal(inflater, R.layout.fragment_sort_layout, null, false, component);
    }
    public static FragmentSortLayoutBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding object registered for
        // R.layout.fragment_sort_layout.
        return (FragmentSortLayoutBinding)bind(component, view, R.layout.fragment_sort_layout);
        
    }
}
