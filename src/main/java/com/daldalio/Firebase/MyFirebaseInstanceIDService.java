/*
 * Fetches the current token from the FirebaseInstanceId singleton in getToken, keeps the last
 * fetched value in a field, and returns null from getId.
 */
package com.daldalio.Firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

public class MyFirebaseInstanceIDService implements FirebaseInstanceIdInternal {

    private String refreshedToken;

    @Override
    public String getToken() {
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        return refreshedToken;
    }

    @Override
    public String getId() {
        return null;
    }
}
