/*
 * Concrete binding for drama_new_play_layout. Its public constructor runs mapBindings over the
 * root into 48 slots: slot 0 is the root, slots 1 to 22 are the views that take a click handler,
 * and slots 23 to 47 come from the id table sViewsWithIds. The slots are handed to the base
 * constructor in field order. setClick stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits, wraps the listener in one reused
 * OnClickListenerImpl, and installs that wrapper on all 22 clickable views. Reads and writes of
 * mDirtyFlags are guarded by synchronized(this).
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class DramaNewPlayLayoutBindingImpl extends DramaNewPlayLayoutBinding {

    /**
     * Null because this layout has no included sub-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views found by id rather than by
        // tag. Every value must stay below 48, the slot count passed to mapBindings. Example:
        // R.id.rv_series goes to slot 47, the last one, which reaches the base class as rvSeries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.cl_top_content, 26);
        sViewsWithIds.put(R.id.tv_user_num, 27);
        sViewsWithIds.put(R.id.iv_one, 28);
        sViewsWithIds.put(R.id.iv_two, 29);
        sViewsWithIds.put(R.id.iv_three, 30);
        sViewsWithIds.put(R.id.cl_user_image, 31);
        sViewsWithIds.put(R.id.iv_four, 32);
        sViewsWithIds.put(R.id.tv_welcome, 33);
        sViewsWithIds.put(R.id.tv_download_apk, 34);
        sViewsWithIds.put(R.id.iv_image, 35);
        sViewsWithIds.put(R.id.tv_image_z, 36);
        sViewsWithIds.put(R.id.danmakuView, 37);
        sViewsWithIds.put(R.id.tv_pb, 38);
        sViewsWithIds.put(R.id.subtitle_view, 39);
        sViewsWithIds.put(R.id.cl_bottom, 40);
        sViewsWithIds.put(R.id.cl_danmu, 41);
        sViewsWithIds.put(R.id.progressTv, 42);
        sViewsWithIds.put(R.id.progressSb, 43);
        sViewsWithIds.put(R.id.durationTv, 44);
        sViewsWithIds.put(R.id.tv_dingshi, 45);
        sViewsWithIds.put(R.id.tv_total, 46);
        sViewsWithIds.put(R.id.rv_series, 47);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily the first time executeBindings sees a non-null click listener, then reused on
     * every later pass.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaNewPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 covers slots 0 through 47, the root plus the 22 clickable views plus the 25 id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private DramaNewPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters exactly. For example,
        // backView comes from slot 11 and ivBack from slot 1. A slot holding another view type
        // fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.cybevia.view.PlayPauseView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[34]
            , (com.coorchice.library.SuperTextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[38]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (com.coorchice.library.SuperTextView) bindings[10]
            );
        // These views were located through their layout tags during mapping. Clearing the tags
        // afterwards leaves setTag free for other code.
        this.backView.setTag(null);
        this.forwardView.setTag(null);
        this.ivBack.setTag(null);
        this.ivBeishu.setTag(null);
        this.ivDanmu.setTag(null);
        this.ivDingshi.setTag(null);
        this.ivDown.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.playModeView.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousView.setTag(null);
        this.tvCollect.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvDownTxt.setTag(null);
        this.tvLikes.setTag(null);
        this.tvOpenDanmu.setTag(null);
        this.tvPlayerModel.setTag(null);
        this.tvUploadQuestion.setTag(null);
        this.tvXianlu.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass. That pass installs listeners, null ones included, even
        // if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 bit does no harm, because
                // executeBindings tests both bits with the same 0x3 mask and does the same work
                // for either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id setClick reports through notifyPropertyChanged, so only the click variable
        // is accepted. Any other id returns false, telling the caller this layout has no such
        // variable. A value that is not an OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before the dirty bit is set, so the binding pass triggered below reads the new
        // value.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Views keep their old listener until the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setClick arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Stays null when click is null, so the setOnClickListener calls below clear any earlier
        // listener.
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers the click bit and the invalidate-all bit. Example: after only
        // setClick, dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read click::onClick
                    clickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Same mask as above, so listeners are installed exactly when the wrapper was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // All 22 clickable views share one wrapper, so the View passed to onClick is the only
            // thing that tells which one was tapped.
            this.backView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.forwardView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivBeishu.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivDanmu.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivDingshi.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivDown.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.nextView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.playModeView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.playPauseIv.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.previousView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvComment.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCommentNum.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDownTxt.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvLikes.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvOpenDanmu.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvPlayerModel.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvUploadQuestion.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvXianlu.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller's local stays null and the views end up
         * with no listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the listener most recently passed to setValue. setValue changes it in
            // place.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
