/*
 * Exposes the music navigation graph's global actions for this dialog by delegating each one to
 * NavMusicDirections; the private constructor leaves only the static methods.
 */
package albetra.universal.tv.remote.media.ui.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;

public class ShowVideoFoundDialogDirections {
  private ShowVideoFoundDialogDirections() {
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
