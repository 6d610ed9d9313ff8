/*
 * Carries the one required Media argument for the on-phone player screen and converts it between
 * an internal map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle restore it
 * on the receiving side and throw when it is missing or null. Builder assembles it on the sending
 * side, and toBundle and toSavedStateHandle write it back out. How Media is written depends on
 * whether its class is Parcelable or Serializable, which is checked at runtime on each conversion.
 * Equality and hashing use only the Media value, so they follow Media's own equals and hashCode.
 */
package albetra.universal.tv.remote.media.ui.fragment.playmediaonphone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import albetra.universal.tv.remote.media.data.model.Media;

import java.io.Serializable;
import java.util.HashMap;

public
class PlayMediaOnPhoneFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name. Every creation path shown stores a non-null "media" or
     * throws.
     */
    private final HashMap arguments = new HashMap();

    private
    PlayMediaOnPhoneFragmentArgs() {
    }

    private
    PlayMediaOnPhoneFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PlayMediaOnPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlayMediaOnPhoneFragmentArgs result = new PlayMediaOnPhoneFragmentArgs();
        // The class loader must be set before bundle.get so that Media, an app class, can be
        // restored from the bundle's parcelled data.
        bundle.setClassLoader(PlayMediaOnPhoneFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("media")) {
            Media media;
            // Nothing is read unless Media is Parcelable or Serializable. The value is then
            // fetched with the untyped get and cast, so an entry of another type under "media"
            // would end in a ClassCastException.
            if (Parcelable.class.isAssignableFrom(Media.class) || Serializable.class.isAssignableFrom(Media.class)) {
                media = (Media) bundle.get("media");
            } else {
                throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (media == null) {
                throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("media", media);
        } else {
            throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public static PlayMediaOnPhoneFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PlayMediaOnPhoneFragmentArgs result = new PlayMediaOnPhoneFragmentArgs();
        if (savedStateHandle.contains("media")) {
            Media media;
            // Unlike fromBundle, no Parcelable or Serializable check is made here. The handle
            // returns whatever object is stored, and assigning it to Media casts it.
            media = savedStateHandle.get("media");
            if (media == null) {
                throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("media", media);
        } else {
            throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlayMediaOnPhoneFragmentArgs that = (PlayMediaOnPhoneFragmentArgs) object;
        // Key presence is compared before the values, so a missing key and a stored null are not
        // treated as equal.
        if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
            return false;
        }
        if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Media getMedia() {
        return (Media) arguments.get("media");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a media hash of 5 gives 31 * 1 + 5 = 36; a null media gives 31.
        result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key leaves the bundle empty, and fromBundle would then throw for the missing
        // argument.
        if (arguments.containsKey("media")) {
            Media media = (Media) arguments.get("media");
            // Parcelable takes priority over Serializable, so a type that implements both is
            // always written with putParcelable.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("media")) {
            Media media = (Media) arguments.get("media");
            // set accepts any object, but the value still goes through the same
            // Parcelable/Serializable choice, so an unsupported Media type fails here with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
                __result.set("media", Parcelable.class.cast(media));
            } else if (Serializable.class.isAssignableFrom(Media.class)) {
                __result.set("media", Serializable.class.cast(media));
            } else {
                throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return "PlayMediaOnPhoneFragmentArgs{"
                + "media=" + getMedia()
                + "}";
    }

    /**
     * Collects the media before build turns it into an args object. Both constructors fill the
     * map, so build never sees it without "media".
     */
    public
    static final class Builder {
        private final HashMap arguments = new HashMap();

        public
        Builder(@NonNull PlayMediaOnPhoneFragmentArgs original) {
            // Copies the entries so that edits on the builder do not reach the original args
            // object.
            this.arguments.putAll(original.arguments);
        }

        public
        Builder(@NonNull Media media) {
            if (media == null) {
                throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("media", media);
        }

        @NonNull
        public PlayMediaOnPhoneFragmentArgs build() {
            // The args constructor copies this map again, so setMedia after build leaves the built
            // instance unchanged.
            PlayMediaOnPhoneFragmentArgs result = new PlayMediaOnPhoneFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Media getMedia() {
            return (Media) arguments.get("media");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMedia(@NonNull Media media) {
            if (media == null) {
                throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("media", media);
            return this;
        }
    }
}
