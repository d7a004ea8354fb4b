/*
 * Decides where the app goes at launch. Every launch switches demo mode off. onResume reads a deep
 * link's "token" and "spaId" query parameters. If there is no deep link and the extras carry a
 * "collapse_key" for a logged-in user, it opens notifications directly. Spa invitation and spa
 * transfer links are decoded as JWTs, and the "sub" claim's value is compared with the stored user
 * email before the matching accept request runs. Every other case, including a parse error or an
 * email mismatch, falls back to the delayed navigation in startSplahScreen. printHashKey is a
 * separate static helper that logs digests of the app's signing certificates.
 */
package com.daldalio.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.daldalio.BuildConfig;
import com.daldalio.R;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.AcceptSpaInvitationIfUserNotRegisteredRequest;
import com.daldalio.viewModels.AcceptSpaInvitationRequest;
import com.daldalio.viewModels.AcceptSpaTransferInvitationRequest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    private SessionManagement sessionManagement;
    private AcceptSpaInvitationRequest acceptSpaInvitationRequest;
    private AcceptSpaTransferInvitationRequest acceptSpaTransferInvitationRequest;
    /**
     * Stays "" unless a deep link supplies it. getQueryParameter returns null for a missing
     * parameter, and String.valueOf(null) is "null", not empty. So any data URI leads into the
     * deep-link branch in onResume.
     */
    private String acceptSpaInvitationToken = "";
    private Uri redirectionUri;
    private String spaId = "";
    /**
     * Used only as the log tag in printHashKey.
     */
    private static final String TAG = "Facebook Hash";
    private String notificationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        acceptSpaInvitationRequest = new AcceptSpaInvitationRequest();
        acceptSpaTransferInvitationRequest= new AcceptSpaTransferInvitationRequest();
        sessionManagement = new SessionManagement(SplashActivity.this);
        SharedPrefDemoMode sharedPrefDemoMode= new SharedPrefDemoMode(SplashActivity.this);
        // Any demo session left over from an earlier run is ended on every launch.
        sharedPrefDemoMode.outFromDemoMode();
        Log.e("SERVER", BuildConfig.BASE_URL);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any exception while reading the intent is only logged, so the routing below still runs.
        try {
            Intent spaAcceptIntent = getIntent();
            if (spaAcceptIntent.getData() != null) {
                redirectionUri = spaAcceptIntent.getData();
                acceptSpaInvitationToken = redirectionUri.getQueryParameter("token");
                spaId = redirectionUri.getQueryParameter("spaId");
                Log.e("URI_SPLASH_SPAID", spaId + "");
            } else {
                Log.e("GETINTENT", "NULLL");
                if (getIntent().getExtras() != null) {
                    boolean isOpenNotification = false;
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        Set<String> keySet = extras.keySet();
                        // Every extra is logged. The presence of a "collapse_key" key is taken to
                        // mean the app was opened from a notification.
                        for (String key : keySet) {
                            Log.e("KKKK_" + key, extras.get(key) + "");
                            if (String.valueOf(key).equalsIgnoreCase("collapse_key")) {
                                isOpenNotification = true;
                            }
                        }

                        // The shortcut needs a logged-in session. finishAffinity closes this
                        // task's activities, and the return skips the routing below.
                        if (isOpenNotification && sessionManagement.isLoggedIn()) {
                            startActivity(new Intent(SplashActivity.this, NotificationsActivity.class));
                            finishAffinity();
                            return;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("GETINTENT", "EXCEPTION");
        }

        // With neither a token nor a spaId, this is a plain launch.
        if(String.valueOf(acceptSpaInvitationToken).isEmpty() && String.valueOf(spaId).isEmpty()){
            startSplahScreen();
        } else {
            if (redirectionUri != null) {
                // contains matches the link prefix, so the query string after the path does not
                // affect the match.
                if (redirectionUri.toString().contains("daldalio://spa-maker.example/SpaInvitationAccepted")) {
                    JSONObject claimsDataOBJ = null;
                    try {
                        JWT parsedJWT = new JWT(acceptSpaInvitationToken);
                        // The claims are serialized by Gson, and the code reads each claim as an
                        // object with a "value" field. A missing "sub" makes getJSONObject throw,
                        // and the catch below then falls back to the splash flow.
                        String claimsJson = new Gson().toJson(parsedJWT.getClaims());
                        Log.e("JWTTOKEN_DATA", "" + claimsJson);
                        claimsDataOBJ = new JSONObject(claimsJson);
                        if (claimsDataOBJ.getJSONObject("sub") != null) {
                            // A link addressed to a different email than the stored user's is not
                            // accepted, and normal navigation runs instead.
                            if (!sessionManagement.getUserEmail().trim().equalsIgnoreCase(claimsDataOBJ.getJSONObject("sub").getString("value").trim())) {
                                startSplahScreen();
                            } else {
                                // A "userType" claim of "unRegistered" uses the unregistered-user
                                // accept request. Any other userType value just navigates. If the
                                // claim is absent, the regular accept request is used.
                                if (claimsDataOBJ.has("userType")) {
                                    if (claimsDataOBJ.optJSONObject("userType").optString("value").equalsIgnoreCase("unRegistered")) {
                                        AcceptSpaInvitationIfUserNotRegisteredRequest acceptSpaInvitationIfUserNotRegisteredRequest = new AcceptSpaInvitationIfUserNotRegisteredRequest();
                                        acceptSpaInvitationIfUserNotRegisteredRequest.acceptSpaInvitationofUnRegisteredUsers(SplashActivity.this, sessionManagement, acceptSpaInvitationToken,spaId,notificationId);
                                    } else {
                                        startSplahScreen();
                                    }
                                } else {
                                    acceptSpaInvitationRequest.acceptSpaInvitation(SplashActivity.this, sessionManagement, acceptSpaInvitationToken,spaId,notificationId);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        startSplahScreen();
                    }
                } else if (redirectionUri.toString().contains("daldalio://spa-maker.example/SpaTransferAccepted")) {
                    JSONObject claimsDataOBJ = null;
                    try {
                        JWT parsedJWT = new JWT(acceptSpaInvitationToken);
                        String claimsJson = new Gson().toJson(parsedJWT.getClaims());
                        Log.e("JWTTOKEN_DATA", "" + claimsJson);
                        claimsDataOBJ = new JSONObject(claimsJson);
                        if (claimsDataOBJ.getJSONObject("sub") != null) {
                            if (!sessionManagement.getUserEmail().trim().equalsIgnoreCase(claimsDataOBJ.getJSONObject("sub").getString("value").trim())) {
                                startSplahScreen();
                            } else {
                                acceptSpaTransferInvitationRequest.acceptTransferSpaInvitation(SplashActivity.this, sessionManagement, acceptSpaInvitationToken,notificationId);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        startSplahScreen();
                    }
                } else {
                    startSplahScreen();
                }
            } else {
                startSplahScreen();
            }
        }
    }

    /**
     * After a 3000 ms delay on the main thread, a logged-in user goes to HomeActivity whatever the
     * setup status. Otherwise WelcomeActivity opens with the token, spaId and notificationId as
     * extras, so an invitation can still be handled after sign-in. finishAffinity then removes the
     * splash from the back stack.
     */
    private void startSplahScreen() {
        //put delay to display slpch screen 3 seconds.
        new Handler().postDelayed(() -> {
            if (sessionManagement.isLoggedIn()) {
                if (sessionManagement.getUserSpaSetupStatus().equalsIgnoreCase("NOT_SETUPED")) {
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                }
            } else {
                startActivity(new Intent(SplashActivity.this, WelcomeActivity.class)
                        .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                        .putExtra("spaId", spaId)
                        .putExtra("notificationId", notificationId));
            }
            finishAffinity();
        }, 3000);
    }


    /*
        method is used for checking valid signing information*/
    public static void printHashKey(Context pContext) {
        // For each signing certificate, the code takes a "SHA" digest (SHA-1 in standard Java
        // providers) and logs it Base64-encoded with flag 0, the DEFAULT setting. Failures are
        // only logged.
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }
}
