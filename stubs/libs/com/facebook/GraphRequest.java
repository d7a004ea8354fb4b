// Stand-in for the Facebook Android SDK (not rebuilt: every call of it needs Facebook's servers). Only what the
// Daldalio app calls. The stand-in signs in only an account a run hands it through
// LoginManager.getInstance().setTestAccount(JSONObject me); see com/facebook/login/LoginManager.java.
// newMeRequest(token, callback).executeAsync() answers on the main thread with the fields of the account the
// token was issued for (the JSONObject handed to LoginManager.setTestAccount), as Facebook's "me" request would.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    // The requested "fields" are not used: the answer holds what the handed-in account holds.
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        final JSONObject me = accessToken.me;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
