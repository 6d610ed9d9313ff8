/*
 * Holds the arguments of the play-music screen, which consist of one boolean flag,
 * isComeFromPendingIntent, kept in a private map. The flag arrives through fromBundle or
 * fromSavedStateHandle, and both of them store false when the key is absent. It leaves again
 * through toBundle or toSavedStateHandle, which write the same key back. The nested Builder edits
 * its own map, and build copies that map into a new instance.
 */
package albetra.universal.tv.remote.musiconline.activity.playcontrol;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlayMusicFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. Instances from the two factory methods always contain the flag,
   * but one built from an empty Builder may not.
   */
  private final HashMap arguments = new HashMap();

  private PlayMusicFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlayMusicFragmentArgs(HashMap argumentsMap) {
    // Entries are copied into this instance's own map, so later setter calls on the Builder that
    // supplied argumentsMap do not change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayMusicFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlayMusicFragmentArgs __result = new PlayMusicFragmentArgs();
    // Sets the app class loader on the bundle before it is read, so any app classes it holds can
    // be resolved when it is unparcelled.
    bundle.setClassLoader(PlayMusicFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isComeFromPendingIntent")) {
      boolean isComeFromPendingIntent;
      isComeFromPendingIntent = bundle.getBoolean("isComeFromPendingIntent");
      __result.arguments.put("isComeFromPendingIntent", isComeFromPendingIntent);
    } else {
      // A missing key defaults to false, so the getter has a value to unbox afterwards.
      __result.arguments.put("isComeFromPendingIntent", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayMusicFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlayMusicFragmentArgs __result = new PlayMusicFragmentArgs();
    if (savedStateHandle.contains("isComeFromPendingIntent")) {
      boolean isComeFromPendingIntent;
      isComeFromPendingIntent = savedStateHandle.get("isComeFromPendingIntent");
      __result.arguments.put("isComeFromPendingIntent", isComeFromPendingIntent);
    } else {
      __result.arguments.put("isComeFromPendingIntent", false);
    }
    return __result;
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
    PlayMusicFragmentArgs that = (PlayMusicFragmentArgs) object;
    // Equality checks that both sides agree on whether the flag is present, and then on its value.
    if (arguments.containsKey("isComeFromPendingIntent") != that.arguments.containsKey("isComeFromPendingIntent")) {
      return false;
    }
    if (getIsComeFromPendingIntent() != that.getIsComeFromPendingIntent()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsComeFromPendingIntent() {
    return (boolean) arguments.get("isComeFromPendingIntent");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With the flag true the hash is 31 * 1 + 1 = 32; with false it is 31.
    result = 31 * result + (getIsComeFromPendingIntent() ? 1 : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isComeFromPendingIntent")) {
      boolean isComeFromPendingIntent = (boolean) arguments.get("isComeFromPendingIntent");
      __result.putBoolean("isComeFromPendingIntent", isComeFromPendingIntent);
    } else {
      // An absent flag is written as false, so the bundle always carries the key that fromBundle
      // reads.
      __result.putBoolean("isComeFromPendingIntent", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isComeFromPendingIntent")) {
      boolean isComeFromPendingIntent = (boolean) arguments.get("isComeFromPendingIntent");
      __result.set("isComeFromPendingIntent", isComeFromPendingIntent);
    } else {
      __result.set("isComeFromPendingIntent", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "PlayMusicFragmentArgs{"
        + "isComeFromPendingIntent=" + getIsComeFromPendingIntent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlayMusicFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PlayMusicFragmentArgs build() {
      PlayMusicFragmentArgs result = new PlayMusicFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsComeFromPendingIntent() {
      return (boolean) arguments.get("isComeFromPendingIntent");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsComeFromPendingIntent(boolean isComeFromPendingIntent) {
      // Returns the same Builder so setter and build calls can be chained.
      this.arguments.put("isComeFromPendingIntent", isComeFromPendingIntent);
      return this;
    }
  }
}
