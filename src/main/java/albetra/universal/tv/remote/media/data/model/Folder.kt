/*
 * Holds a folder's numeric id and name; idFirstItem defaults to empty when not given.
 */
package albetra.universal.tv.remote.media.data.model

data class Folder(
    var id: Int,
    var name: String,
    var idFirstItem: String = ""
)
