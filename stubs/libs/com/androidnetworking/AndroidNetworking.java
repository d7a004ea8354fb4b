// Stand-in for Fast Android Networking's com.androidnetworking.AndroidNetworking (not served by any registry).
// Only the members the Daldalio app calls; requests run on OkHttp (see ANRequest).
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
