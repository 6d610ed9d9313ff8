/*
 * Gives the on-phone player screen the same two global cast actions as the other media screens.
 * Each one forwards its arguments unchanged to NavCastDirections and returns that class's action
 * object. The class holds no state and cannot be instantiated.
 */
package albetra.universal.tv.remote.media.ui.fragment.playmediaonphone;

import androidx.annotation.NonNull;

import albetra.universal.tv.remote.NavCastDirections;
import albetra.universal.tv.remote.media.data.model.Medias;

public
class PlayMediaOnPhoneFragmentDirections {
    private
    PlayMediaOnPhoneFragmentDirections() {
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
