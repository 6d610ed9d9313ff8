/*
 * Contract for objects that turn themselves into an org.json JSONObject, letting construction
 * errors surface as JSONException.
 */
package com.connectsdk.service.tmp;

import org.json.JSONException;
import org.json.JSONObject;

public interface JSONSerializable {
    JSONObject toJSONObject() throws JSONException;
}
