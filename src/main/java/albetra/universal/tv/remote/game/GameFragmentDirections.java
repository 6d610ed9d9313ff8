/*
 * Holds the navigation action from the game screen to the scratch screen, exposed as a static
 * factory on a class that cannot be instantiated.
 */
package albetra.universal.tv.remote.game;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.R;

public class GameFragmentDirections {
  private GameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGameFragmentToScratchFragment() {
    return new ActionOnlyNavDirections(R.id.action_gameFragment_to_scratchFragment);
  }
}
