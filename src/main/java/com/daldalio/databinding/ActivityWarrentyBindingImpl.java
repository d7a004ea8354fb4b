/*
 * Concrete binding for activity_warrenty. A static table gives each of the nineteen view ids a
 * slot in an array, and mapBindings fills that array in one walk of the view tree. The private
 * constructor then passes the array entries, cast to their widget types, to the parent class. No
 * variables or observed fields are declared, so binding work reduces to setting and clearing a
 * single dirty bit.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class ActivityWarrentyBindingImpl extends ActivityWarrentyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order the ids are put here; slot 0 stays free for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseSFS, 1);
        sViewsWithIds.put(R.id.imgCloseSF, 2);
        sViewsWithIds.put(R.id.txtDemoMode, 3);
        sViewsWithIds.put(R.id.edtSpaSerialNoWA, 4);
        sViewsWithIds.put(R.id.edtFirstNameWA, 5);
        sViewsWithIds.put(R.id.edtLastNameWA, 6);
        sViewsWithIds.put(R.id.edtAddressWA, 7);
        sViewsWithIds.put(R.id.edtStateWA, 8);
        sViewsWithIds.put(R.id.edtPostalCodeWA, 9);
        sViewsWithIds.put(R.id.edtCountryWA, 10);
        sViewsWithIds.put(R.id.edtEmailWA, 11);
        sViewsWithIds.put(R.id.edtTodayDateWA, 12);
        sViewsWithIds.put(R.id.edtDeliveryDateWA, 13);
        sViewsWithIds.put(R.id.rgFreshWaterSaltSystem, 14);
        sViewsWithIds.put(R.id.rdButtonYes, 15);
        sViewsWithIds.put(R.id.rdButtonNo, 16);
        sViewsWithIds.put(R.id.edtSmartMonitorInstallDateWA, 17);
        sViewsWithIds.put(R.id.btnSubmitWA, 18);
        sViewsWithIds.put(R.id.txtSkip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarrentyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers slot 0 plus the nineteen id slots, so indexes 1 to 19 in the
        // constructor are all in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWarrentyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its view was given in sViewsWithIds. For example,
        // edtSpaSerialNoWA is tenth in the parent's list but reads bindings[4], and imgCloseSFS
        // reads slot 1 while imgCloseSF reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tag holding only this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with bit 0 alone, then requestRebind asks the
                // library to run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag set by invalidateAll on another thread is seen here.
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
        // With zero local fields passed to the parent, nothing is observed, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist in this layout, so the only work is marking bindings as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
