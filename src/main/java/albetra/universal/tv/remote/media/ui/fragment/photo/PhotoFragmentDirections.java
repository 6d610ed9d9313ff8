/*
 * Offers the two global cast actions from the photo screen. Each is a direct pass-through to
 * NavCastDirections with the same arguments, so the photo screen reaches the cast controllers
 * without an action of its own. The class has only static factories, and its private constructor
 * stops it from being instantiated.
 */
package albetra.universal.tv.remote.media.ui.fragment.photo;

import androidx.annotation.NonNull;

import albetra.universal.tv.remote.NavCastDirections;
import albetra.universal.tv.remote.media.data.model.Medias;

public
class PhotoFragmentDirections {
    private
    PhotoFragmentDirections() {
    }

    @NonNull
    public static NavCastDirections.ActionGlobalCastControllerFragment actionGlobalCastControllerFragment(@NonNull Medias medias, int indexOnMedias, @NonNull String viewType) {
        return NavCastDirections.actionGlobalCastControllerFragment(medias, indexOnMedias, viewType);
    }

    @NonNull
    public static NavCastDirections.ActionGlobalCastPhotoControllerFragment actionGlobalCastPhotoControllerFragment() {
        return NavCastDirections.actionGlobalCastPhotoControllerFragment();
    }
}
