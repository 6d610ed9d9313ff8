/*
 * Builds the navigation requests that leave the media screen. There is one local action toward the
 * on-phone player, which carries a Media, and two global cast actions that are forwarded unchanged
 * to NavCastDirections. Each factory returns an object whose getActionId picks the destination and
 * whose getArguments packs the values into a Bundle. The class has only static factories, and its
 * private constructor stops it from being instantiated.
 */
package albetra.universal.tv.remote.media.ui.fragment.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavCastDirections;
import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.media.data.model.Media;
import albetra.universal.tv.remote.media.data.model.Medias;

import java.io.Serializable;
import java.util.HashMap;

public
class MediaFragmentDirections {
    private
    MediaFragmentDirections() {
    }

    @NonNull
    public static ActionMediaFragmentToPlayMediaOnPhoneFragment actionMediaFragmentToPlayMediaOnPhoneFragment(@NonNull Media media) {
        return new ActionMediaFragmentToPlayMediaOnPhoneFragment(media);
    }

    /**
     * The media list, the index into it and the view type are passed straight through; this method
     * adds no checks of its own.
     */
    @NonNull
    public static NavCastDirections.ActionGlobalCastControllerFragment actionGlobalCastControllerFragment(@NonNull Medias medias, int indexOnMedias, @NonNull String viewType) {
        return NavCastDirections.actionGlobalCastControllerFragment(medias, indexOnMedias, viewType);
    }

    @NonNull
    public static NavCastDirections.ActionGlobalCastPhotoControllerFragment actionGlobalCastPhotoControllerFragment() {
        return NavCastDirections.actionGlobalCastPhotoControllerFragment();
    }

    /**
     * Keeps its single argument in a map under "media". getArguments converts it to a fresh Bundle
     * on each call, so a change made through setMedia shows up in every later call.
     */
    public
    static class ActionMediaFragmentToPlayMediaOnPhoneFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private
        ActionMediaFragmentToPlayMediaOnPhoneFragment(@NonNull Media media) {
            // A null Media is rejected at construction, so getArguments always finds a value to
            // write.
            if (media == null) {
                throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("media", media);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMediaFragmentToPlayMediaOnPhoneFragment setMedia(@NonNull Media media) {
            if (media == null) {
                throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("media", media);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("media")) {
                Media media = (Media) arguments.get("media");
                // The Bundle writer is chosen by Media's declared type. Parcelable wins,
                // Serializable is the fallback, and any other type throws
                // UnsupportedOperationException rather than dropping the value. The null branch
                // only matters if a null were stored, and the setters shown reject that.
                if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
                    __result.putParcelable("media", Parcelable.class.cast(media));
                } else if (Serializable.class.isAssignableFrom(Media.class)) {
                    __result.putSerializable("media", Serializable.class.cast(media));
                } else {
                    throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id of the action resource, which decides the destination. equals and hashCode
            // include it alongside the media.
            return R.id.action_mediaFragment_to_playMediaOnPhoneFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Media getMedia() {
            return (Media) arguments.get("media");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMediaFragmentToPlayMediaOnPhoneFragment that = (ActionMediaFragmentToPlayMediaOnPhoneFragment) object;
            if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
                return false;
            }
            if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: a media hash of 5 gives 31 + 5 = 36, then 31 * 36 = 1116 plus the action
            // id.
            result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMediaFragmentToPlayMediaOnPhoneFragment(actionId=" + getActionId() + "){"
                    + "media=" + getMedia()
                    + "}";
        }
    }
}
