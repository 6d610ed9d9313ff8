/*
 * Gson-mapped command payload; the JSON key "command" fills the property id.
 */
package albetra.universal.tv.remote.media.data.model

import com.google.gson.annotations.SerializedName

data class CommandContent(
    @SerializedName("command")
    val id: Int,
    @SerializedName("position")
    val position: Float,
    @SerializedName("type")
    val type: Int
) {
}
