/*
 * Describes one media item; @Parcelize generates its Parcelable code so an instance can be written
 * to and read from a Parcel.
 */
package albetra.universal.tv.remote.media.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only id, path and title lack defaults, so callers must supply them; duration alone is nullable.
 */
@Parcelize
data class Media(
    var id: String,
    var path: String,
    var bucketId: Long = 0,
    var duration: String? = "",
    var height: String = "",
    var width: String = "",
    var title: String,
    var bucketName: String = "",
    var dataTaken: Long = 0L,
    var size: Long = 0,
    var timeInsert: Long = 0L,
    var type: String = "",
) : Parcelable
