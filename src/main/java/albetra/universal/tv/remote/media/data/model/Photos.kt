package albetra.universal.tv.remote.media.data.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * The list itself is Parcelable, so a whole batch of Photo items can travel in one Bundle entry.
 * The class has no constructor properties, so the companion Parceler writes the list elements.
 */
@Parcelize
class Photos : ArrayList<Photo>(), Parcelable {
    companion object : Parceler<Photos> {
        override fun Photos.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): Photos {
            return Photos().apply { parcel.readList(this, Photo::class.java.classLoader) }
        }
    }
}
