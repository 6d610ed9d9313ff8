/*
 * Holds the one required string argument "Type" for the media screen in a map, and moves it
 * between that map, a Bundle and a SavedStateHandle. The receiving side reads it back with
 * fromBundle or fromSavedStateHandle, and both of these throw when the value is missing or null.
 * The sending side builds an instance with Builder and writes it out with toBundle or
 * toSavedStateHandle. Equality and hashing use only the Type value, so two instances holding the
 * same string can stand in for each other.
 */
package albetra.universal.tv.remote.media.ui.fragment.media;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public
class MediaFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name. Every creation path shown either stores a non-null "Type"
     * or throws, so getType does not return null for instances made here.
     */
    private final HashMap arguments = new HashMap();

    private
    MediaFragmentArgs() {
    }

    private
    MediaFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MediaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MediaFragmentArgs result = new MediaFragmentArgs();
        // The class loader is set before any read so that values of app classes in the bundle can
        // be restored; the string read below does not depend on it.
        bundle.setClassLoader(MediaFragmentArgs.class.getClassLoader());
        // A missing key and a key that is present but null are both errors, with separate
        // messages, because "Type" has no default value.
        if (bundle.containsKey("Type")) {
            String type;
            type = bundle.getString("Type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("Type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"Type\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public static MediaFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MediaFragmentArgs result = new MediaFragmentArgs();
        if (savedStateHandle.contains("Type")) {
            String type;
            type = savedStateHandle.get("Type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("Type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"Type\" is missing and does not have an android:defaultValue");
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
        MediaFragmentArgs that = (MediaFragmentArgs) object;
        // Key presence is compared first, so an instance whose map lacks "Type" never equals one
        // that holds the key with a null value, even though getType returns null for both.
        if (arguments.containsKey("Type") != that.arguments.containsKey("Type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
        return (String) arguments.get("Type");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: Type "a" has hashCode 97, giving 31 * 1 + 97 = 128; a null Type adds 0, giving
        // 31.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // "Type" is written only when present; an instance without it yields an empty bundle,
        // which fromBundle would reject.
        if (arguments.containsKey("Type")) {
            String type = (String) arguments.get("Type");
            __result.putString("Type", type);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("Type")) {
            String type = (String) arguments.get("Type");
            __result.set("Type", type);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "MediaFragmentArgs{"
                + "Type=" + getType()
                + "}";
    }

    /**
     * Starts either from an existing args object or from a required Type. build copies the current
     * map into a new args object, so later setType calls on the builder leave instances already
     * built unchanged.
     */
    public
    static final class Builder {
        private final HashMap arguments = new HashMap();

        public
        Builder(@NonNull MediaFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public
        Builder(@NonNull String Type) {
            // This check runs at runtime because @NonNull is only an annotation and does not stop
            // Java callers from passing null.
            if (Type == null) {
                throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Type", Type);
        }

        @NonNull
        public MediaFragmentArgs build() {
            MediaFragmentArgs result = new MediaFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getType() {
            return (String) arguments.get("Type");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setType(@NonNull String Type) {
            if (Type == null) {
                throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Type", Type);
            return this;
        }
    }
}
