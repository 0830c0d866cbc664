/*
 * Binds a search screen's views and one variable, a click listener, which it installs on
 * ivHistoryDel, tvClass, tvCopy and tvSearch. setClick stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock. When bit
 * 0x1 or the full-refresh bit 0x2 is set, it wraps the listener in a reused OnClickListenerImpl
 * and assigns it to those four views. The remaining nineteen views are only looked up by id and
 * handed to the superclass.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Slots: 0 the root, 1 ivHistoryDel, 2 tvClass, 3 tvCopy, 4 tvSearch (found by tag, they carry the click); the rest by id.
 */
public class DramaSearchLayoutBindingImpl extends DramaSearchLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 5 to 23, because slots 1 to 4 belong to the tagged clickable
        // views. A new id must take index 24 or higher and raise the size passed to mapBindings.
        sViewsWithIds.put(R.id.ed_search, 5);
        sViewsWithIds.put(R.id.ll_h5, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.rv_hot, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.rv_recommend, 11);
        sViewsWithIds.put(R.id.rv_search, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_h5, 14);
        sViewsWithIds.put(R.id.tv_history, 15);
        sViewsWithIds.put(R.id.tv_hot, 16);
        sViewsWithIds.put(R.id.tv_recommend, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.v_content, 19);
        sViewsWithIds.put(R.id.v_history, 20);
        sViewsWithIds.put(R.id.v_hot, 21);
        sViewsWithIds.put(R.id.v_recommend, 22);
        sViewsWithIds.put(R.id.v_search, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.cybevia.databinding.DramaSearchLayoutBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DramaSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cybevia.view.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each of these views was located by a tag that mapBindings read. Clearing the tags leaves
        // the views without that leftover tag once they are held in fields.
        this.ivHistoryDel.setTag(null);
        this.mboundView0.setTag(null);
        this.tvClass.setTag(null);
        this.tvCopy.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh with no variable changed. executeBindings
                // tests the mask 0x3, so either this bit or a new click leads to listener
                // assignment.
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
        // Id 1 is the click variable, and a value that is not an OnClickListener throws
        // ClassCastException in the cast. Any other id returns false and stores nothing.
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
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a bind pass survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that variable 1 changed.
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
            // Reading and clearing happen in one synchronized block. A setClick that runs after
            // this point leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.cybevia.databinding.DramaSearchLayoutBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null click leaves the wrapper variable null, so all four views get a null
                // listener and stop handling clicks. Otherwise one OnClickListenerImpl is created
                // once and reused: setValue swaps its target and returns the same object.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Assigns the same wrapper or null to every view, so they always share one target.
            this.ivHistoryDel.setOnClickListener(androidViewViewOnClickListener);
            this.tvClass.setOnClickListener(androidViewViewOnClickListener);
            this.tvCopy.setOnClickListener(androidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than a wrapper
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current target. The views hold this wrapper only after setValue was
            // given a non-null target.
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
