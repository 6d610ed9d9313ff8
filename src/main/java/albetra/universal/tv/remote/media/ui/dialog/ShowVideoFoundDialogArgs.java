/*
 * Holds the single required navigation argument "medias" for the video-found dialog in a HashMap
 * keyed by argument name. It converts that argument to and from a Bundle or a SavedStateHandle.
 * The static factories reject a missing or null value, and the Builder either creates a new
 * instance from a Medias or copies an existing one, also rejecting null. Equality and hashing
 * depend only on the stored medias value.
 */
package albetra.universal.tv.remote.media.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import albetra.universal.tv.remote.media.data.model.Medias;

import java.io.Serializable;
import java.util.HashMap;

public class ShowVideoFoundDialogArgs implements NavArgs {
  /**
   * Raw map whose only key is "medias"; every creation path puts a non-null value under it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from the two factories or from
   * Builder.build.
   */
  private ShowVideoFoundDialogArgs() {
  }

  private ShowVideoFoundDialogArgs(HashMap argumentsMap) {
    // Copies the entries, so later setMedias calls on the Builder do not change an already built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowVideoFoundDialogArgs fromBundle(@NonNull Bundle bundle) {
    ShowVideoFoundDialogArgs __result = new ShowVideoFoundDialogArgs();
    // The class loader is set so the Bundle can rebuild a Medias object when its contents are
    // read.
    bundle.setClassLoader(ShowVideoFoundDialogArgs.class.getClassLoader());
    if (bundle.containsKey("medias")) {
      Medias medias;
      // The check is on the Medias class itself, not on the stored value; if the class implements
      // neither interface, reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Medias.class) || Serializable.class.isAssignableFrom(Medias.class)) {
        medias = (Medias) bundle.get("medias");
      } else {
        throw new UnsupportedOperationException(Medias.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("medias", medias);
    } else {
      throw new IllegalArgumentException("Required argument \"medias\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowVideoFoundDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShowVideoFoundDialogArgs __result = new ShowVideoFoundDialogArgs();
    // Unlike fromBundle, this path needs no class loader or type check before casting the stored
    // value.
    if (savedStateHandle.contains("medias")) {
      Medias medias;
      medias = (Medias) savedStateHandle.get("medias");
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("medias", medias);
    } else {
      throw new IllegalArgumentException("Required argument \"medias\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    ShowVideoFoundDialogArgs that = (ShowVideoFoundDialogArgs) object;
    // Instances that differ in whether the key is present are unequal before any values are
    // compared.
    if (arguments.containsKey("medias") != that.arguments.containsKey("medias")) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, and one null against a non-null value
    // does not.
    if (getMedias() != null ? !getMedias().equals(that.getMedias()) : that.getMedias() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Medias getMedias() {
    // The @NonNull holds because fromBundle, fromSavedStateHandle and Builder all refuse null
    // before storing.
    return (Medias) arguments.get("medias");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a medias whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null medias gives 31.
    result = 31 * result + (getMedias() != null ? getMedias().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("medias")) {
      Medias medias = (Medias) arguments.get("medias");
      // Parcelable storage wins when Medias implements both interfaces; a null value also goes
      // through the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(Medias.class) || medias == null) {
        __result.putParcelable("medias", (Parcelable) Parcelable.class.cast(medias));
      } else if (Serializable.class.isAssignableFrom(Medias.class)) {
        __result.putSerializable("medias", (Serializable) Serializable.class.cast(medias));
      } else {
        throw new UnsupportedOperationException(Medias.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("medias")) {
      Medias medias = (Medias) arguments.get("medias");
      if (Parcelable.class.isAssignableFrom(Medias.class) || medias == null) {
        // Mirrors toBundle so that both saved forms hold the value under the same key and type.
        __result.set("medias", (Parcelable) Parcelable.class.cast(medias));
      } else if (Serializable.class.isAssignableFrom(Medias.class)) {
        __result.set("medias", (Serializable) Serializable.class.cast(medias));
      } else {
        throw new UnsupportedOperationException(Medias.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Produces text like "ShowVideoFoundDialogArgs{medias=...}" using the Medias toString.
    return "ShowVideoFoundDialogArgs{"
        + "medias=" + getMedias()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so editing the Builder leaves the original
     * unchanged.
     */
    public Builder(@NonNull ShowVideoFoundDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Medias medias) {
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("medias", medias);
    }

    @NonNull
    public ShowVideoFoundDialogArgs build() {
      // The constructor copies the builder's map, so the same Builder can keep being changed and
      // built again.
      ShowVideoFoundDialogArgs result = new ShowVideoFoundDialogArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Medias getMedias() {
      return (Medias) arguments.get("medias");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMedias(@NonNull Medias medias) {
      // Rejects null the same way as the Builder constructor, then returns this so calls can be
      // chained.
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("medias", medias);
      return this;
    }
  }
}
