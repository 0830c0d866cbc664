/*
 * Binds activity_user_invite_v3_layout: the constructor pulls the views out of the inflated tree
 * into 17 slots, and a two-bit dirty mask records whether the click listener changed (0x1) or a
 * full refresh is due (0x2). setClick and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and, when either bit is
 * set, installs one reusable forwarding listener on tvCopyUrl, tvDownQrc and tvReceive.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class ActivityUserInviteV3LayoutBindingImpl extends ActivityUserInviteV3LayoutBinding {

    /**
     * No included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 16; the root at 0 and slots 1 to 3 are absent because
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 4);
        sViewsWithIds.put(R.id.cl_qrc, 5);
        sViewsWithIds.put(R.id.iv_qrc, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_name_title, 8);
        sViewsWithIds.put(R.id.tv_name_rule, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.tv_email_tips, 11);
        sViewsWithIds.put(R.id.tv_record, 12);
        sViewsWithIds.put(R.id.tv_svip_num, 13);
        sViewsWithIds.put(R.id.rv_record, 14);
        sViewsWithIds.put(R.id.invite_toolbar, 15);
        sViewsWithIds.put(R.id.invite_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.cybevia.databinding.ActivityUserInviteV3LayoutBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityUserInviteV3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the 16 views stored by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserInviteV3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example slot 2 goes to tvCopyUrl, slot 1 to
        // tvDownQrc and slot 3 to tvReceive; the literal 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the root and the three buttons were only needed for lookup, so they
        // are cleared here.
        this.mboundView0.setTag(null);
        this.tvCopyUrl.setTag(null);
        this.tvDownQrc.setTag(null);
        this.tvReceive.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten; it makes no difference
                // because 0x2 passes the same 0x3 test in executeBindings.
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
        // 1 is the variable id this binding accepts for click; any other id returns false and the
        // value is ignored.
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
            // Sets bit 0 so the next executeBindings reinstalls the listener;
            // notifyPropertyChanged(1) then informs observers of the bindable click property.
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
            // Snapshots and clears the mask while holding the lock, so a setClick arriving during
            // binding sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.cybevia.databinding.ActivityUserInviteV3LayoutBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null click leaves the local null, so the three buttons have their listeners
                // removed; otherwise the single cached wrapper is created on first use and pointed
                // at the new listener. Example: setClick(l) from a clear mask gives 0x1, 0x1 & 0x3
                // is non-zero, and all three buttons get the wrapper forwarding to l.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCopyUrl.setOnClickListener(androidViewViewOnClickListener);
            this.tvDownQrc.setOnClickListener(androidViewViewOnClickListener);
            this.tvReceive.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so a cleared click yields no listener instead of a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever listener was set last, so the views keep the same wrapper
            // object across changes.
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
