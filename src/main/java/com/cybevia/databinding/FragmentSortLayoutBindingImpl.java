/*
 * Collects the fragment_sort_layout views in a 24-slot array and attaches one shared click
 * listener to five of them. The constructor fills the array with mapBindings and the id table for
 * slots 6 to 23, then passes the views to FragmentSortLayoutBinding by position. It clears the
 * tags on the six views in slots 0 to 5 and then invalidates. setClick sets flag 0 and schedules a
 * rebind. executeBindings takes and resets the flags under the lock, and if flag 0 or 1 was set it
 * installs the OnClickListenerImpl wrapper, or null, on ivClass, ivSearch, tvZimuTag, v1 and v2.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class FragmentSortLayoutBindingImpl extends FragmentSortLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Following the superclass parameter order, vSearch receives bindings[6] from this entry
        // and rvAz receives bindings[23] from the last one.
        sViewsWithIds.put(R.id.v_search, 6);
        sViewsWithIds.put(R.id.sc_search, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.rv_new_state, 11);
        sViewsWithIds.put(R.id.tv_zifei, 12);
        sViewsWithIds.put(R.id.rv_state1, 13);
        sViewsWithIds.put(R.id.tv_tag, 14);
        sViewsWithIds.put(R.id.rv_state, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.rv_class, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.cl_paixv, 20);
        sViewsWithIds.put(R.id.tv1, 21);
        sViewsWithIds.put(R.id.iv_arrow, 22);
        // Slot 23 is the highest, which is why the constructor requests 24 slots.
        sViewsWithIds.put(R.id.rv_az, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentSortLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 24-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSortLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 hold the views missing from the id table: the root at 0, tvZimuTag at 1,
        // ivSearch at 2, ivClass at 3, v2 at 4 and v1 at 5. These are the six views whose tags are
        // cleared below, and apart from the root they are the five views given the click listener.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.cybevia.view.scolltextview.ScollTextView2) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[19]
            );
        this.ivClass.setTag(null);
        this.ivSearch.setTag(null);
        // The root is not a superclass field, so this class keeps its own reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvZimuTag.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies the current click value, even when setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the field to 2 (flag 1) replaces the initial all-ones value. Because of the
            // 0x3 mask in executeBindings, this triggers a full reassignment of the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to setClick, and any other id returns false. A value that is not
        // a View.OnClickListener makes the cast throw ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // For example, the flags become 3 right after construction, or 1 when an earlier pass
            // has already reset them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the scheduled rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed objects, so no field change ever
        // requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once after the snapshot, so all five views see the same value in
        // this pass.
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            // reuse one wrapper around click; a null click leaves the listeners cleared
            OnClickListenerImpl cachedListener = this.mClickOnClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.mClickOnClickAndroidViewViewOnClickListener = cachedListener;
            }
            clickOnClickAndroidViewViewOnClickListener = cachedListener.setValue(click);
        }
        // This runs whenever either bit is set, including when the listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClass.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvZimuTag.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.v1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.v2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so the views get no listener rather than a wrapper with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The tapped view is forwarded unchanged, which lets one handler distinguish the five
            // views.
            this.value.onClick(view);
        }
    }
}
