// Stand-in for Fast Android Networking's com.androidnetworking.error.ANError (not served by any registry).
// As in the library: on an HTTP error (status >= 400) errorCode is the status, errorBody the response body
// text and errorDetail "responseFromServerError"; on a connection failure errorCode is 0 and errorDetail
// "connectionError"; an unparsable success body gives errorCode 0 and errorDetail "parseError".
package com.androidnetworking.error;

import com.google.gson.Gson;

public class ANError extends Exception {

    private final String errorBody;
    private final int errorCode;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    // The library parses the error body with Gson and returns null when it cannot.
    public <T> T getErrorAsObject(Class<T> objectClass) {
        try {
            return new Gson().fromJson(errorBody, objectClass);
        } catch (Exception e) {
            return null;
        }
    }
}
