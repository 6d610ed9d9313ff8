/*
 * Gson-mapped result of one ad source adapter: source and instance names and IDs, an AdError and a
 * latency, read from the capitalized JSON keys; the constructor fills adError with an empty
 * AdError.
 */
package ralveza.training.localize.helper.ads.utils;

import com.google.gson.annotations.SerializedName;

public class AdapterResponse {
    
    @SerializedName("Adapter")
    public String adapter;

    @SerializedName("AdSourceInstanceName")
    public String adSourceInstanceName;
    
    @SerializedName("AdSourceName")
    public String adSourceName;
    
    @SerializedName("AdError")
    public AdError adError;
    
    @SerializedName("Latency")
    public long latency;
    
    @SerializedName("AdSourceID")
    public String adSourceID;
    
    @SerializedName("AdSourceInstanceID")
    public String adSourceInstanceID;

    public AdapterResponse(){
        adError = new AdError();
    }

}
