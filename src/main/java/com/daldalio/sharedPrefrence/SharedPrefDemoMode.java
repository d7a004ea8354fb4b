package com.daldalio.sharedPrefrence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the demo-mode flag in its own preferences file, so its key "IsLoggedIn" does not collide
 * with the same key name in SessionManagement.
 */
public class SharedPrefDemoMode {

    private static final String PREF_NAME = "HotSpringsSpaDEMOMode@@";
    private static final String IS_DEMOMODE = "IsLoggedIn";


    // Shared Preferences reference
    private SharedPreferences pref;

    // Editor reference for Shared preferences
    private SharedPreferences.Editor editor;


    // Constructor
    public SharedPrefDemoMode(Context context) {
        try {
            pref = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
            editor = pref.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create demo mode session
     */
    public void createDemoModeSession() {
        // Mark demo mode as active
        editor.putBoolean(IS_DEMOMODE, true);
        // commit changes
        editor.commit();
    }


    // Leave demo mode
    public void outFromDemoMode() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // Clears the whole demo file. It holds only this flag, so isDemomode() then returns false.
        editor.commit();
    }

    // Get demo mode state
    public boolean isDemomode() {
        // Any read failure is swallowed and reported as not in demo mode.
        boolean result = false;
        try {
            result = pref.getBoolean(IS_DEMOMODE, false);
        } catch (Exception e) {
        }
       return result;
    }


}
