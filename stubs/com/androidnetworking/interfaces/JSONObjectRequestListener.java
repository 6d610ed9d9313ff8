// Replacement for com.androidnetworking (Fast Android Networking: GET through OkHttp), written from this app's callers.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
