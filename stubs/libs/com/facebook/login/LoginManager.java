// Stand-in for the Facebook Android SDK (not rebuilt: every call of it needs Facebook's servers). Only what the
// Daldalio app calls.
// TEST HOOK: LoginManager.getInstance().setTestAccount(JSONObject me) hands the stand-in the Facebook account to sign
// in, e.g. {"id":"1234","name":"Ann Lee","first_name":"Ann","last_name":"Lee","email":"ann@example.com"};
// setTestAccount(null) takes it back. On a login (logInWithReadPermissions or a LoginButton click) the callback last
// registered through registerCallback gets, on the main thread, onSuccess(LoginResult) with an AccessToken for that
// account (then AccessToken.getCurrentAccessToken() returns it and the "me" GraphRequest answers with the account's
// fields), or onCancel() when no account was handed in. Requested permissions are not checked.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.LoginStatusCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private JSONObject testAccount;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void setTestAccount(JSONObject me) {
        testAccount = me;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final JSONObject me = testAccount;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (me == null) {
                callback.onCancel();
                return;
            }
            String id = me.optString("id");
            AccessToken token = new AccessToken("fb-token-" + id, id, me);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    // Answers with the token of an earlier login of this run, if any, else onFailure(), as the SDK does when the
    // Facebook app holds no login for this app.
    public void retrieveLoginStatus(Context context, LoginStatusCallback callback) {
        final AccessToken token = AccessToken.getCurrentAccessToken();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                callback.onCompleted(token);
            } else {
                callback.onFailure();
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
