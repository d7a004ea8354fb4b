// Stand-in for Fast Android Networking's com.androidnetworking.common.ANRequest and its Get/Post builders
// (not served by any registry). Only the members the Daldalio app calls. The request runs asynchronously on
// OkHttp; the listener is answered on the Android main thread (posted to the main looper), as the library does.
// JSON bodies go as application/json; a POST without a body sends an empty form body, as the library does.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, new ANError(0, null, "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverError(listener, new ANError(0, null, "connectionError", e));
                    return;
                } finally {
                    response.close();
                }
                if (response.code() >= 400) {
                    deliverError(listener, new ANError(response.code(), body, "responseFromServerError", null));
                    return;
                }
                final JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (Exception e) {
                    deliverError(listener, new ANError(0, null, "parseError", e));
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(json));
            }
        });
    }

    private static void deliverError(final JSONObjectRequestListener listener, final ANError error) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    public static class GetRequestBuilder {
        final HttpUrl.Builder url;
        final Headers.Builder headers = new Headers.Builder();

        public GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        /**
         * The tag is dropped in this stub, so requests cannot be found or cancelled by tag as they
         * can in the library.
         */
        public GetRequestBuilder setTag(Object tag) {
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url.build()).headers(headers.build()).get().build());
        }
    }

    public static class PostRequestBuilder {
        final HttpUrl.Builder url;
        final Headers.Builder headers = new Headers.Builder();
        private String jsonBody;

        public PostRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            if (body != null) {
                jsonBody = body.toString();
            }
            return this;
        }

        public PostRequestBuilder addJSONArrayBody(JSONArray body) {
            if (body != null) {
                jsonBody = body.toString();
            }
            return this;
        }

        /**
         * As in the GET builder, the tag is dropped here instead of being kept for cancelling.
         */
        public PostRequestBuilder setTag(Object tag) {
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            RequestBody body = jsonBody != null
                    ? RequestBody.create(JSON_MEDIA_TYPE, jsonBody)
                    : new FormBody.Builder().build();
            return new ANRequest(new Request.Builder().url(url.build()).headers(headers.build()).post(body).build());
        }
    }
}
