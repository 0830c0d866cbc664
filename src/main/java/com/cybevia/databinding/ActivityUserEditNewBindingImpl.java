/*
 * Implements the user edit screen binding: it finds the views once when constructed, then sets a
 * single shared click listener on nine views whenever the listener changes. The constructor builds
 * a 28-slot view array, passes it to the parent in parameter order, clears the binding tags and
 * calls invalidateAll so a first pass is scheduled. setClick records a dirty bit under the object
 * lock and requests a rebind. executeBindings takes and clears the flags under that lock, then
 * wraps the listener in a reused forwarding stub and applies it to the seven row layouts, ivHead
 * and tvComplete.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class ActivityUserEditNewBindingImpl extends ActivityUserEditNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 10 to 27 for views found by id; slots 0 to 9 belong to the root and
        // the nine click targets, which are found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.tv_id_value, 13);
        sViewsWithIds.put(R.id.view_id, 14);
        sViewsWithIds.put(R.id.tv_nickname_value, 15);
        sViewsWithIds.put(R.id.view_nickname, 16);
        sViewsWithIds.put(R.id.tv_phone_value, 17);
        sViewsWithIds.put(R.id.view_phone, 18);
        sViewsWithIds.put(R.id.tv_sex_value, 19);
        sViewsWithIds.put(R.id.view_sex, 20);
        sViewsWithIds.put(R.id.tv_birthday_value, 21);
        sViewsWithIds.put(R.id.view_birthday, 22);
        sViewsWithIds.put(R.id.tv_email_value, 23);
        sViewsWithIds.put(R.id.view_email, 24);
        sViewsWithIds.put(R.id.tv_tag_title, 25);
        sViewsWithIds.put(R.id.tv_tag_value, 26);
        sViewsWithIds.put(R.id.view_tag, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // bit 0: click changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserEditNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots: the root plus one for each of the parent's 27 view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            );
        // The nine click targets and the root were located by binding tag; clearing those tags
        // here returns the views' tags to their unset state.
        this.clBirthday.setTag(null);
        this.clEmail.setTag(null);
        this.clId.setTag(null);
        this.clNickname.setTag(null);
        this.clPhone.setTag(null);
        this.clSex.setTag(null);
        this.clTag.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets a null listener on the nine views until setClick
        // supplies one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; bit 1 alone is
                // enough to pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException from the cast.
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
        this.mClick = Click;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to clear the flags, so a change
            // made during a pass is kept for the next one instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change right away, while the views are only
        // updated once the scheduled rebind runs.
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
            // Snapshot and reset together: bits set after this point belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener Click = mClick;

        // Worked case: flags are 0x2 after construction and 0x3 after setClick; either way the AND
        // with 0x3 is non-zero, so the listener is rebuilt. With Click null the local stays null,
        // and every target loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if(Click != null) {
                    // reuse one listener stub that forwards to Click
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The first non-null listener creates the stub; later changes only swap its
                    // target, so the same stub object stays attached to all nine views.
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine views share one listener, so the listener receives the tapped view as its
            // argument and must tell the views apart from it.
            this.clBirthday.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clEmail.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clId.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clNickname.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clPhone.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clSex.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clTag.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvComplete.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value yields null, so setOnClickListener clears the view rather than
            // attaching a stub whose onClick would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
