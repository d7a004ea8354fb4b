// Stand-in for com.nabinbhandari.android.permissions.Permissions (the "Android Permissions" library, not served
// by any registry), over Android's runtime permission API. Only the members the Daldalio app calls.
// If every permission is already granted, onGranted() is called at once. Otherwise the missing permissions are
// requested from the system (when the context is an Activity) and onDenied(context, missing) is called, as the
// library does when the user refuses; the library's own permission screen is not rebuilt, so a grant given in the
// system dialog takes effect on the next check.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {

    private static final int REQUEST_CODE = 6739;

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        }
        handler.onDenied(context, denied);
    }

    public static class Options {
    }
}
