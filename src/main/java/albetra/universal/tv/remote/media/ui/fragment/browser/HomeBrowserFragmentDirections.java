/*
 * Builds the one navigation action from the home browser screen to the browser screen, carrying
 * the chosen url as a string argument.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.R;

import java.util.HashMap;

public class HomeBrowserFragmentDirections {
  private HomeBrowserFragmentDirections() {
  }

  @NonNull
  public static ActionHomeBrowserFragmentToBrowserFragment actionHomeBrowserFragmentToBrowserFragment(@NonNull String url) {
    return new ActionHomeBrowserFragmentToBrowserFragment(url);
  }

  public static class ActionHomeBrowserFragmentToBrowserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeBrowserFragmentToBrowserFragment(@NonNull String url) {
      // A null url is rejected with IllegalArgumentException when the action is built, so the
      // browser screen never gets null from this action.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The url key matches the one BrowserFragmentArgs.fromBundle reads, where an absent key
      // becomes an empty string.
      __result.putString("url", getUrl());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeBrowserFragment_to_browserFragment;
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
