// Stand-in for the Facebook Android SDK (not rebuilt: every call of it needs Facebook's servers). Only what the
// Daldalio app calls. The stand-in signs in only an account a run hands it through
// LoginManager.getInstance().setTestAccount(JSONObject me); see com/facebook/login/LoginManager.java.
// Results are delivered straight to the callback registered with LoginManager, so onActivityResult has nothing to
// handle and returns false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
