/*
 * Locates the views of a layout inflated under root in an 85-slot array, passes most of them to
 * the FragmentNewMineBinding superclass by position, and attaches one shared click handler to 34
 * of them. The constructor fills the array through mapBindings with the id table built in the
 * static block, clears the view tags that lookup relied on, then calls invalidateAll. setClick or
 * setVariable stores a listener and sets a dirty bit, and requestRebind leads to a later
 * executeBindings call. That call reads and resets the bits under the object lock, then pushes the
 * listener, wrapped in OnClickListenerImpl, onto every clickable view. No observable fields are
 * tracked, so only the click variable and a full invalidation cause a rebind.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Its only bindable variable is click, reached through variable id 1.
 */
public class FragmentNewMineBindingImpl extends FragmentNewMineBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array. The table only covers slots 35 to 84. Of
     * the slots below that, bindings[0] is the root layout and bindings[4] is kept as mboundView4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with the array index the constructor reads later. For
        // example, R.id.iv_top goes to slot 35, and the super call reads that view back as the
        // ImageView at bindings[35].
        sViewsWithIds.put(R.id.iv_top, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.refresh, 37);
        sViewsWithIds.put(R.id.iv_head_top, 38);
        sViewsWithIds.put(R.id.v_tag, 39);
        sViewsWithIds.put(R.id.iv_vip, 40);
        sViewsWithIds.put(R.id.vip_tag, 41);
        sViewsWithIds.put(R.id.tv_phone, 42);
        sViewsWithIds.put(R.id.v_vip, 43);
        sViewsWithIds.put(R.id.rv_vip, 44);
        sViewsWithIds.put(R.id.no_vip_card, 45);
        sViewsWithIds.put(R.id.tv_vip_ct, 46);
        sViewsWithIds.put(R.id.vip_view_line, 47);
        sViewsWithIds.put(R.id.tv_svip_ct, 48);
        sViewsWithIds.put(R.id.vip_card, 49);
        sViewsWithIds.put(R.id.vip_tag1, 50);
        sViewsWithIds.put(R.id.vip_name, 51);
        sViewsWithIds.put(R.id.svip_tag1, 52);
        sViewsWithIds.put(R.id.vip_time, 53);
        sViewsWithIds.put(R.id.tv_wallet1, 54);
        sViewsWithIds.put(R.id.v_2, 55);
        sViewsWithIds.put(R.id.tv_zd_count, 56);
        sViewsWithIds.put(R.id.tv_yj_count, 57);
        sViewsWithIds.put(R.id.tv_jf_count, 58);
        sViewsWithIds.put(R.id.iv_coupon_bg, 59);
        sViewsWithIds.put(R.id.tv_coupon_title, 60);
        sViewsWithIds.put(R.id.ll_down, 61);
        sViewsWithIds.put(R.id.tv_hours, 62);
        sViewsWithIds.put(R.id.tv_minute, 63);
        sViewsWithIds.put(R.id.tv_second, 64);
        sViewsWithIds.put(R.id.iv_coupon_right_icon, 65);
        sViewsWithIds.put(R.id.banner_coupon, 66);
        sViewsWithIds.put(R.id.iv_ruxi_bg, 67);
        sViewsWithIds.put(R.id.iv_ruxi_top, 68);
        sViewsWithIds.put(R.id.tv_ruxi_tips, 69);
        sViewsWithIds.put(R.id.tv_fw, 70);
        sViewsWithIds.put(R.id.v_1, 71);
        sViewsWithIds.put(R.id.rv_server, 72);
        sViewsWithIds.put(R.id.v_fw, 73);
        sViewsWithIds.put(R.id.v_fw1, 74);
        sViewsWithIds.put(R.id.banner, 75);
        sViewsWithIds.put(R.id.indicator_view, 76);
        sViewsWithIds.put(R.id.tv_shequn, 77);
        sViewsWithIds.put(R.id.v_3, 78);
        sViewsWithIds.put(R.id.tv_client_version, 79);
        sViewsWithIds.put(R.id.v_4, 80);
        sViewsWithIds.put(R.id.tv_version, 81);
        sViewsWithIds.put(R.id.tv_new_version, 82);
        sViewsWithIds.put(R.id.tv_shilian_title, 83);
        // Slot 84 is the highest index, which is why the constructor asks mapBindings for 85
        // slots.
        sViewsWithIds.put(R.id.v_5, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 is never passed to the superclass constructor, so this class keeps its own reference
     * in order to give it the click listener.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentNewMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 85-element array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FragmentNewMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor declares its
        // parameters, so a reordering on either side silently swaps views. The leading 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[75]
            , (com.zhpan.bannerview.BannerViewPager) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.zhpan.indicator.IndicatorView) bindings[76]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[70]
            , (com.coorchice.library.SuperTextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[63]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[42]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (com.coorchice.library.SuperTextView) bindings[64]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[47]
            );
        // mapBindings found these views through their tags. Setting each tag to null removes those
        // markers now that typed references are held. The 35 calls match the 35 slots (0 to 34)
        // not covered by sViewsWithIds.
        this.clCoupon.setTag(null);
        this.clRuxi.setTag(null);
        this.ivHead.setTag(null);
        // The root sits in slot 0 and, like slot 4, is not handed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvRuxi.setTag(null);
        this.svipBuy.setTag(null);
        this.svipOpen.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvEditInfo.setTag(null);
        this.tvEmail.setTag(null);
        this.tvExchange.setTag(null);
        this.tvKefu.setTag(null);
        this.tvLyb.setTag(null);
        this.tvMsg.setTag(null);
        this.tvRuxi.setTag(null);
        this.tvSet.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvWallet.setTag(null);
        this.tvWalletRight.setTag(null);
        this.tvXz.setTag(null);
        this.tvYq.setTag(null);
        this.tvYuming.setTag(null);
        this.userName.setTag(null);
        this.userRight.setTag(null);
        this.vFl.setTag(null);
        this.vJf.setTag(null);
        this.vQq.setTag(null);
        this.vWallet.setTag(null);
        this.vYj.setTag(null);
        this.vZd.setTag(null);
        this.vipBuy.setTag(null);
        this.vipOpen.setTag(null);
        this.vipSj.setTag(null);
        // Links this binding to root so the library's lookup from a view back to its binding finds
        // this object.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the current click value, even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is flag 1, the catch-all bit in the flag mapping. It replaces the field
            // rather than ORing into it, so the initial all-ones value is discarded. Because
            // executeBindings tests the mask 0x3, this bit alone forces every listener to be
            // reassigned.
            mDirtyFlags = 2;
        }
        // Schedules a pass rather than binding synchronously, so several invalidations before that
        // pass collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the initial all-ones value that exists
        // until the constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id that setClick reports through notifyPropertyChanged.
     * Other ids return false, telling the caller this layout has no such variable. A value that is
     * not a View.OnClickListener makes the cast throw ClassCastException.
     */
    @Override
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

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is stored before the flag is set, so the pass scheduled below reads the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0. Right after construction the flags go from 2 to 3, or from 0 to 1 after
            // a finished pass. executeBindings treats both bits the same way.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told about the change before the views are rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observable objects are registered
     * and there is no field change to react to.
     */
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
        // The listener is read once, so every view receives the same value in this pass.
        android.view.View.OnClickListener click = mClick;
        // This stays null when click is null, and the null is what the setOnClickListener calls
        // below use to clear each view's listener.
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers flag 0 and flag 1, so either a new click or a full invalidation
        // rebuilds the wrapper.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            // reuse one wrapper around click; a null click leaves the listeners cleared
            OnClickListenerImpl cachedListener = this.mClickOnClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.mClickOnClickAndroidViewViewOnClickListener = cachedListener;
            }
            // setValue returns the wrapper itself for a non-null listener. The same
            // OnClickListenerImpl instance is therefore installed on every pass, and only its
            // delegate changes.
            clickOnClickAndroidViewViewOnClickListener = cachedListener.setValue(click);
        }
        // This block runs even when click is null, so clearing reaches every view and not just the
        // ones set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view below gets the identical wrapper. The handler tells the views apart only
            // by the View argument passed to onClick.
            this.clCoupon.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clRuxi.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.rvRuxi.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.svipBuy.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.svipOpen.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvChongzhiId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCoupon.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvEditInfo.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvEmail.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvExchange.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvKefu.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvLyb.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMsg.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvRuxi.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvUpdate.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvWallet.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvWalletRight.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvXz.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvYq.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvYuming.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.userName.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.userRight.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vFl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vJf.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vQq.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vWallet.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vYj.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vZd.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vipBuy.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vipOpen.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vipSj.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the delegate the wrapper forwards to. setValue replaces it in place on each
         * rebind.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener, which clears the listener instead of installing a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed on unchanged, so the delegate receives the actual view
            // that was tapped.
            this.value.onClick(view);
        }
    }
}
