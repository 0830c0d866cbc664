/*
 * Connects one click listener to five views of fragment_home_v2_layout and hands all sixteen
 * mapped views to the superclass constructor. The listener arrives through setClick or through
 * setVariable with id 1. setClick stores it, marks flag 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, wraps the listener in a reused
 * OnClickListenerImpl, and sets it on ivAvatar, ivMsg, tvMessage, tvSearch and tvSign.
 * invalidateAll sets flag 0x2, so the first pass runs even before a listener is set; the views
 * mapped by id receive nothing here.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Slots: 0 the root, 1 ivAvatar, 2 ivMsg, 3 tvMessage, 4 tvSearch, 5 tvSign (found by tag, they carry the click); the rest by id.
 */
public class FragmentHomeV2LayoutBindingImpl extends FragmentHomeV2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only slots start at 6, after the root and the five tagged click views. The largest,
        // 16, is why the array size is 17.
        sViewsWithIds.put(R.id.iv_home_sign, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.iv_search_i, 8);
        sViewsWithIds.put(R.id.iv_sign, 9);
        sViewsWithIds.put(R.id.iv_top, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.notice_red, 12);
        sViewsWithIds.put(R.id.sc_search, 13);
        sViewsWithIds.put(R.id.v_search, 14);
        sViewsWithIds.put(R.id.v_tab, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.cybevia.databinding.FragmentHomeV2LayoutBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentHomeV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, which mixes tagged and id slots. For
        // example, slot 6 (iv_home_sign) is the second argument and slot 2 is the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.cybevia.view.scolltextview.ScollTextView2) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The five click views and the root had tags only so mapBindings could fill their slots;
        // those tags are cleared now.
        this.ivAvatar.setTag(null);
        this.ivMsg.setTag(null);
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2. executeBindings tests the mask 0x3, so either bit triggers
                // the listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable. Any other id is refused, returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object is not a
            // View.OnClickListener.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored before the flag is set, so the rebind that follows sees the new
        // value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the click, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setClick arriving during the pass
        // therefore sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read after the flags are taken. A value set after this read has already marked
        // itself dirty again.
        android.view.View.OnClickListener click = mClick;
        com.cybevia.databinding.FragmentHomeV2LayoutBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null click leaves the wrapper null, so the views below get a null listener and
                // lose any earlier one. Otherwise one OnClickListenerImpl is created on first use
                // and then reused, with setValue replacing its target.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Same mask as above, so it runs on any click change or on a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAvatar.setOnClickListener(androidViewViewOnClickListener);
            this.ivMsg.setOnClickListener(androidViewViewOnClickListener);
            this.tvMessage.setOnClickListener(androidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(androidViewViewOnClickListener);
            this.tvSign.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target means callers that install the result give views no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
