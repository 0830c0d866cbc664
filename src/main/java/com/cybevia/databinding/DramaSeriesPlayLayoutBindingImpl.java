/*
 * Binds a playback screen to two variables: a DramaDetailModel, whose observable detail field
 * supplies the state, title and episode-count text, and a click listener shared by sixteen views.
 * The setters and the detail-field callback each set their own dirty bit and request a rebind.
 * executeBindings snapshots the bits and recomputes the texts when the model, its detail or a full
 * refresh is flagged (mask 0xb). It reassigns the listeners when the click or a full refresh is
 * flagged (mask 0xc). updateRegistration keeps the binding subscribed to the detail field of
 * whichever model is current.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Binds model.detail (state, title, episode total) and click. Slots: 0 the root, 1 backView, 2 btnCollect, 3 btnSend, 4 btnSpeed, 5 btnTime, 6 forwardView, 7 ivDm, 8 ivShare, 9 nextView, 10 playModeView, 11 playPauseIv, 12 previousView, 13 tvAd, 14 tvLikeMore, 15 tvMore, 16 tvTime (found by tag, they carry the click); the rest by id.
 */
public class DramaSeriesPlayLayoutBindingImpl extends DramaSeriesPlayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 17 to 52, after the sixteen tagged clickable views in slots 1
        // to 16. The size 53 given to mapBindings covers indexes 0 through 52.
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.btn_dm, 18);
        sViewsWithIds.put(R.id.danmakuView, 19);
        sViewsWithIds.put(R.id.durationTv, 20);
        sViewsWithIds.put(R.id.iv_bg, 21);
        sViewsWithIds.put(R.id.iv_bg1, 22);
        sViewsWithIds.put(R.id.iv_collect, 23);
        sViewsWithIds.put(R.id.iv_time_down, 24);
        sViewsWithIds.put(R.id.music_layout, 25);
        sViewsWithIds.put(R.id.nestScroll, 26);
        sViewsWithIds.put(R.id.progressSb, 27);
        sViewsWithIds.put(R.id.progressTv, 28);
        sViewsWithIds.put(R.id.rv_like, 29);
        sViewsWithIds.put(R.id.rv_series, 30);
        sViewsWithIds.put(R.id.show_list_view, 31);
        sViewsWithIds.put(R.id.subtitle_view, 32);
        sViewsWithIds.put(R.id.time_layout, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.tv_like, 35);
        sViewsWithIds.put(R.id.tv_pb_1, 36);
        sViewsWithIds.put(R.id.tv_pb_2, 37);
        sViewsWithIds.put(R.id.tv_speed, 38);
        sViewsWithIds.put(R.id.tv_state, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.tv_total, 41);
        sViewsWithIds.put(R.id.tv_vip, 42);
        sViewsWithIds.put(R.id.v1, 43);
        sViewsWithIds.put(R.id.v_btn, 44);
        sViewsWithIds.put(R.id.v_content, 45);
        sViewsWithIds.put(R.id.v_content1, 46);
        sViewsWithIds.put(R.id.v_content2, 47);
        sViewsWithIds.put(R.id.v_like, 48);
        sViewsWithIds.put(R.id.v_pb_time, 49);
        sViewsWithIds.put(R.id.v_series, 50);
        sViewsWithIds.put(R.id.v_series1, 51);
        sViewsWithIds.put(R.id.v_time, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.cybevia.databinding.DramaSeriesPlayLayoutBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaSeriesPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots: the root, sixteen tagged views and thirty-six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private DramaSeriesPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: model.detail is tracked as local field 0. Arguments
        // follow the superclass field order, not slot order, so each cast must stay with its slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.opendanmaku.DanmakuView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.cybevia.view.PlayPauseView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.coorchice.library.SuperTextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.coorchice.library.SuperTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the sixteen clickable views and the root.
        this.backView.setTag(null);
        this.btnCollect.setTag(null);
        this.btnSend.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnTime.setTag(null);
        this.forwardView.setTag(null);
        this.ivDm.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.playModeView.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousView.setTag(null);
        this.tvAd.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and belongs to both 0xb and 0xc, so the first pass
                // sets the texts and the listeners.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the model and id 1 is the click. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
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

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new click reassigns the listeners without
            // recomputing the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.cybevia.viewmodel.music.DramaDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xb, so a new model recomputes the texts and re-registers
            // its detail field but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateRegistration(0, …) fills with model.detail; other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter or field change that
            // arrives afterwards leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybevia.viewmodel.music.DramaDetailModel model = mModel;
        android.view.View.OnClickListener click = mClick;
        androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> modelDetail = null;
        com.cybevia.bean.RadioDramaBean modelDetailGet = null;
        java.lang.String modelDetailStateFlag = null;
        java.lang.String modelDetailName = null;
        java.util.ArrayList modelDetailDramaSeriesList = null;
        java.lang.String modelDetailTotal = null;
        com.cybevia.databinding.DramaSeriesPlayLayoutBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        // 0xb is detail (0x1), model (0x2) and full refresh (0x8); any of them recomputes all
        // three texts.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Registers even when modelDetail is null. This replaces any listener on a
                // previous model's detail, so an old model stops triggering rebinds.
                updateRegistration(0, modelDetail);
                if (modelDetail != null) {
                    modelDetailGet = modelDetail.get();
                }
                // A null model, detail or bean leaves the state, the title and the series list
                // null.
                if (modelDetailGet != null) {
                    modelDetailStateFlag = modelDetailGet.getStateFlag();
                    modelDetailName = modelDetailGet.getName();
                    modelDetailDramaSeriesList = modelDetailGet.getDramaSeriesList();
                }
                // Counts the list's entries, or 0 for a null list, and wraps the count in fixed
                // text. For example, a list of 12 puts "12" between the fixed prefix and suffix.
                modelDetailTotal = "选集（共" + java.lang.String.valueOf(modelDetailDramaSeriesList != null ? modelDetailDramaSeriesList.size() : 0) + "集）";
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Only a non-null click gets the reused wrapper, whose setValue swaps the target
                // and returns the same object; a null click leaves the variable null.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All sixteen views get the same wrapper or null, so a null click removes every one of
            // their handlers at once.
            this.backView.setOnClickListener(androidViewViewOnClickListener);
            this.btnCollect.setOnClickListener(androidViewViewOnClickListener);
            this.btnSend.setOnClickListener(androidViewViewOnClickListener);
            this.btnSpeed.setOnClickListener(androidViewViewOnClickListener);
            this.btnTime.setOnClickListener(androidViewViewOnClickListener);
            this.forwardView.setOnClickListener(androidViewViewOnClickListener);
            this.ivDm.setOnClickListener(androidViewViewOnClickListener);
            this.ivShare.setOnClickListener(androidViewViewOnClickListener);
            this.nextView.setOnClickListener(androidViewViewOnClickListener);
            this.playModeView.setOnClickListener(androidViewViewOnClickListener);
            this.playPauseIv.setOnClickListener(androidViewViewOnClickListener);
            this.previousView.setOnClickListener(androidViewViewOnClickListener);
            this.tvAd.setOnClickListener(androidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(androidViewViewOnClickListener);
            this.tvMore.setOnClickListener(androidViewViewOnClickListener);
            this.tvTime.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Applies the three texts. With a null bean, the state and title are null and the
            // total still reads 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelDetailTotal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so no wrapper with nothing to forward to is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the listener last given to setValue; the views hold this wrapper only when
            // that listener was non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
