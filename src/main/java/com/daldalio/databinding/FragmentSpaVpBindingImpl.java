/*
 * Builds the binding for the layout mapped by fragment_spa_vp's ids: one pass over the tree fills
 * a fifteen-slot array with the root RelativeLayout and fourteen identified views. Among them are
 * six ImageViews, four TextViews, a CircularSeekBar and a SwipeRefreshLayout. The private
 * constructor casts each slot to the type the parent constructor expects, tags the root and calls
 * invalidateAll. A single dirty flag under the instance lock tracks whether a rebind is pending,
 * and since nothing is bound, executeBindings only clears it.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentSpaVpBindingImpl extends FragmentSpaVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 14 in put order, and slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.rlCheckSpaStatus, 2);
        sViewsWithIds.put(R.id.txtSpaReadyNotReadyLabel, 3);
        sViewsWithIds.put(R.id.imgRefresh, 4);
        sViewsWithIds.put(R.id.tempGuage, 5);
        sViewsWithIds.put(R.id.llTepmIndicator, 6);
        sViewsWithIds.put(R.id.txtCurrentTempratureOfSpa, 7);
        sViewsWithIds.put(R.id.txtTempUnits, 8);
        sViewsWithIds.put(R.id.txtSetTemprature, 9);
        sViewsWithIds.put(R.id.imgLight, 10);
        sViewsWithIds.put(R.id.imgWindJetsControl, 11);
        sViewsWithIds.put(R.id.imgWater, 12);
        sViewsWithIds.put(R.id.imgMusic, 13);
        sViewsWithIds.put(R.id.imgCoolzone, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSpaVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root plus fourteen ids. For example, R.id.tempGuage maps to index 5,
        // which later becomes the CircularSeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSpaVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order, so the six ImageViews
        // come from slots 14, 10, 13, 4, 12 and 11. Swapping any two of them would still compile
        // but would bind the wrong images.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Fails with ClassCastException if the root is no longer a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 under the lock overwrites the all-bits initial value, and the rebind
                // is then requested outside the lock.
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
        // No variables are declared, so any id yields true without effect.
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
            // Clearing the flag is the whole rebind, because no view values depend on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
