/*
 * Binds a drama-detail model and a shared click listener to a playback screen layout. Construction
 * maps the inflated view tree into an 80-slot array, hands the views to the superclass, clears
 * their binding tags and marks everything dirty. Setters and observable-field callbacks OR bits
 * into mDirtyFlags under a lock. executeBindings later takes and clears those bits and updates
 * only the views each bit affects. The detail field feeds the state and episode-count texts, the
 * series field feeds the title, and the click listener is wrapped once and installed on every view
 * listed in executeBindings.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * The view fields come from the superclass; this class fills them, tracks which inputs changed and
 * pushes values into the views.
 */
public class DramaSeriesPlayLayout2BindingImpl extends DramaSeriesPlayLayout2Binding  {

    /**
     * Null here means mapBindings gets no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array. Slots 30 to 79 hold views found by
        // id, lower slots hold views mapBindings finds by their binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 30);
        sViewsWithIds.put(R.id.v_content1, 31);
        sViewsWithIds.put(R.id.tv_vip_tips1, 32);
        sViewsWithIds.put(R.id.iv_bg, 33);
        sViewsWithIds.put(R.id.iv_bg2, 34);
        sViewsWithIds.put(R.id.iv_bg3, 35);
        sViewsWithIds.put(R.id.v1, 36);
        sViewsWithIds.put(R.id.tv_vip, 37);
        sViewsWithIds.put(R.id.iv_bg1, 38);
        sViewsWithIds.put(R.id.tv_play_series, 39);
        sViewsWithIds.put(R.id.v_content2, 40);
        sViewsWithIds.put(R.id.v_series, 41);
        sViewsWithIds.put(R.id.danmakuView, 42);
        sViewsWithIds.put(R.id.subtitle_view, 43);
        sViewsWithIds.put(R.id.cl_banner, 44);
        sViewsWithIds.put(R.id.banner, 45);
        sViewsWithIds.put(R.id.toolbar1, 46);
        sViewsWithIds.put(R.id.nestScroll, 47);
        sViewsWithIds.put(R.id.v_2, 48);
        sViewsWithIds.put(R.id.cl_progress, 49);
        sViewsWithIds.put(R.id.v_time, 50);
        sViewsWithIds.put(R.id.v_btn, 51);
        sViewsWithIds.put(R.id.btn_dm, 52);
        sViewsWithIds.put(R.id.iv_collect, 53);
        sViewsWithIds.put(R.id.iv_time_down, 54);
        sViewsWithIds.put(R.id.tv_speed, 55);
        sViewsWithIds.put(R.id.tv_change, 56);
        sViewsWithIds.put(R.id.bottom_layout, 57);
        sViewsWithIds.put(R.id.time_layout, 58);
        sViewsWithIds.put(R.id.progressSb, 59);
        sViewsWithIds.put(R.id.progressTv, 60);
        sViewsWithIds.put(R.id.durationTv, 61);
        sViewsWithIds.put(R.id.music_layout, 62);
        sViewsWithIds.put(R.id.v_series1, 63);
        sViewsWithIds.put(R.id.rv_series, 64);
        sViewsWithIds.put(R.id.v_like, 65);
        sViewsWithIds.put(R.id.tv_like, 66);
        sViewsWithIds.put(R.id.v_tab1, 67);
        sViewsWithIds.put(R.id.tv_comment, 68);
        sViewsWithIds.put(R.id.tv_comment_count, 69);
        sViewsWithIds.put(R.id.v_tab2, 70);
        sViewsWithIds.put(R.id.v_comment_more, 71);
        sViewsWithIds.put(R.id.rv_like, 72);
        sViewsWithIds.put(R.id.rv_comment, 73);
        sViewsWithIds.put(R.id.toolbar, 74);
        sViewsWithIds.put(R.id.ed_comment, 75);
        sViewsWithIds.put(R.id.btn_sub_comment, 76);
        sViewsWithIds.put(R.id.v_pb_time, 77);
        sViewsWithIds.put(R.id.tv_pb_1, 78);
        sViewsWithIds.put(R.id.tv_pb_2, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaSeriesPlayLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 80 is one above the highest slot used (79), so adding a view at a higher
        // index needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private DramaSeriesPlayLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for model.detail
        // and slot 1 for model.series, matching updateRegistration and onFieldChange. The casts
        // must follow the superclass constructor's parameter order exactly. Each cast picks one
        // slot; for example, slot 30 is the view with id app_bar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (com.zhpan.bannerview.BannerViewPager) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[42]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[62]
            , (com.cybevia.view.sticky.HeaderScrollView) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.cybevia.view.PlayPauseView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.Toolbar) bindings[74]
            , (androidx.appcompat.widget.Toolbar) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[56]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (com.cybevia.view.sticky.StickyLinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            );
        // Clears the binding tags mapBindings used to find these views, so they do not stay on the
        // views after mapping.
        this.backView.setTag(null);
        this.btnChange.setTag(null);
        this.btnCollect.setTag(null);
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnSend.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnTime.setTag(null);
        this.clVip.setTag(null);
        this.forwardView.setTag(null);
        this.ivClose.setTag(null);
        this.ivCurrentPos.setTag(null);
        this.ivDm.setTag(null);
        this.ivShare.setTag(null);
        this.llUploadQuestion.setTag(null);
        // Slot 0 is the layout root, kept here because the superclass takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.playModeView.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousView.setTag(null);
        this.tvAd.setTag(null);
        this.tvCommentHot.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.vSendComment.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Forces a complete first bind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which every mask in executeBindings includes (0x17, 0x15,
                // 0x16, 0x18). The next pass therefore re-reads model, detail, series and click.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the all-ones starting value, so a new binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.cybevia.viewmodel.music.DramaDetailModel) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which both the detail mask 0x15 and the series mask 0x16 include.
     * Replacing the model therefore re-reads and re-registers both observable fields on the next
     * pass.
     */
    public void setModel(@Nullable com.cybevia.viewmodel.music.DramaDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets flag 3 (0x8), which only the listener mask 0x18 includes, so changing the click
     * listener leaves the text views alone.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean>) object, fieldId);
            case 1 :
                return onChangeModelSeries((androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaSeriesBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // Only fieldId 0, a change to the whole field, sets flag 0 (0x1). Other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeries(androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaSeriesBean> ModelSeries, int fieldId) {
        // Same rule as for detail, but it sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the dirty bits in one locked step. A change that arrives while the
        // views are updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one model and one listener for the whole pass, even if a setter runs
        // meanwhile.
        com.cybevia.viewmodel.music.DramaDetailModel model = mModel;
        android.view.View.OnClickListener click = mClick;
        com.cybevia.bean.RadioDramaBean modelDetailGet = null;
        java.util.ArrayList modelDetailGetDramaSeriesList = null;
        com.cybevia.bean.RadioDramaBean modelSeriesGetDramaInfoVo = null;
        int modelSeriesListSize = 0;
        com.cybevia.bean.RadioDramaSeriesBean modelSeriesGet = null;
        androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaSeriesBean> modelSeries = null;
        androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> modelDetail = null;
        java.lang.String modelDetailGetStateFlag = null;
        java.lang.String tvTotalAndroidStringSelectSeries = null;
        java.lang.String modelSeriesGetDramaInfoVoName = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x17 covers detail, series, model and the full-invalidate bit, so a click-only
        // change skips this block.
        if ((dirtyFlags & 0x17L) != 0) {

                // The detail block runs when flag 0, 2 or 4 is set.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            // read model.detail
                            modelDetail = model.getDetail();
                        }
                        // Re-registers slot 0 on the current detail field, even when it is null,
                        // so changes to a previous model's field stop reaching this binding.
                        updateRegistration(0, modelDetail);

                        if (modelDetail != null) {
                            // read model.detail.get()
                            modelDetailGet = modelDetail.get();
                        }

                        // read model.detail.get().dramaSeriesList
                        modelDetailGetDramaSeriesList = ((modelDetailGet != null) ? modelDetailGet.getDramaSeriesList() : null);
                        // read model.detail.get().stateFlag
                        modelDetailGetStateFlag = ((modelDetailGet != null) ? modelDetailGet.getStateFlag() : null);

                        // episode count, 0 when there is no list
                        modelSeriesListSize = ((modelDetailGetDramaSeriesList != null) ? modelDetailGetDramaSeriesList.size() : 0);

                        // The episode count is placed between two fixed text pieces. A detail list
                        // of 12 episodes puts 12 there, while a null model, null detail value or
                        // null list gives 0.
                        tvTotalAndroidStringSelectSeries = "\u9009\u96c6\uff08\u5171" + modelSeriesListSize + "\u96c6\uff09";
                }
                // The series block runs when flag 1, 2 or 4 is set.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.series
                            modelSeries = model.getSeries();
                        }
                        // Same re-registration as for detail, on slot 1.
                        updateRegistration(1, modelSeries);

                        if (modelSeries != null) {
                            // read model.series.get()
                            modelSeriesGet = modelSeries.get();
                        }
                        // read model.series.get().dramaInfoVo
                        modelSeriesGetDramaInfoVo = ((modelSeriesGet != null) ? modelSeriesGet.getDramaInfoVo() : null);

                        // The name stays null when the series value or its info object is missing,
                        // which clears the title.
                        if (modelSeriesGetDramaInfoVo != null) {
                            // read model.series.get().dramaInfoVo.name
                            modelSeriesGetDramaInfoVoName = modelSeriesGetDramaInfoVo.getName();
                        }
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // Reuses one OnClickListenerImpl, created on first need. When click is null the
                // local stays null, and every view below ends up with a null listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Uses the same mask as the block above, so the views are reassigned exactly when the
        // wrapper was refreshed.
        if ((dirtyFlags & 0x18L) != 0) {

            // Every listed view shares one wrapper; the supplied listener receives the clicked
            // View, which is how it can tell them apart.
            this.backView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnChange.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnCollect.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnComment.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnLike.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnSend.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnSpeed.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clVip.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.forwardView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCurrentPos.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivDm.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.llUploadQuestion.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.nextView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.playModeView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.playPauseIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.previousView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvAd.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCommentHot.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCommentTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vSendComment.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // tvState shows the raw stateFlag string, and a null value clears the text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailGetStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalAndroidStringSelectSeries);
        }
        // The title is refreshed only when series, model or the full-invalidate bit is set.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelSeriesGetDramaInfoVoName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener that onClick forwards to; setValue replaces it on each bind.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller installs no wrapper. Otherwise it
         * returns itself, which lets one instance be re-pointed on every bind.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current value. This is only reached after setValue got a
            // non-null listener, because only then is the wrapper installed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model.series
        flag 2 (0x4L): model
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
