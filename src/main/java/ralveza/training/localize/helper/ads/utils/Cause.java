/*
 * Gson-mapped underlying cause nested in an AdError: domain, numeric code and message.
 */
package ralveza.training.localize.helper.ads.utils;

import com.google.gson.annotations.SerializedName;

public class Cause {
    @SerializedName("Domain")
    public String domain;

    @SerializedName("Code")
    public int code;

    @SerializedName("Message")
    public String message;
}
