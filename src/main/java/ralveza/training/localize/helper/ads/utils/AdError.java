/*
 * Gson-mapped ad error with code, message, domain and a nested Cause; the constructor starts cause
 * as an empty Cause rather than null.
 */
package ralveza.training.localize.helper.ads.utils;

import com.google.gson.annotations.SerializedName;

public class AdError {

    @SerializedName("Code")
    public int code;

    @SerializedName("Message")
    public String message;

    @SerializedName("Domain")
    public String domain;

    @SerializedName("Cause")
    public Cause cause;
    
    public AdError(){
        cause = new Cause();
    }
    
}
