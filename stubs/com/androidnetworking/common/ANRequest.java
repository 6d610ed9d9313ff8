// Replacement for com.androidnetworking (Fast Android Networking: GET through OkHttp), written from this app's callers.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.content.ContentServer;

/** Runs the GET on the executor and calls the listener on the main thread. Non-loopback hosts go to the content server. */
public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final HttpUrl url;
    private final Executor executor;

    private ANRequest(HttpUrl url, Executor executor) {
        this.url = url;
        this.executor = executor;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try (Response r = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                String body = r.body() == null ? "" : r.body().string();
                // A non-2xx status and its body reach onError only inside the message; the
                // library's ANError also exposes them as error code and body.
                if (!r.isSuccessful()) throw new java.io.IOException("HTTP " + r.code() + ": " + body);
                JSONObject json = new JSONObject(body);
                main.post(() -> listener.onResponse(json));
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(String.valueOf(e.getMessage()), e)));
            }
        });
    }

    public static class GetRequestBuilder {
        private final HttpUrl.Builder url;
        private Executor executor;

        public GetRequestBuilder(String url) {
            HttpUrl u = HttpUrl.get(url);
            if (!u.host().equals("127.0.0.1") && !u.host().equals("localhost"))
                u = u.newBuilder().scheme("http").host("127.0.0.1").port(ContentServer.port()).build();
            this.url = u.newBuilder();
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        /**
         * Priority is ignored here; the library orders its queued requests by it.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public GetRequestBuilder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ANRequest build() {
            // Without setExecutor each build makes its own single-thread executor, where the
            // library runs requests on a shared pool.
            return new ANRequest(url.build(), executor != null ? executor : Executors.newSingleThreadExecutor());
        }
    }
}
