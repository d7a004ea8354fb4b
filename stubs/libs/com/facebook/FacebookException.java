// Stand-in for the Facebook Android SDK (not rebuilt: every call of it needs Facebook's servers). Only what the
// Daldalio app calls. The stand-in signs in only an account a run hands it through
// LoginManager.getInstance().setTestAccount(JSONObject me); see com/facebook/login/LoginManager.java.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
