/*
 * Binds the main drama layout's views to a single click listener variable. The constructor maps
 * the inflated view tree into a 26-slot array and hands the typed views to the superclass, then
 * marks everything dirty. setClick, or setVariable with id 1, stores the listener and sets its
 * bit. executeBindings later reads and clears the flags under the lock and attaches one shared
 * forwarding listener to the five tab labels and the three item containers. mDirtyFlags is the
 * state all these methods share, and it is only read or written inside synchronized blocks.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class DramaBdMainLayoutBindingImpl extends DramaBdMainLayoutBinding  {

    /**
     * No included layouts, so mapBindings fills slots only from view ids and layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 8 are missing here because
     * those views are reached through layout tags, which is why exactly those views have their tag
     * cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_tab, 9);
        sViewsWithIds.put(R.id.v_tab1, 10);
        sViewsWithIds.put(R.id.v_tab2, 11);
        sViewsWithIds.put(R.id.v_tab3, 12);
        sViewsWithIds.put(R.id.v_tab4, 13);
        sViewsWithIds.put(R.id.v_tab5, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.v_content, 16);
        sViewsWithIds.put(R.id.iv_one, 17);
        sViewsWithIds.put(R.id.tv_one, 18);
        sViewsWithIds.put(R.id.iv_two, 19);
        sViewsWithIds.put(R.id.tv_two, 20);
        sViewsWithIds.put(R.id.iv_three, 21);
        sViewsWithIds.put(R.id.tv_three, 22);
        sViewsWithIds.put(R.id.rv_list, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null click and then reused, so a later listener
     * change only swaps the wrapped delegate instead of allocating a new wrapper.
     */
    @Nullable
    private com.cybevia.databinding.DramaBdMainLayoutBindingImpl.OnClickListenerImpl mClickListener;

    public DramaBdMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 26 covers slots 0 through 25, the highest index in sViewsWithIds; a
        // view added with a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DramaBdMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are registered. The views are passed by position, so
        // each bindings index must line up with the matching parameter of the
        // DramaBdMainLayoutBinding constructor or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        this.tvTab5.setTag(null);
        this.vOne.setTag(null);
        this.vThree.setTag(null);
        this.vTwo.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then schedules the first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2, the one marked null in the mapping below. That bit falls
     * inside the 0x3 mask in executeBindings, so the next pass applies the listener even if
     * setClick was never called.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears all bits at once, so this turns
     * false only after a pass has run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1, the id setClick passes to notifyPropertyChanged, is accepted; any other id
     * changes nothing and returns false. A value that is not an OnClickListener fails at the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x1, so a pass that sees the bit also sees the new
     * value; views change only when the requested rebind runs.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so every field change is rejected and none of them
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setClick arriving mid-pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.cybevia.databinding.DramaBdMainLayoutBindingImpl.OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        // Mask 0x3 is click (0x1) plus the invalidate-all bit (0x2). With click null the local
        // listener stays null, so the block below removes the listeners from all eight views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read click::onClick
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                // The wrapper itself is used rather than setValue's result. Example: two setClick
                // calls before one pass leave only the second listener inside the wrapper.
                mClickListener.setValue(click);
                clickAndroidViewViewOnClickListener = mClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTab1.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvTab2.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvTab3.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvTab4.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvTab5.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vOne.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vThree.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vTwo.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that every bound view's clicks are forwarded to; replacing it retargets all
         * eight views without touching them.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null value and null otherwise, so a caller using the
         * result gets no listener when none is given.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
