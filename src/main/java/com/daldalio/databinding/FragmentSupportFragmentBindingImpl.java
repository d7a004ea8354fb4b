/*
 * Concrete binding for fragment_support_fragment. It finds twelve id'd views plus the root in one
 * pass and keeps a single dirty bit, because nothing in the layout is bound to data. Construction
 * runs mapBindings with a thirteen-slot array indexed by sViewsWithIds, casts each slot into the
 * superclass constructor, tags the root with this binding and schedules a first pass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this), so a request made on one thread is seen by the pass that clears it.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentSupportFragmentBindingImpl extends FragmentSupportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 12, for example txtDemoMode at 1 and txtBuildTypeName at 12.
        // Slot 0 belongs to the root LinearLayout.
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseSFS, 2);
        sViewsWithIds.put(R.id.llSupportData, 3);
        sViewsWithIds.put(R.id.txtOwnersManual, 4);
        sViewsWithIds.put(R.id.txtAppUserGuide, 5);
        sViewsWithIds.put(R.id.txtContactMySpaDealer, 6);
        sViewsWithIds.put(R.id.txtAppSupportPhoneSF, 7);
        sViewsWithIds.put(R.id.txtAppSupportEmailSF, 8);
        sViewsWithIds.put(R.id.txtSpaSupportPhoneSF, 9);
        sViewsWithIds.put(R.id.txtSpaSupportEmailSF, 10);
        sViewsWithIds.put(R.id.txtAppVersion, 11);
        sViewsWithIds.put(R.id.txtBuildTypeName, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped ids, which is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSupportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views alphabetically, so slots are picked out of order. For
        // instance, txtAppSupportEmailSF comes from bindings[8] and txtAppSupportPhoneSF from
        // bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so DataBindingUtil.getBinding on that view returns it
        // rather than creating another.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones initial value; with no variables there
                // are no other bits to raise.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and discarded, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no observable change leads
        // here to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
