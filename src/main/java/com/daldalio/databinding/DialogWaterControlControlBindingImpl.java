/*
 * Concrete binding for the water control dialog. A static table gives each of fifteen view ids a
 * slot, mapBindings fills a sixteen-element array from the root, and the constructor passes those
 * slots to the abstract parent in the parent's parameter order. No variable or observed field is
 * stored here, so the rebind cycle is short: invalidateAll sets a dirty bit, requestRebind leads
 * to executeBindings, and executeBindings clears the bit. Each method that touches mDirtyFlags
 * does so under the instance lock.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class DialogWaterControlControlBindingImpl extends DialogWaterControlControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow this table and slot 0 belongs to the root, which is why mapBindings
        // is asked for 16 entries. Adding a view means adding an entry here, raising that count
        // and extending the parent call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseWaterFlow, 2);
        sViewsWithIds.put(R.id.imgSaltWater, 3);
        sViewsWithIds.put(R.id.imgFreshWater, 4);
        sViewsWithIds.put(R.id.imgCircularImageView, 5);
        sViewsWithIds.put(R.id.tempGuage, 6);
        sViewsWithIds.put(R.id.pointerLayout, 7);
        sViewsWithIds.put(R.id.txtGuageLabelText, 8);
        sViewsWithIds.put(R.id.outputArrowLayout, 9);
        sViewsWithIds.put(R.id.txtOutputLevel, 10);
        sViewsWithIds.put(R.id.txtOKORSystemTesting, 11);
        sViewsWithIds.put(R.id.rlBoost, 12);
        sViewsWithIds.put(R.id.switchBoost, 13);
        sViewsWithIds.put(R.id.rlTest, 14);
        sViewsWithIds.put(R.id.switchTest, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWaterControlControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogWaterControlControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot each argument reads must match the table. For example, imgCircularImageView
        // comes first in the parent's order but sits in slot 5, tempGuage is in slot 6 and
        // txtDemoMode is in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.dualcores.swagpoints.SwagPoints) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root is the LinearLayout in slot 0, so this cast depends on the layout's outermost
        // element keeping that type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it requests never finds an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit used here, replacing the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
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
            // Nothing is pushed to the views; the method only resets the flag so that later
            // hasPendingBindings calls return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
