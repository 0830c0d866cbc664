/*
 * Implements the sort screen binding: it finds every view once at construction, then pushes the
 * single click listener onto three views whenever that listener changes. The constructor maps the
 * layout's views into an array, passes them to the parent in its parameter order, and calls
 * invalidateAll so a first pass is scheduled. setClick sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object lock and, when either bit
 * is set, wraps the listener in a reused forwarding stub and sets it on tvZimuTag, v1 and v2.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class ActivitySortLayoutBindingImpl extends ActivitySortLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for views found by id; slots 0 to 3 are absent here because
        // those views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_search, 4);
        sViewsWithIds.put(R.id.sc_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.v_top, 8);
        sViewsWithIds.put(R.id.rv_new_state, 9);
        sViewsWithIds.put(R.id.tv_zifei, 10);
        sViewsWithIds.put(R.id.rv_state1, 11);
        sViewsWithIds.put(R.id.tv_tag, 12);
        sViewsWithIds.put(R.id.rv_state, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.rv_az, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // bit 0: click changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySortLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root plus one for each of the parent's 19 view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cybevia.view.scolltextview.ScollTextView2) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to find the root and the three click targets, so those
        // views' tags no longer hold the layout markers.
        this.mboundView0.setTag(null);
        this.tvZimuTag.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the listener, still null here, is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value; bit 1 alone
                // already passes the 0x3 mask in executeBindings.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // value that is not an OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to clear the flags, so the bit
            // cannot be lost; a bit set after that snapshot is handled on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener Click = mClick;

        // Worked case: flags are 0x2 after construction and 0x3 after setClick; both give a
        // non-zero result with 0x3, so the listener is recomputed. With Click null the local stays
        // null and the three views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if(Click != null) {
                    // reuse one listener stub that forwards to Click
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the stub itself for a non-null value, so a single stub
                    // instance serves all three views.
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvZimuTag.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.v1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.v2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so callers clear the view's listener instead of
            // attaching a stub with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
