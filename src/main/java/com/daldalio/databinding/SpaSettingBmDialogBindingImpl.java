/*
 * Binds a settings dialog layout to its views. The static table gives each view with an id a slot
 * number. The constructor collects those views into an array and passes them to the base class.
 * The dirty-flag methods track whether a rebind is pending. No variables or observed fields are
 * bound, so executeBindings only clears the flag.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class SpaSettingBmDialogBindingImpl extends SpaSettingBmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the binding array holds the view that the
        // private constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTxtActions, 1);
        sViewsWithIds.put(R.id.txtCoolzone, 2);
        sViewsWithIds.put(R.id.txtTools, 3);
        sViewsWithIds.put(R.id.txtAccessories, 4);
        sViewsWithIds.put(R.id.txtNotificationSetting, 5);
    }
    // views

    public SpaSettingBmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array for slot 0 plus the five slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpaSettingBmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes follow sViewsWithIds, so bindings[4] is the txtAccessories view and
        // bindings[2] is the txtCoolzone view. The 0 is the count of observed local fields, which
        // is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rlMainContainerSettingsOpt.setTag(null);
        // setRootTag stores this binding on the root view, so the data binding library can find it
        // again from that view.
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x1 and a rebind is requested.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
