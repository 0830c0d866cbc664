/*
 * Binds the drama details layout to a DramaDetailModel and a click listener. setModel and setClick
 * store a value, set a dirty bit and request a rebind. onFieldChange sets another bit when the
 * observed detail field of the model reports a change. executeBindings clears the flags under the
 * lock; depending on which bits were set, it reads the detail's state flag, name and series count
 * into three text views and attaches one shared forwarding listener to twelve views. Its single
 * observed slot, index 0, is re-pointed on each pass to the detail field of the current model.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class DramaDetailsV3LayoutBindingImpl extends DramaDetailsV3LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 16 to 40 are views found by id. Slots 0 to 15 are reached through layout tags, and
     * they are exactly the views whose tag is cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 16);
        sViewsWithIds.put(R.id.v_title, 17);
        sViewsWithIds.put(R.id.v1, 18);
        sViewsWithIds.put(R.id.tv_vip, 19);
        sViewsWithIds.put(R.id.rv_tag, 20);
        sViewsWithIds.put(R.id.tv_content, 21);
        sViewsWithIds.put(R.id.iv_collect, 22);
        sViewsWithIds.put(R.id.v_series, 23);
        sViewsWithIds.put(R.id.cl_three_vip, 24);
        sViewsWithIds.put(R.id.iv_start, 25);
        sViewsWithIds.put(R.id.tv_three_tips, 26);
        sViewsWithIds.put(R.id.rv_series, 27);
        sViewsWithIds.put(R.id.tv_ruxi, 28);
        sViewsWithIds.put(R.id.rv_bot, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.v_like, 31);
        sViewsWithIds.put(R.id.tv_like, 32);
        sViewsWithIds.put(R.id.v_tab1, 33);
        sViewsWithIds.put(R.id.tv_comment, 34);
        sViewsWithIds.put(R.id.tv_comment_count, 35);
        sViewsWithIds.put(R.id.v_tab2, 36);
        sViewsWithIds.put(R.id.v_comment_more, 37);
        sViewsWithIds.put(R.id.rv_like, 38);
        sViewsWithIds.put(R.id.rv_comment, 39);
        sViewsWithIds.put(R.id.v_bot, 40);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null click and reused afterwards; rebinding only swaps
     * its delegate.
     */
    @Nullable
    private com.cybevia.databinding.DramaDetailsV3LayoutBindingImpl.OnClickListenerImpl mClickListener;

    public DramaDetailsV3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indices 0 through 40, the highest one in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DramaDetailsV3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one updateRegistration(0, ...) later points at
        // model.detail. Views follow the positional parameter order of
        // DramaDetailsV3LayoutBinding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.cybevia.view.ExpandTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.btnCollect.setTag(null);
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnPlay.setTag(null);
        this.ivEndUse.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBotMore.setTag(null);
        this.tvCommentHot.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvDownHaibao.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root so it can be found from the view, then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which lies in both masks 0xb and 0xc, so the next pass refreshes the
     * three texts and all twelve listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True until a pass has cleared every bit.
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
     * Id 2 is the model and id 1 the listener, matching the ids the setters pass to
     * notifyPropertyChanged; any other id changes nothing and returns false.
     */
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
     * Bit 0x2 is only in mask 0xb, so a new model refreshes the texts but leaves listeners alone.
     * The new model's detail field is not observed until the pass re-registers slot 0.
     */
    public void setModel(@Nullable com.cybevia.viewmodel.music.DramaDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xc, so a new listener rewires the twelve views without re-reading
     * the model.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the detail field of the current model; changes
        // from any other slot return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole field as changed, which is what a set on an ObservableField
     * reports. It sets bit 0x1 and returns true so the base class rebinds; other ids are ignored.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> ModelDetail, int fieldId) {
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
        // Snapshot and reset happen in one locked step, so a change arriving during the pass sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybevia.viewmodel.music.DramaDetailModel model = mModel;
        android.view.View.OnClickListener click = mClick;
        // Defaults of null and 0 are what the views get whenever a link in model, detail, bean or
        // list is missing.
        java.lang.String modelDetailStateFlag = null;
        java.lang.String modelDetailName = null;
        java.lang.String stringValueOfModelDetailDramaEpiTotal = null;
        java.util.ArrayList modelDetailDramaSeriesList = null;
        com.cybevia.bean.RadioDramaBean modelDetailGet = null;
        java.lang.String stringValueOf = null;
        androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> modelDetail = null;
        int modelDetailDramaSeriesListSize = 0;
        com.cybevia.databinding.DramaDetailsV3LayoutBindingImpl.OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        // Mask 0xb is detail (0x1), model (0x2) and invalidate-all (0x8); a change to click alone
        // skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Runs even when modelDetail is null, so a previous model's field stops being
                // observed. A set on the new field then reaches onChangeModelDetail through slot
                // 0.
                updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                // If the field holds no bean, state and name stay null and the list stays null,
                // which gives a count of zero below.
                if (modelDetailGet != null) {
                    // read model.detail.get().stateFlag
                    modelDetailStateFlag = modelDetailGet.getStateFlag();
                    // read model.detail.get().name
                    modelDetailName = modelDetailGet.getName();
                    // read model.detail.get().dramaSeriesList
                    modelDetailDramaSeriesList = modelDetailGet.getDramaSeriesList();
                }


                // A null list counts as zero. Example: a detail with three series yields "3", so
                // the total text is the fixed prefix, then 3, then the fixed suffix. With no model
                // at all, the count shown is 0.
                if (modelDetailDramaSeriesList != null) {
                    // read model.detail.get().dramaSeriesList.size()
                    modelDetailDramaSeriesListSize = modelDetailDramaSeriesList.size();
                }
                // read String.valueOf(model.detail.get().dramaSeriesList.size())
                stringValueOf = java.lang.String.valueOf(modelDetailDramaSeriesListSize);


                // read ("选集（共" + String.valueOf(model.detail.get().dramaSeriesList.size()))
                stringValueOfModelDetailDramaEpiTotal = ("选集（共" + stringValueOf);


                // read (("选集（共" + String.valueOf(model.detail.get().dramaSeriesList.size())) + "集）")
                stringValueOfModelDetailDramaEpiTotal = (stringValueOfModelDetailDramaEpiTotal) + ("集）");
        }
        // Mask 0xc is click (0x4) plus invalidate-all (0x8). With click null the local listener
        // stays null, and the block below removes the listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            if (click != null) {
                // read click::onClick
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                // setValue's result is ignored; the reused wrapper is installed whenever click is
                // non-null.
                mClickListener.setValue(click);
                clickAndroidViewViewOnClickListener = mClickListener;
            }
        }
        // All twelve views share one listener, so the handler has to tell them apart by the view
        // passed to onClick.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnCollect.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.btnComment.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.btnLike.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.btnPlay.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivEndUse.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvBotMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCommentHot.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCommentTime.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDownHaibao.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the reading block, so the texts are only set from values computed
        // in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // A null state flag or name reaches the view as null text, for example when the model
            // or its bean is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, stringValueOfModelDetailDramaEpiTotal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener every bound view's clicks are forwarded to; replacing it retargets all
         * twelve views at once.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null value and null otherwise.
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
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
