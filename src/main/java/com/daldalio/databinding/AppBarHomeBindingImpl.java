/*
 * Concrete binding for app_bar_home. A static table assigns each of the sixteen view ids an array
 * slot, mapBindings fills a 17-entry array by walking the inflated tree once, and the private
 * constructor passes the typed entries to the parent class. No variables or observed fields exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts, from imgHamburgerHA at 1 to txtMenuLogout at 16;
        // slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHamburgerHA, 1);
        sViewsWithIds.put(R.id.imgBadge, 2);
        sViewsWithIds.put(R.id.llSettings, 3);
        sViewsWithIds.put(R.id.imgSettingsHA, 4);
        sViewsWithIds.put(R.id.txtSettings, 5);
        sViewsWithIds.put(R.id.mainContairHomePage, 6);
        sViewsWithIds.put(R.id.llMenuHA, 7);
        sViewsWithIds.put(R.id.txtMenuHome, 8);
        sViewsWithIds.put(R.id.txtMenuMySpas, 9);
        sViewsWithIds.put(R.id.txtMenuMyUsers, 10);
        sViewsWithIds.put(R.id.txtMenuMyProfile, 11);
        sViewsWithIds.put(R.id.txtMenuNotifications, 12);
        sViewsWithIds.put(R.id.txtMenuSupport, 13);
        sViewsWithIds.put(R.id.txtMenuTermsPrivacy, 14);
        sViewsWithIds.put(R.id.txtMenuRateUs, 15);
        sViewsWithIds.put(R.id.txtMenuLogout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root slot plus sixteen id slots, so every index used below is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each entry reads its view's slot from the table: imgBadge is first in the parent's list
        // but reads bindings[2], and mainContairHomePage reads slot 6 as a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to LinearLayout, so the layout's top view must be one or this cast
        // throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables; requestRebind then
                // schedules executeBindings.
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
        // No variables are declared, so the argument is ignored and true is returned for every id.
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
            // With no expressions to apply, clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
