/*
 * Carries the single boolean argument isFromDriveMode for the search screen, kept in a raw map
 * under that name. Instances come from a Bundle, a SavedStateHandle or the Builder, and convert
 * back to either of the first two. A source lacking the key yields false on read, and a map
 * lacking it is written out as false. equals and hashCode depend only on that flag.
 */
package albetra.universal.tv.remote.musiconline.activity.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchMusicFragmentArgs implements NavArgs {
  /**
   * Holds the flag as a boxed Boolean under the key "isFromDriveMode"; the from-factories always
   * put it, while a Builder started empty may leave it absent.
   */
  private final HashMap arguments = new HashMap();

  private SearchMusicFragmentArgs() {
  }

  private SearchMusicFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchMusicFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchMusicFragmentArgs __result = new SearchMusicFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(SearchMusicFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromDriveMode")) {
      boolean isFromDriveMode = bundle.getBoolean("isFromDriveMode");
      __result.arguments.put("isFromDriveMode", isFromDriveMode);
    } else {
      // A missing key defaults to false, so instances made here always hold the flag.
      __result.arguments.put("isFromDriveMode", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchMusicFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchMusicFragmentArgs __result = new SearchMusicFragmentArgs();
    if (savedStateHandle.contains("isFromDriveMode")) {
      boolean isFromDriveMode = savedStateHandle.get("isFromDriveMode");
      __result.arguments.put("isFromDriveMode", isFromDriveMode);
    } else {
      __result.arguments.put("isFromDriveMode", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SearchMusicFragmentArgs that = (SearchMusicFragmentArgs) object;
    // Presence of the key is compared first; an instance holding the key and one lacking it are
    // never equal.
    if (arguments.containsKey("isFromDriveMode") != that.arguments.containsKey("isFromDriveMode")) {
      return false;
    }
    if (getIsFromDriveMode() != that.getIsFromDriveMode()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromDriveMode() {
    return (boolean) arguments.get("isFromDriveMode");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-multiplier hash over the flag alone: true gives 31*1+1 = 32, false gives 31.
    result = 31 * result + (getIsFromDriveMode() ? 1 : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is written as false, so the bundle always carries the flag and fromBundle
    // reads back the same value.
    if (arguments.containsKey("isFromDriveMode")) {
      boolean isFromDriveMode = (boolean) arguments.get("isFromDriveMode");
      __result.putBoolean("isFromDriveMode", isFromDriveMode);
    } else {
      __result.putBoolean("isFromDriveMode", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same default as toBundle, so both outputs agree for an instance lacking the key.
    if (arguments.containsKey("isFromDriveMode")) {
      boolean isFromDriveMode = (boolean) arguments.get("isFromDriveMode");
      __result.set("isFromDriveMode", isFromDriveMode);
    } else {
      __result.set("isFromDriveMode", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "SearchMusicFragmentArgs{"
        + "isFromDriveMode=" + getIsFromDriveMode()
        + "}";
  }

  /**
   * Mutable builder for the args; the copy constructor starts from an existing instance's entries,
   * the no-arg one from an empty map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SearchMusicFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SearchMusicFragmentArgs build() {
      // Hands its map to the private constructor, which copies it, so the builder can keep being
      // changed and reused after build.
      SearchMusicFragmentArgs result = new SearchMusicFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDriveMode() {
      return (boolean) arguments.get("isFromDriveMode");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromDriveMode(boolean isFromDriveMode) {
      arguments.put("isFromDriveMode", isFromDriveMode);
      return this;
    }
  }
}
