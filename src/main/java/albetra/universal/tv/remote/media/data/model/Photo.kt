/*
 * Holds one image's identifiers, metadata and a mutable selection flag, parcelable so it can be
 * passed between Android components.
 */
package albetra.universal.tv.remote.media.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Photo(var bucketId: Int,
                 var imageId: Int,
                 var dateTaken: Long? = 0,
                 var path: String? = "",
                 var orientation: Int? = 0,
                 var isSelected: Boolean = false,
                 var title: String):Parcelable
