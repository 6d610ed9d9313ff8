/*
 * Builds the request that opens the music player, whose only argument is the
 * isComeFromPendingIntent flag, plus an action with no arguments for the Q&A screen.
 */
package albetra.universal.tv.remote;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavMusicDirections {
  private NavMusicDirections() {
  }

  @NonNull
  public static ActionGlobalPlayMusicFragment actionGlobalPlayMusicFragment() {
    return new ActionGlobalPlayMusicFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMediaQandAFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mediaQandAFragment);
  }

  public static class ActionGlobalPlayMusicFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPlayMusicFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPlayMusicFragment setIsComeFromPendingIntent(boolean isComeFromPendingIntent) {
      // Boxed into the map under the same name the Bundle uses.
      this.arguments.put("isComeFromPendingIntent", isComeFromPendingIntent);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Written through the getter, so an unset flag goes in as false.
      __result.putBoolean("isComeFromPendingIntent", getIsComeFromPendingIntent());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_playMusicFragment;
    }

    public boolean getIsComeFromPendingIntent() {
      // False when unset. The && stops before the cast, so an absent key never unboxes null.
      return arguments.containsKey("isComeFromPendingIntent") && (boolean) arguments.get("isComeFromPendingIntent");
    }
  }
}
