/*
 * Navigation actions available from the song screen. The two global actions hand off to
 * NavMusicDirections. The local action to the search screen carries an optional isFromDriveMode
 * flag. That flag sits in a map until getArguments copies it into a Bundle, and false is written
 * when it was never set.
 */
package albetra.universal.tv.remote.musiconline.activity;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;
import albetra.universal.tv.remote.R;

import java.util.HashMap;

public class SongFragmentDirections {
  private SongFragmentDirections() {
  }

  @NonNull
  public static NavMusicDirections.ActionGlobalPlayMusicFragment actionGlobalPlayMusicFragment() {
    return NavMusicDirections.actionGlobalPlayMusicFragment();
  }

  @NonNull
  public static SongFragmentDirections.ActionSongFragmentToSearchMusicFragment actionSongFragmentToSearchMusicFragment(
      ) {
    return new SongFragmentDirections.ActionSongFragmentToSearchMusicFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMediaQandAFragment() {
    return NavMusicDirections.actionGlobalMediaQandAFragment();
  }

  public static class ActionSongFragmentToSearchMusicFragment implements NavDirections {
    /**
     * Holds only values set explicitly, so an unset flag differs from a flag set to false.
     */
    private final HashMap arguments = new HashMap();

    private ActionSongFragmentToSearchMusicFragment() {
    }

    @NonNull
    public SongFragmentDirections.ActionSongFragmentToSearchMusicFragment setIsFromDriveMode(
        boolean isFromDriveMode) {
      // Stored boxed. Returning this allows chained calls.
      arguments.put("isFromDriveMode", isFromDriveMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromDriveMode")) {
        boolean isFromDriveMode = (boolean) arguments.get("isFromDriveMode");
        __result.putBoolean("isFromDriveMode", isFromDriveMode);
      } else {
        // A flag that was never set still reaches the destination, as false.
        __result.putBoolean("isFromDriveMode", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation action id that the NavController resolves.
      return R.id.action_songFragment_to_searchMusicFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDriveMode() {
      return (boolean) arguments.get("isFromDriveMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SongFragmentDirections.ActionSongFragmentToSearchMusicFragment that = (SongFragmentDirections.ActionSongFragmentToSearchMusicFragment) object;
      // An unset flag and one set to false make two actions unequal.
      if (arguments.containsKey("isFromDriveMode") != that.arguments.containsKey("isFromDriveMode")) {
        return false;
      }
      if (arguments.containsKey("isFromDriveMode") && getIsFromDriveMode() != that.getIsFromDriveMode()) {
        return false;
      }
      // Always equal here, since every instance returns the same action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // With the flag set true: 31*1+1 = 32. Then 32*31 + action id gives 992 + the id.
      __result = 31 * __result + (getIsFromDriveMode() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Includes the action id and the flag value.
      return "ActionSongFragmentToSearchMusicFragment(actionId=" + getActionId() + "){"
          + "isFromDriveMode=" + getIsFromDriveMode()
          + "}";
    }
  }
}
