/*
 * Navigation actions leaving the home screen: to the media list with a type string, to the photo
 * screen with no arguments, and to the home browser with a url. The actions with arguments are
 * small NavDirections objects that check for null at construction and pack their value into a
 * Bundle on request; the argument-free one uses ActionOnlyNavDirections.
 */
package albetra.universal.tv.remote.media.ui.fragment.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToMediaFragment actionHomeFragmentToMediaFragment(@NonNull String Type) {
    return new ActionHomeFragmentToMediaFragment(Type);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPhotoFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_photoFragment);
  }

  @NonNull
  public static ActionHomeFragmentToHomeBrowserFragment actionHomeFragmentToHomeBrowserFragment(@NonNull String url) {
    return new ActionHomeFragmentToHomeBrowserFragment(url);
  }

  public static class ActionHomeFragmentToMediaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToMediaFragment(@NonNull String Type) {
      if (Type == null) {
        throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      // The key is the capitalised Type, and the receiving screen must read exactly that key; a
      // lowercase type would not match.
      this.arguments.put("Type", Type);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("Type", getType());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_mediaFragment;
    }

    @NonNull
    public String getType() {
      return (String) arguments.get("Type");
    }
  }

  public static class ActionHomeFragmentToHomeBrowserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToHomeBrowserFragment(@NonNull String url) {
      // Null is rejected here with IllegalArgumentException, before any navigation starts.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Stored under url, the same key HomeBrowserFragmentArgs.fromBundle reads, where an absent
      // key would fall back to an empty string.
      __result.putString("url", getUrl());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_homeBrowserFragment;
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
