/*
 * Connects fragment_my_spas to its twelve binding fields. The public constructor maps the root
 * LinearLayout and every listed id into a thirteen-slot array, the private one casts each slot to
 * the type the parent constructor expects, and invalidateAll marks the binding dirty and asks for
 * a rebind. The dirty flag is shared between invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock. With no variables or observables, rebinding only clears it.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentMySpasBindingImpl extends FragmentMySpasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 12 in put order, while slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseMySpas, 2);
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.llInVitedSpa, 4);
        sViewsWithIds.put(R.id.btnOwnSpas, 5);
        sViewsWithIds.put(R.id.viewOwnSpas, 6);
        sViewsWithIds.put(R.id.btnInvitedSpas, 7);
        sViewsWithIds.put(R.id.viewMySpasInvited, 8);
        sViewsWithIds.put(R.id.txtNoDataFound, 9);
        sViewsWithIds.put(R.id.rvMySpas, 10);
        sViewsWithIds.put(R.id.btnTransferSpaOwnerShipMU, 11);
        sViewsWithIds.put(R.id.btnAddNewSpa, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMySpasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the root plus twelve ids. For example, R.id.btnAddNewSpa fills index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMySpasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the parent's alphabetical parameter order: the Buttons come from
        // 12, 7, 5 and 11, and the two plain Views from 8 and 6. Any reordering of same-typed
        // casts would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Throws ClassCastException if the layout root is no longer a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
        // No variables exist, so every id returns true and nothing changes.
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
            // Resets the flag under the lock, and no views are touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
