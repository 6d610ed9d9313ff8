package albetra.universal.tv.remote.media.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The list itself is Parcelable, so a whole batch of Photo items can travel in one Bundle entry.
 */
@Parcelize
class Photos : ArrayList<Photo>(), Parcelable
