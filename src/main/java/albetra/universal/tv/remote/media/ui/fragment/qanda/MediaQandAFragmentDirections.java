/*
 * Gives this fragment two navigation actions by forwarding each static factory to the same-named
 * one in NavMusicDirections; the private constructor keeps the class from being created.
 */
package albetra.universal.tv.remote.media.ui.fragment.qanda;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;

public class MediaQandAFragmentDirections {
  private MediaQandAFragmentDirections() {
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
