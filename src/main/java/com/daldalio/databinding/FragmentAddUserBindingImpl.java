/*
 * Concrete binding for the add-user layout. It turns the root into an array of views using an id
 * table, passes the seven mapped views to the abstract parent, and keeps the LinearLayout root in
 * its own field. Pending work is a single flag in mDirtyFlags: invalidateAll sets it,
 * requestRebind leads to executeBindings, and executeBindings clears it without writing to any
 * view. Every method reads and writes that flag under the instance lock.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentAddUserBindingImpl extends FragmentAddUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked
        // for 8 entries.
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseTransferOwnership, 2);
        sViewsWithIds.put(R.id.edtChooseFromSpaList, 3);
        sViewsWithIds.put(R.id.edtFirstNameAU, 4);
        sViewsWithIds.put(R.id.edtLastNameAU, 5);
        sViewsWithIds.put(R.id.edtEmailAU, 6);
        sViewsWithIds.put(R.id.btnSendInvite, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edtEmailAU reads slot 6, edtFirstNameAU slot 4 and edtLastNameAU slot 5, so the parent's
        // alphabetical order and the table order differ for every EditText. Both must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is a LinearLayout in slot 0, stored here because the parent has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and the root tag are set, so the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initializer value; any non-zero value reads as
                // pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset without writing any view, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
