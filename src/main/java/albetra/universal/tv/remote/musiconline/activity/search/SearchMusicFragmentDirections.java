/*
 * Supplies the search screen's navigation actions: two global ones delegated to NavMusicDirections
 * and one argument-free action toward drive mode.
 */
package albetra.universal.tv.remote.musiconline.activity.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.NavMusicDirections;
import albetra.universal.tv.remote.R;

public class SearchMusicFragmentDirections {
  private SearchMusicFragmentDirections() {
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
  public static NavDirections actionSearchMusicFragmentToDriveModeFragment() {
    // Wraps only the action id, so the drive-mode destination receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_searchMusicFragment_to_driveModeFragment);
  }
}
