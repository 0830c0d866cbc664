/*
 * Turns an inflated view tree into the 33 typed view references the parent binding class takes,
 * plus a private ConstraintLayout root. A static table gives each view id a slot. The public
 * constructor has mapBindings fill a 34-slot array from the tree, and the private constructor
 * casts each slot and hands it to the parent. No variables or observable fields exist, so the
 * other methods only manage one pending bit: set during construction, read by hasPendingBindings
 * and cleared by executeBindings without touching any view.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Slots: 0 the root; the rest by id.
 */
public class MyBotDetailsLayoutBindingImpl extends MyBotDetailsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and shared by all instances; each value is an index into the
        // array mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_play, 1);
        sViewsWithIds.put(R.id.cl_bot_ifno, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.cl_desc, 4);
        sViewsWithIds.put(R.id.cl_model, 5);
        sViewsWithIds.put(R.id.cl_start, 6);
        sViewsWithIds.put(R.id.cl_voice, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.iv_avatar_bg, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.iv_model_avatar, 11);
        sViewsWithIds.put(R.id.ll_status, 12);
        sViewsWithIds.put(R.id.nestScroll, 13);
        sViewsWithIds.put(R.id.rv_tag, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.tv_copy, 17);
        sViewsWithIds.put(R.id.tv_id, 18);
        sViewsWithIds.put(R.id.tv_model_en, 19);
        sViewsWithIds.put(R.id.tv_model_remark, 20);
        sViewsWithIds.put(R.id.tv_model_title, 21);
        sViewsWithIds.put(R.id.tv_model_zh, 22);
        sViewsWithIds.put(R.id.tv_nickname_name, 23);
        sViewsWithIds.put(R.id.tv_open_chat, 24);
        sViewsWithIds.put(R.id.tv_set_title, 25);
        sViewsWithIds.put(R.id.tv_sex, 26);
        sViewsWithIds.put(R.id.tv_start, 27);
        sViewsWithIds.put(R.id.tv_start_title, 28);
        sViewsWithIds.put(R.id.tv_status, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.tv_update, 31);
        sViewsWithIds.put(R.id.tv_voice_name, 32);
        // The highest slot is 33, so the array needs 34 entries; adding a view here means raising
        // the count passed to mapBindings as well.
        sViewsWithIds.put(R.id.tv_voice_title, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyBotDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once here, before the private constructor runs, so every cast
        // there works on a fully collected array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MyBotDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 33 go in slot order, which must also be the parent's parameter order. A cast
        // that disagrees with the layout's view class fails with ClassCastException at
        // construction. Two swapped TextView slots would still cast and would land in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (com.cybevia.view.AudioPlayView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.cybevia.ui.bot.ExpandableTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings recognise the root, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        // By now the field initializer has set every dirty bit; this narrows them to bit 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings
            // stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set yet stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and none can report
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does: no expression writes to any view, so the tree is left
            // as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
