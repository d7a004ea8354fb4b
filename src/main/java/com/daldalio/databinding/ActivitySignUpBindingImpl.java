/*
 * Builds the sign-up binding from the inflated layout. mapBindings fills a nineteen-slot array:
 * slot 0 is the root ScrollView, and slots 1 to 18 follow the ids in sViewsWithIds. The private
 * constructor casts each slot and passes them to the parent in its own alphabetical order, so slot
 * numbers and argument positions differ. Construction ends by requesting a rebind. That rebind
 * only clears the dirty flag, since the layout binds no expressions.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow listing order, from the close image at 1 to the demo-mode button at
        // 18. Adding an id means raising the size given to mapBindings and adding a matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseSA, 1);
        sViewsWithIds.put(R.id.txtDemoMode, 2);
        sViewsWithIds.put(R.id.edtFirstNameSA, 3);
        sViewsWithIds.put(R.id.edtLastNameSA, 4);
        sViewsWithIds.put(R.id.edtEmailSA, 5);
        sViewsWithIds.put(R.id.edtPasswordSA, 6);
        sViewsWithIds.put(R.id.imgEyePassordSA, 7);
        sViewsWithIds.put(R.id.edtConfirmPasswrdSA, 8);
        sViewsWithIds.put(R.id.imgEyeConfirmPassordSA, 9);
        sViewsWithIds.put(R.id.chkTermsConditions, 10);
        sViewsWithIds.put(R.id.txtTermsConditions, 11);
        sViewsWithIds.put(R.id.chkAgeRestriction, 12);
        sViewsWithIds.put(R.id.btnSubmitSA, 13);
        sViewsWithIds.put(R.id.btnFBLoginSA, 14);
        sViewsWithIds.put(R.id.loginButtonFBSA, 15);
        sViewsWithIds.put(R.id.btnGoogleLoginSA, 16);
        sViewsWithIds.put(R.id.btnSignInSA, 17);
        sViewsWithIds.put(R.id.btnDemoModeSA, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the 18 entries above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, btnDemoModeSA, takes slot 18, and the second,
        // btnFBLoginSA, takes slot 14. The LoginButton comes from slot 15 and is cast to the SDK
        // type, so that id must name that widget in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's plain tag is cleared so setRootTag can attach this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind runs against a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the one in hasPendingBindings and executeBindings, so all
                // three see a consistent flag value.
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
        // No variables exist for this layout, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count passed up means no observable ever registers, and no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does here is to mark the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
