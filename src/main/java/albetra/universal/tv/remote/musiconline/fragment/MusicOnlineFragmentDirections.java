/*
 * Builds the navigation actions for the online music screen. Two global actions are forwarded to
 * NavMusicDirections, two id-only actions carry no arguments, and the search action returns a
 * mutable object whose isFromDriveMode flag can be set before navigating. Its getArguments writes
 * false when the flag was never set, the same default SearchMusicFragmentArgs applies when
 * reading.
 */
package albetra.universal.tv.remote.musiconline.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;
import albetra.universal.tv.remote.R;

import java.util.HashMap;

public class MusicOnlineFragmentDirections {
  private MusicOnlineFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMediaQandAFragment() {
    return NavMusicDirections.actionGlobalMediaQandAFragment();
  }

  @NonNull
  public static NavMusicDirections.ActionGlobalPlayMusicFragment actionGlobalPlayMusicFragment() {
    return NavMusicDirections.actionGlobalPlayMusicFragment();
  }

  @NonNull
  public static NavDirections actionMusicOnlineFragmentToNavGame() {
    return new ActionOnlyNavDirections(R.id.action_musicOnlineFragment_to_nav_game);
  }

  @NonNull
  public static ActionMusicOnlineFragmentToSearchMusicFragment actionMusicOnlineFragmentToSearchMusicFragment(
      ) {
    // Returned with the flag unset; callers chain setIsFromDriveMode to change it, otherwise the
    // bundle carries false.
    return new ActionMusicOnlineFragmentToSearchMusicFragment();
  }

  @NonNull
  public static NavDirections actionMusicOnlineFragmentToSongFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicOnlineFragment_to_songFragment);
  }

  /**
   * Directions object pairing the search action id with the isFromDriveMode argument, kept in a
   * raw map like the receiving args class.
   */
  public static class ActionMusicOnlineFragmentToSearchMusicFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from actionMusicOnlineFragmentToSearchMusicFragment.
     */
    private ActionMusicOnlineFragmentToSearchMusicFragment() {
    }

    @NonNull
    public ActionMusicOnlineFragmentToSearchMusicFragment setIsFromDriveMode(boolean isFromDriveMode) {
      this.arguments.put("isFromDriveMode", isFromDriveMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag becomes false in the bundle, so the destination always finds the key.
      if (arguments.containsKey("isFromDriveMode")) {
        boolean isFromDriveMode = (boolean) arguments.get("isFromDriveMode");
        __result.putBoolean("isFromDriveMode", isFromDriveMode);
      } else {
        __result.putBoolean("isFromDriveMode", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicOnlineFragment_to_searchMusicFragment;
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
      ActionMusicOnlineFragmentToSearchMusicFragment that = (ActionMusicOnlineFragmentToSearchMusicFragment) object;
      if (arguments.containsKey("isFromDriveMode") != that.arguments.containsKey("isFromDriveMode")) {
        return false;
      }
      if (getIsFromDriveMode() != that.getIsFromDriveMode()) {
        return false;
      }
      // The action id is compared too, though every instance of this class returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromDriveMode() ? 1 : 0);
      // With the flag true and action id A, the hash is 31*(31*1+1)+A = 992+A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicOnlineFragmentToSearchMusicFragment(actionId=" + getActionId() + "){"
          + "isFromDriveMode=" + getIsFromDriveMode()
          + "}";
    }
  }
}
