package com.daldalio.sharedPrefrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldalio.activities.WelcomeActivity;

/**
 * Wraps one private preferences file holding the logged-in user's profile, API token and flags.
 * One editor is reused for every write, and each setter commits synchronously before returning.
 */
public class SessionManagement {

    private static final String PREF_NAME = "HotSpringsSpa@@";
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String TOKEN = "apiToken";
    private static final String IS_TERMS_CONDITIONS_ACCEPTED = "isTermsConditionsAccepted";
    private static final String USER_ID = "user_id";
    private static final String USER_FNAME = "fName";
    private static final String USER_LNAME = "lName";
    private static final String USER_EMAIL = "email";
    private static final String USER_EMAIL_VERIFY_STATUS = "emailVerifyStatus";
    private static final String SOCIAL_TYPE = "socialType";
    private static final String SPA_OWNER_STATUS = "spaOwnerStatus";
    private static final String SPA_SETUP_STATUS = "spasetupStatus";


    // Shared Preferences reference
    private SharedPreferences pref;

    // Editor reference for Shared preferences
    private SharedPreferences.Editor editor;

    // Context
    private Context _context;


    // Constructor
    public SessionManagement(Context context) {
        try {
            this._context = context;
            pref = _context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
            editor = pref.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create login session
     */
    public void createLoginSession(long userId, String fName, String lName, String email, String emailVerifyStatus,
                                   String socialType, String spaOwnerStatus, String spasetupStatus, String apiToken,
                                   boolean isTermsAndConditionAccepted) {
        // Mark the user as logged in
        editor.putBoolean(IS_LOGIN, true);

        // All fields go into the same pending edit and are written together by the single commit
        // below, so a reader never sees the login flag with only part of the profile.
        editor.putLong(USER_ID, userId); // Storing user_id
        editor.putString(USER_FNAME, fName); // Storing first name
        editor.putString(USER_LNAME, lName); // Storing last name
        editor.putString(USER_EMAIL, email); // Storing email
        editor.putString(USER_EMAIL_VERIFY_STATUS, emailVerifyStatus); // Storing email verify status
        editor.putString(SOCIAL_TYPE, socialType); // Storing social type
        editor.putString(SPA_OWNER_STATUS, spaOwnerStatus);  // Storing spa Owner status
        editor.putString(SPA_SETUP_STATUS, spasetupStatus);  // Storing spa setup status
        editor.putString(TOKEN, apiToken); // Storing token
        editor.putBoolean(IS_TERMS_CONDITIONS_ACCEPTED, isTermsAndConditionAccepted); // Storing isTermsAndConditionAccepted status

        // commit changes
        editor.commit();
    }


    //Get parameter
    public long getUserId() {
        // Returns 0 when no session has been stored, for example after logout or
        // clearLoginSession.
        return pref.getLong(USER_ID, 0);
    }

    public String getUserFName() {
        // Each string getter returns "" rather than null when its key was never written or the
        // file was cleared.
        return pref.getString(USER_FNAME, "");
    }

    public String getUserLName() {
        return pref.getString(USER_LNAME, "");
    }

    public String getUserEmail() {
        return pref.getString(USER_EMAIL, "");
    }

    public String getUserEmailVerifyStatus() {
        return pref.getString(USER_EMAIL_VERIFY_STATUS, "");
    }

    public String getUserSocialType() {
        return pref.getString(SOCIAL_TYPE, "");
    }

    public String getUserSpaOwnerStatus() {
        return pref.getString(SPA_OWNER_STATUS, "");
    }

    public String getUserSpaSetupStatus() {
        return pref.getString(SPA_SETUP_STATUS, "");
    }

    public String getApiToken() {
        return pref.getString(TOKEN, "");
    }

    public boolean isTermsAndConditionsAccepted() {
        // Defaults to false, so after a clear the user counts as not having accepted.
        return pref.getBoolean(IS_TERMS_CONDITIONS_ACCEPTED, false);
    }


    // Set parameter

    public void setUserFName(String fName) {
        editor.putString(USER_FNAME, fName); // Storing first name
        // commit changes
        editor.commit();
    }

    public void setUserLName(String lName) {
        editor.putString(USER_LNAME, lName); // Storing last name
        // commit changes
        editor.commit();
    }

    public void setUserEmail(String email) {
        editor.putString(USER_EMAIL, email); // Storing email
        // commit changes
        editor.commit();
    }



    /**
     * Wipes every key in this file, including the terms flag, then restarts at WelcomeActivity.
     * _context must be an Activity, or the cast throws ClassCastException after the data is
     * already gone.
     */
    public void logoutUser() {

        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();

        // After logout redirect user to WelcomeActivity
        Intent i = new Intent(_context, WelcomeActivity.class);

        // Closing all the Activities
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Starting Welcome Activity
        _context.startActivity(i);

        // Finish all activities of this task
        ((Activity) _context).finishAffinity();

    }


    /**
     * Same wipe as logoutUser but with no navigation, so it works from any Context.
     */
    public void clearLoginSession() {

        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }


    public boolean isLoggedIn() {
        // False after any clear, since clear removes this key too.
        return pref.getBoolean(IS_LOGIN, false);
    }


}
