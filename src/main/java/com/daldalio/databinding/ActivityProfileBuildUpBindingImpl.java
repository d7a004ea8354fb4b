/*
 * Connects the views of the profile build-up layout to the fields of its abstract binding parent,
 * and tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into an eight-slot array. Slot 0 holds the root ScrollView, and slots 1 to 7 hold the views
 * listed in sViewsWithIds. The private constructor then casts each slot into the parent's field
 * order. The layout has no bound expressions, so a rebind only clears the dirty flag.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class ActivityProfileBuildUpBindingImpl extends ActivityProfileBuildUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the size passed to mapBindings is one more than the number of entries: 7 + 1 =
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtFirstNamePBA, 1);
        sViewsWithIds.put(R.id.edtLastNamePBA, 2);
        sViewsWithIds.put(R.id.edtEmailPBA, 3);
        sViewsWithIds.put(R.id.chkTermsConditionsPBA, 4);
        sViewsWithIds.put(R.id.txtTermsConditionsPBA, 5);
        sViewsWithIds.put(R.id.chkAgeRestriction, 6);
        sViewsWithIds.put(R.id.btnSubmitPBA, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityProfileBuildUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBuildUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Arguments follow the parent's parameter
        // order, not slot order: the submit button comes from slot 7 and the age checkbox from
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the whole binding stale. requestRebind then
                // schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, because the class has no variable fields, yet true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, executing only resets the flags. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
