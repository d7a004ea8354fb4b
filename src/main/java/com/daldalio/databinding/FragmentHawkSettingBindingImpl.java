/*
 * Finds the root and eighteen id'd views of one layout once, and keeps them in the parent's
 * fields. The static table assigns each id a slot, mapBindings fills a 19-element array by walking
 * the view tree, and the private constructor casts each slot to the type the parent expects. The
 * layout declares no variables and no observed fields. The only changing state is a dirty flag
 * under this object's lock: invalidateAll sets it and asks for a pass, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.daldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public class FragmentHawkSettingBindingImpl extends FragmentHawkSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids take slots 1 to 18 and the root takes slot 0, which is why mapBindings is
        // asked for 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDemoMode, 1);
        sViewsWithIds.put(R.id.imgCloseToolsSettings, 2);
        sViewsWithIds.put(R.id.llToolsSwitches, 3);
        sViewsWithIds.put(R.id.rlTempLock, 4);
        sViewsWithIds.put(R.id.switchTempLock, 5);
        sViewsWithIds.put(R.id.rlSpaLock, 6);
        sViewsWithIds.put(R.id.switchSpaLock, 7);
        sViewsWithIds.put(R.id.imgFilterStatusGreen, 8);
        sViewsWithIds.put(R.id.imgFilterStatusYellow, 9);
        sViewsWithIds.put(R.id.imgFilterStatusRed, 10);
        sViewsWithIds.put(R.id.txtEconMode, 11);
        sViewsWithIds.put(R.id.txtFilter1, 12);
        sViewsWithIds.put(R.id.txtFilter2, 13);
        sViewsWithIds.put(R.id.containerCZ, 14);
        sViewsWithIds.put(R.id.txtCoolzoneSelected, 15);
        sViewsWithIds.put(R.id.rlUnites, 16);
        sViewsWithIds.put(R.id.switchUnites, 17);
        sViewsWithIds.put(R.id.btnNextTools, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHawkSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHawkSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the slots jump around:
        // btnNextTools is 18, containerCZ 14, imgCloseToolsSettings 2. A mix-up inside a same-type
        // group would still cast. The filter images go 8, 10, 9 (green, red, yellow), the
        // RelativeLayouts 6, 4, 16, the switches 7, 5, 17, and the text views 15, 1, 11, 12, 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending. With no expressions, the first executeBindings only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough, because nothing else in this binding is ever tracked.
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
            // Accepts any id without storing anything, since there are no variables to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the 0 passed to super allows
        // none.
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
