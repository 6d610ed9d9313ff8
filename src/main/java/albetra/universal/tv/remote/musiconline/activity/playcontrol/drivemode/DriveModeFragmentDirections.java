/*
 * Exposes two navigation actions for the drive-mode screen, each obtained by delegating to
 * NavMusicDirections with no arguments added or changed.
 */
package albetra.universal.tv.remote.musiconline.activity.playcontrol.drivemode;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;

public class DriveModeFragmentDirections {
  /**
   * Private constructor: the class only offers static factories.
   */
  private DriveModeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMediaQandAFragment() {
    return NavMusicDirections.actionGlobalMediaQandAFragment();
  }

  @NonNull
  public static NavMusicDirections.ActionGlobalPlayMusicFragment actionGlobalPlayMusicFragment() {
    return NavMusicDirections.actionGlobalPlayMusicFragment();
  }
}
