/*
 * Builds the login binding from an inflated root. mapBindings walks the tree once and fills a
 * 31-slot array: index 0 holds the root and indexes 1 to 30 come from the id table. The private
 * constructor casts each slot into the field the parent declares. Binding state is one dirty-flag
 * word guarded by this: invalidateAll sets it and asks for a rebind, and executeBindings only
 * clears it, because no view receives a value here. setVariable accepts a single variable id and
 * stores the listener without touching any view.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Slots: 0 the root; the rest by id.
 */
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the root and the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor; for example
        // R.id.login_submit maps to 24, and slot 24 is cast to TextView for loginSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_toolbar, 1);
        sViewsWithIds.put(R.id.btn_type1, 2);
        sViewsWithIds.put(R.id.btn_type2, 3);
        sViewsWithIds.put(R.id.btn_type3, 4);
        sViewsWithIds.put(R.id.v_quick_type, 5);
        sViewsWithIds.put(R.id.login_qq, 6);
        sViewsWithIds.put(R.id.login_wx, 7);
        sViewsWithIds.put(R.id.v_code_type, 8);
        sViewsWithIds.put(R.id.login_phone, 9);
        sViewsWithIds.put(R.id.et_image_code, 10);
        sViewsWithIds.put(R.id.iv_image_code, 11);
        sViewsWithIds.put(R.id.login_code, 12);
        sViewsWithIds.put(R.id.login_get, 13);
        sViewsWithIds.put(R.id.login_invite, 14);
        sViewsWithIds.put(R.id.v_pwd_type, 15);
        sViewsWithIds.put(R.id.login_phone1, 16);
        sViewsWithIds.put(R.id.login_pwd, 17);
        sViewsWithIds.put(R.id.iv_check_pwd, 18);
        sViewsWithIds.put(R.id.remember_pwd_check, 19);
        sViewsWithIds.put(R.id.to_forget, 20);
        sViewsWithIds.put(R.id.cl_pwd, 21);
        sViewsWithIds.put(R.id.tv_set_pwd, 22);
        sViewsWithIds.put(R.id.tv_pwd_login, 23);
        sViewsWithIds.put(R.id.login_submit, 24);
        sViewsWithIds.put(R.id.login_check, 25);
        sViewsWithIds.put(R.id.login_agreement, 26);
        sViewsWithIds.put(R.id.to_register, 27);
        sViewsWithIds.put(R.id.tv_h5, 28);
        sViewsWithIds.put(R.id.tv_copy, 29);
        sViewsWithIds.put(R.id.login_version, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus the 30 ids in the table; the count must cover the highest
        // slot, 30, or that index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the parent's argument order, not slot order;
        // for example, loginToolbar is the eighteenth argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root LinearLayout, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, leaving the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the bit the flag mapping lists for null, which
                // stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since invalidateAll leaves 0x2 and
     * setOnClick sets no bit.
     */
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
        // 3 is the only id accepted; any other id returns false so the caller sees it was ignored,
        // and a value of another type fails the cast.
        if (3 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stored only: the screen sets its own listeners on the views.
        this.mOnClick = OnClick;
    }

    /**
     * No fields are observed (the count passed is 0), so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a rebind does: no view takes a value from onClick, so nothing on
     * screen changes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
