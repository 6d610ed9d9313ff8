/*
 * An ArrayList of Media that is itself Parcelable, so a whole list goes through a Parcel as one
 * value.
 */
package albetra.universal.tv.remote.media.data.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * The class has no constructor properties, so the companion Parceler writes the list elements.
 */
@Parcelize
class Medias : Parcelable, ArrayList<Media>() {

    /**
     * Both overrides only delegate to ArrayList, leaving its behaviour unchanged.
     */
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): Media {
        return super.removeAt(index)
    }

    companion object : Parceler<Medias> {
        override fun Medias.write(parcel: Parcel, flags: Int) {
            // writeList stores each element; Media elements go through their own Parcelable code.
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): Medias {
            // Must mirror write; the Media class loader lets readList rebuild each element as
            // Media.
            return Medias().apply { parcel.readList(this, Media::class.java.classLoader) }
        }
    }


}
