/*
 * Concrete binding for fragment_spa_notification. It resolves eighteen id-tagged views in one tree
 * walk and tracks a single pending-rebind bit. The public constructor asks mapBindings for a
 * nineteen-slot array. The private constructor casts each slot into the parent fields, clears the
 * root's marker tag, stores this binding on the root and invalidates. requestRebind then schedules
 * executeBindings, which only clears the flag because no expressions are bound. All reads and
 * writes of the flag happen under the object's lock.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentSpaNotificationBindingImpl extends FragmentSpaNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 18, and slot 0 stays reserved for the root
        // RelativeLayout. These numbers and the indexes read in the private constructor must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseNotificationSettings, 2);
        sViewsWithIds.put(R.id.imgLogoASF, 3);
        sViewsWithIds.put(R.id.rlLabelSettings, 4);
        sViewsWithIds.put(R.id.txtLabelSpaSettings, 5);
        sViewsWithIds.put(R.id.txtLabelNotifications, 6);
        sViewsWithIds.put(R.id.llSettingsSwitches, 7);
        sViewsWithIds.put(R.id.rlSpaAlerts, 8);
        sViewsWithIds.put(R.id.switchSpaAlerts, 9);
        sViewsWithIds.put(R.id.llSpaAlertsChkBoxes, 10);
        sViewsWithIds.put(R.id.chkBoxSpaAlertsOnMail, 11);
        sViewsWithIds.put(R.id.chkBoxSpaAlertsInAppNoti, 12);
        sViewsWithIds.put(R.id.rlMarketingPermotion, 13);
        sViewsWithIds.put(R.id.switchMarketingPermotion, 14);
        sViewsWithIds.put(R.id.llEmailAlertsChkBoxes, 15);
        sViewsWithIds.put(R.id.chkBoxEmailAlertsOnMailMP, 16);
        sViewsWithIds.put(R.id.chkBoxInAppNotiMP, 17);
        sViewsWithIds.put(R.id.btnNextNotifications, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSpaNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the array length: one root slot plus eighteen mapped ids. An id missing from
        // the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSpaNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order. For example, the
        // first argument is the button from slot 18 and the second is the CheckBox from slot 16.
        // Each cast must match the widget type that carries that id in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that inflation set on the root. setRootTag then puts this binding
        // there so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one binding pass for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value counts as pending.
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
        // Clearing the flag is the whole pass, and it makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
