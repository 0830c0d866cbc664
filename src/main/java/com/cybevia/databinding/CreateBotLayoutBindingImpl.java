/*
 * Builds the create bot layout binding. It locates the root and 47 id'd views, passes the views to
 * CreateBotLayoutBinding, and keeps the root itself. The public constructor has mapBindings fill a
 * 48-slot array using the id table. The private one then casts the slots into the superclass call,
 * stores slot 0 in mboundView0, tags the root with this binding, and invalidates. With no
 * variables or expressions, later work only toggles mDirtyFlags.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class CreateBotLayoutBindingImpl extends CreateBotLayoutBinding  {

    /**
     * Null: no included layouts are mapped here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 47 in the order listed. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.nest_scroll, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.iv_image_bg, 7);
        sViewsWithIds.put(R.id.iv_cover_bg, 8);
        sViewsWithIds.put(R.id.tv_drama_title, 9);
        sViewsWithIds.put(R.id.cl_drama, 10);
        sViewsWithIds.put(R.id.tv_select_drama_title, 11);
        sViewsWithIds.put(R.id.cl_select_drama, 12);
        sViewsWithIds.put(R.id.iv_drama_avatar, 13);
        sViewsWithIds.put(R.id.tv_drama_name, 14);
        sViewsWithIds.put(R.id.iv_drama_right, 15);
        sViewsWithIds.put(R.id.et_nickname, 16);
        sViewsWithIds.put(R.id.tv_nickname_num, 17);
        sViewsWithIds.put(R.id.rv_gender, 18);
        sViewsWithIds.put(R.id.rv_gender1, 19);
        sViewsWithIds.put(R.id.cl_voice, 20);
        sViewsWithIds.put(R.id.tv_voice_title, 21);
        sViewsWithIds.put(R.id.audio_play, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_sex, 24);
        sViewsWithIds.put(R.id.iv_voice_right, 25);
        sViewsWithIds.put(R.id.tv_re_change, 26);
        sViewsWithIds.put(R.id.cl_model, 27);
        sViewsWithIds.put(R.id.tv_select_model_title, 28);
        sViewsWithIds.put(R.id.cl_select_model, 29);
        sViewsWithIds.put(R.id.iv_model_avatar, 30);
        sViewsWithIds.put(R.id.tv_model_zh, 31);
        sViewsWithIds.put(R.id.tv_model_en, 32);
        sViewsWithIds.put(R.id.iv_model_right, 33);
        sViewsWithIds.put(R.id.tv_auto_desc, 34);
        sViewsWithIds.put(R.id.et_desc, 35);
        sViewsWithIds.put(R.id.tv_desc_num, 36);
        sViewsWithIds.put(R.id.et_start, 37);
        sViewsWithIds.put(R.id.tv_start_num, 38);
        sViewsWithIds.put(R.id.cl_tag, 39);
        sViewsWithIds.put(R.id.tv_select_tag_title, 40);
        sViewsWithIds.put(R.id.rv_tag, 41);
        sViewsWithIds.put(R.id.iv_tag_right, 42);
        sViewsWithIds.put(R.id.tv_auto_set, 43);
        sViewsWithIds.put(R.id.et_set, 44);
        sViewsWithIds.put(R.id.tv_set_num, 45);
        sViewsWithIds.put(R.id.tv_create, 46);
        sViewsWithIds.put(R.id.tv_img_style, 47);
    }
    /**
     * The base class has no field for the root, so slot 0 is kept here and is not among the
     * superclass arguments.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; afterwards only 0x1 or 0 is
     * stored.
     */
    private long mDirtyFlags = -1L;
    public CreateBotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: the root plus 47 ids. This count must stay one more than the highest slot used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private CreateBotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 47 each appear exactly once, in the order of the base constructor's
        // parameters. The first, audioPlay, takes slot 22 (R.id.audio_play), and the last,
        // tvImgStyle, takes slot 47. A cast that doesn't match the inflated view's type throws
        // ClassCastException during construction. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.cybevia.view.AudioPlayView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (com.coorchice.library.SuperTextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding look this binding up from the root view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; the lock is shared with the methods that read or clear
                // it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, and after each invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
