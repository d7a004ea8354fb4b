/*
 * Maps the onboarding layout's views into ActivitySpaOnboardBinding. The id-to-slot table is built
 * once per class. The public constructor asks mapBindings for a 21-slot array from the inflated
 * tree, and the private constructor casts each slot into its superclass field. The layout declares
 * no variables, so binding state is a single dirty bit: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports whether it is set.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class ActivitySpaOnboardBindingImpl extends ActivitySpaOnboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty ids take slots 1 to 20; the root has no entry and lands in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseSpaOnBoard, 1);
        sViewsWithIds.put(R.id.txtDemoMode, 2);
        sViewsWithIds.put(R.id.edtSpaSerialNoSA, 3);
        sViewsWithIds.put(R.id.imgScanSpaSerialNo, 4);
        sViewsWithIds.put(R.id.imgInfoSpaSerialNo, 5);
        sViewsWithIds.put(R.id.edtHNA, 6);
        sViewsWithIds.put(R.id.imgScanHNA, 7);
        sViewsWithIds.put(R.id.imgInfoSpaHNA, 8);
        sViewsWithIds.put(R.id.edtSNA, 9);
        sViewsWithIds.put(R.id.imgScanSNA, 10);
        sViewsWithIds.put(R.id.imgInfoSpaSNA, 11);
        sViewsWithIds.put(R.id.edtSpaName, 12);
        sViewsWithIds.put(R.id.edtOnBoardDate, 13);
        sViewsWithIds.put(R.id.edtSpaAddress, 14);
        sViewsWithIds.put(R.id.edtCityWA, 15);
        sViewsWithIds.put(R.id.edtSpaCountry, 16);
        sViewsWithIds.put(R.id.tfstatefield, 17);
        sViewsWithIds.put(R.id.edtSpaState, 18);
        sViewsWithIds.put(R.id.edtSpaPostalCode, 19);
        sViewsWithIds.put(R.id.btnSubmitSpaOnBoard, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySpaOnboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty listed slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySpaOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass's parameter order, so slot numbers jump around. For
        // example, edtCityWA comes from slot 15 but is the second view passed, and
        // edtSpaSerialNoSA from slot 3 comes tenth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root after its old tag is cleared, so
        // DataBindingUtil can later retrieve it from that view.
        setRootTag(root);
        // Starts with the dirty bit set, so a first pass through executeBindings gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value.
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
        // No observable objects are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
