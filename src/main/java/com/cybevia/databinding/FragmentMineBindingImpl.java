/*
 * Concrete data binding whose only variable is a click listener. The constructor maps the inflated
 * tree into a 48-slot array, hands the slots to the parent class, clears the layout tags and calls
 * invalidateAll. setClick, or setVariable with id 1, stores the listener, sets a dirty bit and
 * requests a rebind. The later executeBindings pass snapshots the dirty bits and attaches one
 * shared wrapper listener, or null, to every clickable view. mDirtyFlags is the state all these
 * methods share, and each of them touches it inside synchronized (this).
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Fills the parent's public view fields through its constructor; all binding behaviour lives in
 * the overrides below.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 24 to 47 go to views that have an id but no binding tag, after the tagged views that
     * take slots 0 to 23. For example, R.id.toolbar lands in bindings[25], which the constructor
     * casts to Toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.iv_head_top, 26);
        sViewsWithIds.put(R.id.v_tag, 27);
        sViewsWithIds.put(R.id.iv_vip, 28);
        sViewsWithIds.put(R.id.vip_tag, 29);
        sViewsWithIds.put(R.id.v_vip, 30);
        sViewsWithIds.put(R.id.rv_vip, 31);
        sViewsWithIds.put(R.id.vip_card, 32);
        sViewsWithIds.put(R.id.vip_tag1, 33);
        sViewsWithIds.put(R.id.vip_name, 34);
        sViewsWithIds.put(R.id.vip_time, 35);
        sViewsWithIds.put(R.id.tv_wallet1, 36);
        sViewsWithIds.put(R.id.v_2, 37);
        sViewsWithIds.put(R.id.tv_zd_count, 38);
        sViewsWithIds.put(R.id.tv_yj_count, 39);
        sViewsWithIds.put(R.id.tv_jf_count, 40);
        sViewsWithIds.put(R.id.v_1, 41);
        sViewsWithIds.put(R.id.tv_fw, 42);
        sViewsWithIds.put(R.id.v_fw, 43);
        sViewsWithIds.put(R.id.v_fw1, 44);
        sViewsWithIds.put(R.id.v_3, 45);
        sViewsWithIds.put(R.id.tv_version, 46);
        sViewsWithIds.put(R.id.tv_1, 47);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged slot 4 is kept privately because the parent has no field for it, yet it still
     * receives the click listener in executeBindings.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Created on the first non-null click and reused by later rebinds, so all views share one
     * wrapper instance.
     */
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    /**
     * mapBindings walks root and fills an Object[48] indexed by slot number, using layout tags for
     * the low slots and sViewsWithIds for the rest. The count 48 must stay above the highest slot,
     * which is 47.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are positional and must follow the parent constructor's parameter
        // order. The 0 says no observable objects are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.coorchice.library.SuperTextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[25]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[36]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (com.coorchice.library.SuperTextView) bindings[8]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[35]
        );
        // Clearing the tags removes the markers mapBindings used to find the tagged views, so
        // those views keep no leftover tag values.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.svipBuy.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvExchange.setTag(null);
        this.tvLyb.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSet.setTag(null);
        this.tvWallet.setTag(null);
        this.tvWalletRight.setTag(null);
        this.tvXz.setTag(null);
        this.tvYq.setTag(null);
        this.userName.setTag(null);
        this.userRight.setTag(null);
        this.vFl.setTag(null);
        this.vJf.setTag(null);
        this.vQq.setTag(null);
        this.vWallet.setTag(null);
        this.vYj.setTag(null);
        this.vZd.setTag(null);
        this.vipBuy.setTag(null);
        this.vipSj.setTag(null);
        // Links the root to this binding, so a later bind lookup on the same root can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask in executeBindings is 0x3, so this bit triggers a full pass: 0x2 & 0x3 =
            // 0x2, which is not 0.
            mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views are updated later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised, the same id setClick reports through notifyPropertyChanged. Any
        // other id returns false to show the variable does not belong to this binding.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is requested. Because
        // executeBindings reads mClick when it runs, the pass uses the latest listener even after
        // several setClick calls.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setClick that arrives during the
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass gets a listener built from the same value.
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl androidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null click the local stays null and every view's listener is cleared.
            // Otherwise the shared wrapper is pointed at click. Example: setClick(l) sets flags to
            // 0x1, 0x1 & 0x3 is not 0, wrapper.value becomes l, and all views get the wrapper.
            if (click != null) {
                // read click::onClick
                androidViewViewOnClickListenerNull = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All listed views, including the private mboundView4, receive the same listener, so
            // the handler must tell them apart by the View passed to onClick.
            this.ivHead.setOnClickListener(androidViewViewOnClickListenerNull);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerNull);
            this.svipBuy.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvChongzhiId.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvCoupon.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvExchange.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvLyb.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvMsg.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvSet.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvWallet.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvWalletRight.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvXz.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvYq.setOnClickListener(androidViewViewOnClickListenerNull);
            this.userName.setOnClickListener(androidViewViewOnClickListenerNull);
            this.userRight.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vFl.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vJf.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vQq.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vWallet.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vYj.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vZd.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vipBuy.setOnClickListener(androidViewViewOnClickListenerNull);
            this.vipSj.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate, replaced on every setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller use the result directly as the views'
         * listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the delegate sees which bound view was
            // pressed.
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
