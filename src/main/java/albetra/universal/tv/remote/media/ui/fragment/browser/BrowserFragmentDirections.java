/*
 * Navigation actions available from the browser screen: one to the found-video dialog carrying a
 * Medias argument, one back to the home screen with no arguments, and the global cast-controller
 * action re-exposed here by delegating to NavCastDirections. Each returned object supplies the
 * action id and a Bundle that the nav controller hands to the destination.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.NavCastDirections;
import albetra.universal.tv.remote.media.data.model.Medias;

import java.util.HashMap;

public class BrowserFragmentDirections {
  private BrowserFragmentDirections() {
  }

  @NonNull
  public static ActionBrowserFragmentToShowVideoFoundDialog actionBrowserFragmentToShowVideoFoundDialog(@NonNull Medias medias) {
    return new ActionBrowserFragmentToShowVideoFoundDialog(medias);
  }

  @NonNull
  public static NavDirections actionBrowserFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_browserFragment_to_homeFragment);
  }

  @NonNull
  public static NavCastDirections.ActionGlobalCastControllerFragment actionGlobalCastControllerFragment(
      @NonNull Medias medias, int position, @NonNull String type) {
    return NavCastDirections.actionGlobalCastControllerFragment(medias, position, type);
  }

  public static class ActionBrowserFragmentToShowVideoFoundDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBrowserFragmentToShowVideoFoundDialog(@NonNull Medias medias) {
      // The non-null contract is checked at runtime, so a null Medias fails here with
      // IllegalArgumentException rather than at the destination.
      if (medias == null) {
        throw new IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("medias", medias);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Stored as a Parcelable under the medias key, which the dialog's arguments must read.
      __result.putParcelable("medias", getMedias());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_browserFragment_to_showVideoFoundDialog;
    }

    @NonNull
    public Medias getMedias() {
      return (Medias) arguments.get("medias");
    }
  }
}
