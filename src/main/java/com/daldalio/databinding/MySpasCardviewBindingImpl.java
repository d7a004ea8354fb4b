/*
 * Concrete binding for my_spas_cardview. It builds a static table from view id to array slot, lets
 * mapBindings fill a nine-slot array from the view tree, and hands slots 1 to 8 to the parent
 * fields. The root FrameLayout stays here as a private field. After construction, binding work
 * reduces to setting and clearing one dirty flag under a lock on this instance.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class MySpasCardviewBindingImpl extends MySpasCardviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout; index 0 is left for the root, so
        // numbering starts at 1.
        sViewsWithIds.put(R.id.llSpaCvContainer, 1);
        sViewsWithIds.put(R.id.txtSpaNameMSA, 2);
        sViewsWithIds.put(R.id.btnRenameSpa, 3);
        sViewsWithIds.put(R.id.deleteSpabutton, 4);
        sViewsWithIds.put(R.id.txtSpaOwnerNameOrEmailMSA, 5);
        sViewsWithIds.put(R.id.llSpaStatus, 6);
        sViewsWithIds.put(R.id.txtSpaStatus, 7);
        sViewsWithIds.put(R.id.txtViewSpaDetails, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MySpasCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MySpasCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: btnRenameSpa is passed first
        // but comes from slot 3, deleteSpabutton from slot 4, and llSpaCvContainer from slot 1.
        // Any change to the id table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is a FrameLayout in this layout; the cast fails if the layout's root element
        // changes type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against a caller on another thread, because
                // executeBindings clears it under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones or the 1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without keeping the value; executeBindings reads nothing from it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so a change never reaches
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and touches no view, so callers set text and listeners on the public
            // fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
