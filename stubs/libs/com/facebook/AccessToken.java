// Stand-in for the Facebook Android SDK (not rebuilt: every call of it needs Facebook's servers). Only what the
// Daldalio app calls. The stand-in signs in only an account a run hands it through
// LoginManager.getInstance().setTestAccount(JSONObject me); see com/facebook/login/LoginManager.java.
// The token carries the handed-in account, which the "me" GraphRequest answers with.
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    final JSONObject me;

    public AccessToken(String token, String userId, JSONObject me) {
        this.token = token;
        this.userId = userId;
        this.me = me;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * The token is kept only in this field, unlike the SDK, which also persists it and broadcasts
     * the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED userId:" + userId + "}";
    }
}
