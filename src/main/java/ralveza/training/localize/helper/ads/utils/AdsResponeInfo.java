/*
 * Gson-mapped wrapper holding the list of AdapterResponse entries read from "AdapterResponses".
 */
package ralveza.training.localize.helper.ads.utils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResponeInfo {
    @SerializedName("AdapterResponses")
    public List<AdapterResponse> adapterResponses;
}
