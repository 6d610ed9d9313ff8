/*
 * Builds the navigation actions that lead away from the play-music screen. Each static factory
 * method either delegates to the shared graph directions in NavMusicDirections, wraps an action id
 * with no arguments, or creates one of the two nested action classes. Each nested class keeps its
 * arguments in a private map and rejects null for non-null arguments, both at construction and in
 * its setters. Its getArguments turns that map into a Bundle, which travels with its fixed action
 * id from R.id.
 */
package albetra.universal.tv.remote.musiconline.activity.playcontrol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;
import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.media.data.model.Medias;

import java.io.Serializable;
import java.util.HashMap;

public class PlayMusicFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private PlayMusicFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMediaQandAFragment() {
    // Global actions are defined once in NavMusicDirections and exposed here unchanged.
    return NavMusicDirections.actionGlobalMediaQandAFragment();
  }

  @NonNull
  public static NavMusicDirections.ActionGlobalPlayMusicFragment actionGlobalPlayMusicFragment() {
    return NavMusicDirections.actionGlobalPlayMusicFragment();
  }

  @NonNull
  public static ActionPlayMusicFragmentToCastMediaControllerFragment actionPlayMusicFragmentToCastMediaControllerFragment(
      @NonNull Medias medias, int position, @NonNull String type) {
    return new ActionPlayMusicFragmentToCastMediaControllerFragment(medias, position, type);
  }

  @NonNull
  public static NavDirections actionPlayMusicFragmentToDriveModeFragment() {
    // This destination takes no arguments, so only the action id is carried and the argument
    // bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_playMusicFragment_to_driveModeFragment);
  }

  @NonNull
  public static ActionPlayMusicFragmentToShowVideoFoundDialog actionPlayMusicFragmentToShowVideoFoundDialog(
      @NonNull Medias medias) {
    return new ActionPlayMusicFragmentToShowVideoFoundDialog(medias);
  }

  /**
   * Carries a Medias object, an int position and a type string to the cast media controller
   * destination.
   */
  public static class ActionPlayMusicFragmentToCastMediaControllerFragment implements NavDirections {
    /**
     * The constructor fills all three keys, so the getters below always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayMusicFragmentToCastMediaControllerFragment(@NonNull Medias medias,
        int position, @NonNull String type) {
      // @NonNull is only an annotation and is not enforced at run time, so null is rejected
      // explicitly with an IllegalArgumentException.
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("medias", medias);
      // Position is boxed to an Integer with no range check, so any int, including a negative one,
      // is accepted.
      this.arguments.put("position", position);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayMusicFragmentToCastMediaControllerFragment setMedias(@NonNull Medias medias) {
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("medias", medias);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayMusicFragmentToCastMediaControllerFragment setPosition(int position) {
      // Each setter replaces one entry and returns this, so calls can chain, for example
      // factory(medias, 0, type).setPosition(3).
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayMusicFragmentToCastMediaControllerFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayMusicFragmentToCastMediaControllerFragment that = (ActionPlayMusicFragmentToCastMediaControllerFragment) object;
      // Two actions are equal when every key is present on both sides with equal values and the
      // action ids match; Medias and type are compared with equals.
      if (arguments.containsKey("medias") != that.arguments.containsKey("medias")) {
        return false;
      }
      if (getMedias() != null ? !getMedias().equals(that.getMedias()) : that.getMedias() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Medias getMedias() {
      return (Medias) arguments.get("medias");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // The stored Integer is unboxed back to the primitive.
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Fields are folded in order with the factor 31. Starting from 1, with hashes m for medias,
      // p for position, t for type and id for the action, the result is 31 * (31 * (31 * (31 + m)
      // + p) + t) + id, wrapping on int overflow.
      result = 31 * result + (getMedias() != null ? getMedias().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      // Fixed action id from the app resources that the navigation graph uses for this transition.
      return R.id.action_playMusicFragment_to_castMediaControllerFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("medias")) {
        Medias medias = (Medias) arguments.get("medias");
        // The Parcelable test looks at the Medias class, not the instance, so the same branch is
        // taken on every call. Serializable is the fallback, and a type that implements neither
        // makes this method throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Medias.class) || medias == null) {
          __result.putParcelable("medias", (Parcelable) Parcelable.class.cast(medias));
        } else if (Serializable.class.isAssignableFrom(Medias.class)) {
          __result.putSerializable("medias", (Serializable) Serializable.class.cast(medias));
        } else {
          throw new UnsupportedOperationException(Medias.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        // Position and type are written with their int and String bundle methods, under the same
        // keys used in the map.
        __result.putInt("position", position);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three arguments for logging.
      return "ActionPlayMusicFragmentToCastMediaControllerFragment(actionId=" + getActionId() + "){"
          + "medias=" + getMedias()
          + ", position=" + getPosition()
          + ", type=" + getType()
          + "}";
    }
  }

  /**
   * Follows the same pattern as the cast action, but has Medias as its only argument and leads to
   * the video-found dialog.
   */
  public static class ActionPlayMusicFragmentToShowVideoFoundDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayMusicFragmentToShowVideoFoundDialog(@NonNull Medias medias) {
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      // The value is stored only after the null check, so getMedias always returns a value.
      this.arguments.put("medias", medias);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayMusicFragmentToShowVideoFoundDialog setMedias(@NonNull Medias medias) {
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("medias", medias);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayMusicFragmentToShowVideoFoundDialog that = (ActionPlayMusicFragmentToShowVideoFoundDialog) object;
      if (arguments.containsKey("medias") != that.arguments.containsKey("medias")) {
        return false;
      }
      if (getMedias() != null ? !getMedias().equals(that.getMedias()) : that.getMedias() != null) {
        return false;
      }
      // Medias is compared with equals, and then the action ids must match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Medias getMedias() {
      return (Medias) arguments.get("medias");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMedias() != null ? getMedias().hashCode() : 0);
      // With a Medias hash of m, the result is 31 * (31 + m) + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playMusicFragment_to_showVideoFoundDialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("medias")) {
        Medias medias = (Medias) arguments.get("medias");
        // Makes the same class-level choice as the cast action: putParcelable when Medias
        // implements Parcelable, otherwise putSerializable, otherwise an exception.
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

    @Override
    public String toString() {
      return "ActionPlayMusicFragmentToShowVideoFoundDialog(actionId=" + getActionId() + "){"
          + "medias=" + getMedias()
          + "}";
    }
  }
}
