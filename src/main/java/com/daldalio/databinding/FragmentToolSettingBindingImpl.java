/*
 * Fills the fragment_tool_setting binding fields by walking the inflated tree once and placing
 * each view in a fixed slot of an array. The static table links each view id to a slot. The
 * constructor casts every slot to its field type, passes the views up in the parent's parameter
 * order, then marks the binding dirty. No variables or observed fields exist here. The dirty flag
 * therefore only records whether the scheduled binding pass has run, and executeBindings has
 * nothing to copy into the views.
 */
package com.daldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentToolSettingBindingImpl extends FragmentToolSettingBinding {

    /**
     * A null value means the layout pulls in no other bound layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 and slot 0 is kept for the root, which is why mapBindings is
        // asked for 25 slots. Adding a view id here also means raising that count and adding a
        // matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseToolsSettings, 2);
        sViewsWithIds.put(R.id.imgLogoASF, 3);
        sViewsWithIds.put(R.id.rlSpaSetting, 4);
        sViewsWithIds.put(R.id.txtLabelSpaSettings, 5);
        sViewsWithIds.put(R.id.txtLabelTools, 6);
        sViewsWithIds.put(R.id.llToolsSwitches, 7);
        sViewsWithIds.put(R.id.rlTempLock, 8);
        sViewsWithIds.put(R.id.switchTempLock, 9);
        sViewsWithIds.put(R.id.rlSpaLock, 10);
        sViewsWithIds.put(R.id.switchSpaLock, 11);
        sViewsWithIds.put(R.id.imgFilterStatusGreen, 12);
        sViewsWithIds.put(R.id.imgFilterStatusYellow, 13);
        sViewsWithIds.put(R.id.imgFilterStatusRed, 14);
        sViewsWithIds.put(R.id.rlClenUpCycle, 15);
        sViewsWithIds.put(R.id.switchCleanUpCycle, 16);
        sViewsWithIds.put(R.id.containerST, 17);
        sViewsWithIds.put(R.id.rlSummerTimer, 18);
        sViewsWithIds.put(R.id.switchSummerTimer, 19);
        sViewsWithIds.put(R.id.containerCZ, 20);
        sViewsWithIds.put(R.id.txtCoolzoneSelected, 21);
        sViewsWithIds.put(R.id.rlUnites, 22);
        sViewsWithIds.put(R.id.switchUnites, 23);
        sViewsWithIds.put(R.id.btnNextTools, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentToolSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the array that the private constructor
        // reads. For example, R.id.btnNextTools maps to slot 24, which becomes the first parent
        // argument, cast to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentToolSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange always
        // returning false. Arguments follow the parent's parameter order, not slot order. So
        // imgFilterStatusRed reads slot 14 before imgFilterStatusYellow reads slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the layout root. The cast needs the root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag once the root has been read from slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can find it later from that view
        // instead of mapping the tree again.
        setRootTag(root);
        // Runs last, so the first binding pass is scheduled only after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. With no variables, a single bit is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that later calls executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no binding expressions to
            // apply to the views. After it runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
