package albetra.universal.tv.remote.media.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes no fields here because the class has no constructor properties.
 */
@Parcelize
class Medias : Parcelable, ArrayList<Media>() {

    /**
     * These overrides only delegate to ArrayList and add no behaviour.
     */
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): Media {
        return super.removeAt(index)
    }


}
