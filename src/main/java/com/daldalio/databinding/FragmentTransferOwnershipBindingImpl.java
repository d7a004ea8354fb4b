/*
 * Maps the fragment_transfer_ownership view tree into an array of ten slots and hands each slot,
 * cast to its type, to the parent constructor. It then tags the root and schedules one binding
 * pass. The layout has no variables or observed fields, so that pass only clears the dirty flag.
 */
package com.daldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentTransferOwnershipBindingImpl extends FragmentTransferOwnershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 and these ids take slots 1 through 9, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseTransferOwnership, 2);
        sViewsWithIds.put(R.id.txtLabelMySpa, 3);
        sViewsWithIds.put(R.id.txtSpaName, 4);
        sViewsWithIds.put(R.id.edtChooseFromSpaList, 5);
        sViewsWithIds.put(R.id.edtFnameTSF, 6);
        sViewsWithIds.put(R.id.edtLnameTSF, 7);
        sViewsWithIds.put(R.id.edtEmailTSF, 8);
        sViewsWithIds.put(R.id.btnSendLinkToOwner, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransferOwnershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransferOwnershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. So edtEmailTSF takes slot
        // 8 ahead of edtFnameTSF at slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root of this layout is a LinearLayout, and the cast fails if the root type changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Called only after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding as pending, which requestRebind then acts on.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
