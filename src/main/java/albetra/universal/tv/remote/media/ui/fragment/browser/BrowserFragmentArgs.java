/*
 * Navigation arguments for the browser screen: one url string read from a Bundle, falling back to
 * an empty string when the key is absent, and written back under the same key by toBundle.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrowserFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BrowserFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BrowserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrowserFragmentArgs __result = new BrowserFragmentArgs();
    // The class loader is set before reading so any custom types in the bundle can be unparcelled.
    bundle.setClassLoader(BrowserFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      __result.arguments.put("url", bundle.getString("url"));
    } else {
      __result.arguments.put("url", "");
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("url", getUrl());
    return __result;
  }
}
