/*
 * Connects one inflated layout to a single click-listener variable. The public constructor has
 * mapBindings collect the view tree into 118 slots, passes the typed views to the base binding,
 * and then calls invalidateAll to schedule the first bind. setClick, or setVariable with id 1,
 * stores the listener, raises a dirty bit and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the object lock. If either bit was set, it puts one shared
 * OnClickListenerImpl on all 33 clickable views, or null when no listener is stored. mDirtyFlags
 * is the state shared between the setters and the bind pass, and every access to it is guarded by
 * synchronized(this).
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class FragmentHomeChildV3LayoutBindingImpl extends FragmentHomeChildV3LayoutBinding  {

    /**
     * No included sub-layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view ID with no binding expression a fixed slot in the bindings array. The 84 IDs
     * below take slots 34 to 117. Slots 0 to 33 are filled by mapBindings from the views that
     * carry binding tags, with slot 0 being the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 34);
        sViewsWithIds.put(R.id.nest_scroll, 35);
        sViewsWithIds.put(R.id.iv_top, 36);
        sViewsWithIds.put(R.id.v_banner, 37);
        sViewsWithIds.put(R.id.banner, 38);
        sViewsWithIds.put(R.id.indicator_view, 39);
        sViewsWithIds.put(R.id.cl_vip_tips, 40);
        sViewsWithIds.put(R.id.iv_vip_tips, 41);
        sViewsWithIds.put(R.id.tv_member_date_tips, 42);
        sViewsWithIds.put(R.id.tv_quanyi, 43);
        sViewsWithIds.put(R.id.iv_coupon_bg, 44);
        sViewsWithIds.put(R.id.tv_coupon_title, 45);
        sViewsWithIds.put(R.id.tv_coupon_value, 46);
        sViewsWithIds.put(R.id.ll_down, 47);
        sViewsWithIds.put(R.id.tv_hours, 48);
        sViewsWithIds.put(R.id.tv_minute, 49);
        sViewsWithIds.put(R.id.tv_second, 50);
        sViewsWithIds.put(R.id.iv_coupon_right_icon, 51);
        sViewsWithIds.put(R.id.banner_coupon, 52);
        sViewsWithIds.put(R.id.v_tab, 53);
        sViewsWithIds.put(R.id.iv_update_red, 54);
        sViewsWithIds.put(R.id.iv_dubo_red, 55);
        sViewsWithIds.put(R.id.iv_question_red, 56);
        sViewsWithIds.put(R.id.cl_bot, 57);
        sViewsWithIds.put(R.id.iv_bot_bg, 58);
        sViewsWithIds.put(R.id.iv_heart, 59);
        sViewsWithIds.put(R.id.tv_ruxi, 60);
        sViewsWithIds.put(R.id.tv_bot_item_tips, 61);
        sViewsWithIds.put(R.id.rv_bot_list, 62);
        sViewsWithIds.put(R.id.rv_list, 63);
        sViewsWithIds.put(R.id.v_bd, 64);
        sViewsWithIds.put(R.id.iv_bd1, 65);
        sViewsWithIds.put(R.id.tv_bd1, 66);
        sViewsWithIds.put(R.id.rv_ph_class, 67);
        sViewsWithIds.put(R.id.bd_view_pager, 68);
        sViewsWithIds.put(R.id.rv_bd_point, 69);
        sViewsWithIds.put(R.id.v_week_cate, 70);
        sViewsWithIds.put(R.id.v_week_cate_l, 71);
        sViewsWithIds.put(R.id.iv_week_juji_id, 72);
        sViewsWithIds.put(R.id.tv_week_title, 73);
        sViewsWithIds.put(R.id.tv_week_num, 74);
        sViewsWithIds.put(R.id.tv_week_home_update_num, 75);
        sViewsWithIds.put(R.id.rv_week_cate, 76);
        sViewsWithIds.put(R.id.rv_week_cate_data, 77);
        sViewsWithIds.put(R.id.v_cate, 78);
        sViewsWithIds.put(R.id.v_cate_l, 79);
        sViewsWithIds.put(R.id.iv_juji_id, 80);
        sViewsWithIds.put(R.id.tv_week_update_title, 81);
        sViewsWithIds.put(R.id.tv_week_update_num, 82);
        sViewsWithIds.put(R.id.tv_home_update_num, 83);
        sViewsWithIds.put(R.id.rv_cate, 84);
        sViewsWithIds.put(R.id.rv_cate_data, 85);
        sViewsWithIds.put(R.id.cl_weekshot_id, 86);
        sViewsWithIds.put(R.id.img_hot_id, 87);
        sViewsWithIds.put(R.id.tv_wk_id, 88);
        sViewsWithIds.put(R.id.rv_weekhot_id, 89);
        sViewsWithIds.put(R.id.v_like, 90);
        sViewsWithIds.put(R.id.v_like_l, 91);
        sViewsWithIds.put(R.id.iv_like, 92);
        sViewsWithIds.put(R.id.rv_like, 93);
        sViewsWithIds.put(R.id.v_hot_tag, 94);
        sViewsWithIds.put(R.id.iv_hot_tag, 95);
        sViewsWithIds.put(R.id.tv_hot_tag, 96);
        sViewsWithIds.put(R.id.rv_hot_tag_class, 97);
        sViewsWithIds.put(R.id.rv_hot_tag, 98);
        sViewsWithIds.put(R.id.v_dubo, 99);
        sViewsWithIds.put(R.id.v_cate_dubo, 100);
        sViewsWithIds.put(R.id.iv_jvji_dubo_id, 101);
        sViewsWithIds.put(R.id.rv_dubo, 102);
        sViewsWithIds.put(R.id.v_vip, 103);
        sViewsWithIds.put(R.id.v_vip_l, 104);
        sViewsWithIds.put(R.id.iv_vip_hot, 105);
        sViewsWithIds.put(R.id.tv_vip_desc, 106);
        sViewsWithIds.put(R.id.rv_vip, 107);
        sViewsWithIds.put(R.id.v_mf, 108);
        sViewsWithIds.put(R.id.v_mf_l, 109);
        sViewsWithIds.put(R.id.iv_mianfei, 110);
        sViewsWithIds.put(R.id.tv_mf_desc, 111);
        sViewsWithIds.put(R.id.rv_mf, 112);
        sViewsWithIds.put(R.id.v_jd, 113);
        sViewsWithIds.put(R.id.v_jd_l, 114);
        sViewsWithIds.put(R.id.iv_jd, 115);
        sViewsWithIds.put(R.id.tv_jd_desc, 116);
        sViewsWithIds.put(R.id.rv_jd, 117);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.cybevia.databinding.FragmentHomeChildV3LayoutBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Entry point for an inflated root. mapBindings walks the tree once and returns an array of
     * 118 slots (0 to 117), which the private constructor unpacks by index.
     */
    public FragmentHomeChildV3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match sViewsWithIds or the tag order of the layout, because a
     * mismatched index would cast a view to the wrong widget type and throw ClassCastException.
     */
    private FragmentHomeChildV3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands every view slot, cast to its widget type, to the base binding, which keeps them as
        // fields. The 0 means no observable fields are tracked, which is why onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[38]
            , (com.zhpan.bannerview.BannerViewPager) bindings[52]
            , (androidx.viewpager2.widget.ViewPager2) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (com.zhpan.indicator.IndicatorView) bindings[39]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[55]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[56]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[117]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[112]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (android.widget.TextView) bindings[66]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[96]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[48]
            , (android.widget.TextView) bindings[116]
            , (com.coorchice.library.SuperTextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[111]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (com.coorchice.library.SuperTextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[60]
            , (com.coorchice.library.SuperTextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[106]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[75]
            , (com.coorchice.library.SuperTextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (com.coorchice.library.SuperTextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[88]
            , (com.coorchice.library.SuperTextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            );
        // These are the 33 views that later get the click listener. mapBindings found them by
        // their binding tags, and those tags are reset to null now that the views are captured.
        this.clCoupon.setTag(null);
        this.clSignSvip.setTag(null);
        this.clSignVip.setTag(null);
        this.ivDfb.setTag(null);
        this.ivDuboId.setTag(null);
        this.ivEditInfo.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivUpdate.setTag(null);
        this.ivYouqing.setTag(null);
        // Slot 0 always holds the layout root. It is kept privately and not passed to the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBdMore.setTag(null);
        this.tvBotMore.setTag(null);
        this.tvCateMore.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvCnxh.setTag(null);
        this.tvDfb.setTag(null);
        this.tvDuboId.setTag(null);
        this.tvDuboMore.setTag(null);
        this.tvFmId.setTag(null);
        this.tvGoVip.setTag(null);
        this.tvHotTagMore.setTag(null);
        this.tvJdMore.setTag(null);
        this.tvJdjj.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMfMore.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvRbb.setTag(null);
        this.tvUpdateId.setTag(null);
        this.tvVipMore.setTag(null);
        this.tvWeekCateMore.setTag(null);
        this.tvWkMore.setTag(null);
        this.tvYouqing.setTag(null);
        this.tvZhujuId.setTag(null);
        this.tvZjgx.setTag(null);
        // Links this binding to the root view, so the data-binding runtime can later look the
        // binding up from that view.
        setRootTag(root);
        // Runs last so the first bind is scheduled only after every field above has been assigned.
        invalidateAll();
    }

    /**
     * Sets the dirty word to exactly 0x2, the invalidate-all bit, which drops a pending 0x1. That
     * loses nothing, because executeBindings tests both bits together with the mask 0x3 and
     * rereads mClick anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed. The read is locked because the setters
            // and executeBindings update the word from other calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the same id that setClick announces through notifyPropertyChanged. Any other id
     * changes nothing and returns false. A value that is not an OnClickListener makes the cast
     * throw ClassCastException, while null passes through and clears the listener at the next
     * bind.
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

    /**
     * Stores the listener first, raises bit 0x1 under the lock, notifies observers of property 1,
     * and schedules a rebind. The views themselves change only when executeBindings runs.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class was told there are 0 observable fields, so no field can report a change and
     * false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending changes to the views. It is called by the data-binding runtime after
     * requestRebind, not directly by users of this class.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the dirty word in one locked step means a setter running during this
        // pass raises fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once, so every view in this pass gets a wrapper around the same listener
        // even if setClick runs meanwhile.
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = mClick;
        com.cybevia.databinding.FragmentHomeChildV3LayoutBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. After construction the word is 0x2, and after setClick it
        // is 0x1, or 0x3 if a full invalidation is also pending, so either case reaches this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a listener the wrapper reference stays null, so the views below get null
                // and lose any earlier click handling. Otherwise one wrapper is created on first
                // use and reused on later binds, and setValue swaps in the current listener and
                // returns the wrapper itself.
                if (clickAndroidViewViewOnClickListener != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.cybevia.databinding.FragmentHomeChildV3LayoutBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(clickAndroidViewViewOnClickListener));
                }
        }
        // The same wrapper instance goes on all 33 views, so a click on any of them reaches the
        // one listener, which has to tell the views apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clCoupon.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clSignSvip.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clSignVip.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivDfb.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivDuboId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivEditInfo.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivQuestion.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivUpdate.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivYouqing.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvBdMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvBotMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCateMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvChongzhiId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCnxh.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvDfb.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvDuboId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvDuboMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvFmId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvGoVip.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvHotTagMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvJdMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvJdjj.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMfMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvQuestion.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvRbb.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvUpdateId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvVipMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvWeekCateMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvWkMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvYouqing.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvZhujuId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvZjgx.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Lets the views keep one listener object while the target behind it changes. Because setValue
     * returns null for a null target, its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged, so the target sees which of the 33 views was clicked.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Bit 0 (0x1) marks a changed click listener and bit 1 (0x2) a full invalidation. The all-ones
     * starting value is overwritten with 0x2 by invalidateAll before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
