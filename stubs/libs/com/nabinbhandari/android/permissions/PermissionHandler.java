// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (the "Android Permissions" library,
// not served by any registry). Only the callbacks the Daldalio app overrides.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
