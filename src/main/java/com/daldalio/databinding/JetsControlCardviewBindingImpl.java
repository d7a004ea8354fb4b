/*
 * Builds a JetsControlCardviewBinding from a view tree whose root is a LinearLayout, locating
 * eight id'd views: one TextView, one LinearLayout, three RelativeLayouts and three ImageViews.
 * The public constructor runs mapBindings to fill a nine-slot array indexed by sViewsWithIds. The
 * private constructor casts each slot to its widget type and passes it to the superclass, then
 * clears the root's tag, stores the binding on the root and schedules a pass. Because nothing is
 * bound to data, mDirtyFlags holds one bit shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class JetsControlCardviewBindingImpl extends JetsControlCardviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each RelativeLayout takes the slot just before one image, for example rlJtContronNo1 at
        // 3 and imgJetControlLevel1 at 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtJetsJCC, 1);
        sViewsWithIds.put(R.id.llJetsContainer, 2);
        sViewsWithIds.put(R.id.rlJtContronNo1, 3);
        sViewsWithIds.put(R.id.imgJetControlLevel1, 4);
        sViewsWithIds.put(R.id.rlJtContronNo2, 5);
        sViewsWithIds.put(R.id.imgJetControlLevel2, 6);
        sViewsWithIds.put(R.id.rlJtContronNo3, 7);
        sViewsWithIds.put(R.id.imgJetControlLevel3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JetsControlCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private JetsControlCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go images first, then the container, the three RelativeLayouts and the text,
        // so the slots read 4, 6, 8, 2, 3, 5, 7, 1. A cast to the wrong widget type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance later.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this assignment replaces the all-ones initializer during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested rebind has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable change reaches this with
        // anything to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
