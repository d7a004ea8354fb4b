/*
 * Resolves the twelve views of one layout, with a ScrollView root, into the superclass fields. It
 * also keeps the dirty flag that ViewDataBinding checks. The constructor fills a thirteen-slot
 * array by id, passes the views up in parameter order, tags the root and requests a first pass.
 * With no variables or observed fields, each pass only clears the flag.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the twelve ids take slots 1 to 12, and the array size passed
        // below is 13.
        sViewsWithIds.put(R.id.imgCloseLA, 1);
        sViewsWithIds.put(R.id.txtDemoMode, 2);
        sViewsWithIds.put(R.id.edtUserIdLA, 3);
        sViewsWithIds.put(R.id.edtUserPasswordLA, 4);
        sViewsWithIds.put(R.id.imgShowHidePassord, 5);
        sViewsWithIds.put(R.id.btnForgotPasswordLA, 6);
        sViewsWithIds.put(R.id.btnSubmitLA, 7);
        sViewsWithIds.put(R.id.btnFBLoginLA, 8);
        sViewsWithIds.put(R.id.loginButtonFB, 9);
        sViewsWithIds.put(R.id.btnGoogleLoginLA, 10);
        sViewsWithIds.put(R.id.btnSignUpLA, 11);
        sViewsWithIds.put(R.id.btnDemoMode, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in superclass order, not id order: 12, 8, 6, 10, 11, 7, 3, 4, 1, 5, 9, 2.
        // For example, btnDemoMode was mapped to slot 12 and is the first argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Unlike the other layouts here, this root is cast to ScrollView. A root of another type
        // would fail this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones value from the field initializer with the single bit
                // 0x1, then schedules the first pass.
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
            // No variable is kept. Any id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
