/*
 * Binds a layout's views to one click-listener variable using Android data binding. The
 * constructor fills 26 view slots with mapBindings, passes them to the base class, clears the
 * lookup tags and schedules a first binding pass. setClick, or setVariable with id 1, stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock and attaches one reused OnClickListenerImpl to seven views.
 * mDirtyFlags is the shared state, and every read or write of it happens inside
 * synchronized(this).
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class BambooBuyV2LayoutBindingImpl extends BambooBuyV2LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 8 to 25 are
        // views found only by id. Slots 0 to 7 are the root and the views found through layout
        // tags, which is why the constructor clears exactly those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv_zd_count, 13);
        sViewsWithIds.put(R.id.v_bot1, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.tv_coupon, 16);
        sViewsWithIds.put(R.id.v_pay_type, 17);
        sViewsWithIds.put(R.id.tv_pay_type, 18);
        sViewsWithIds.put(R.id.rv_channel, 19);
        sViewsWithIds.put(R.id.cb_ali, 20);
        sViewsWithIds.put(R.id.cb_wx, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.v_bot, 23);
        sViewsWithIds.put(R.id.tv_yh, 24);
        sViewsWithIds.put(R.id.btn_pay, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public BambooBuyV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is the highest slot, 25, plus one. A smaller count would leave btn_pay at
        // slot 25 without an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BambooBuyV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the base constructor's parameter order, not slot order: btnPay
        // comes first from slot 25. The 0 means no observable fields are tracked, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // These seven views were located by their binding tags; resetting the tags leaves none of
        // that lookup data on the views once mapping is done.
        this.tvAlipayLine.setTag(null);
        this.tvRecord.setTag(null);
        this.tvWxLine.setTag(null);
        this.vBtnPay.setTag(null);
        this.vCoupon.setTag(null);
        this.vPayAli.setTag(null);
        this.vPayWx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even if setClick is never
        // called, and clears the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid, while bit 0x1 is set by setClick.
                // executeBindings tests the mask 0x3, so either bit makes it reapply the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setClick or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id passed to notifyPropertyChanged in setClick. Any
        // other id returns false, which tells the caller this binding has no such variable.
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
        // The field is written outside the lock, but the dirty bit is set inside it, and that bit
        // is what executeBindings checks.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed; the rebind request follows.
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
            // Taking and zeroing the flags in one locked step means a setClick that arrives during
            // this pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Click the local stays null, so the loop below sets a null listener on
            // all seven views. The wrapper is created once and reused on later passes.
            if (Click != null) {
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        // The same 0x3 mask as above. Whenever the listener was recomputed, all seven views
        // receive it, or null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAlipayLine.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvRecord.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvWxLine.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vBtnPay.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vCoupon.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayAli.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayWx.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards to; replaced on each binding pass that has a non-null
         * Click.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null value, so a null listener leads to a null wrapper
         * rather than one whose onClick would call through null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click unchanged to the stored listener. Through executeBindings it is
         * attached only after setValue returned this, so the delegate is set.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
