/*
 * Unpacks the cast media controller's navigation arguments from a Bundle: a Medias parcelable, a
 * position and a type string. Each missing key gets a default so the getters always find an entry,
 * and toBundle writes all three back under the same keys.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import albetra.universal.tv.remote.media.data.model.Medias;


import java.util.HashMap;

public class CastMediaControllerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CastMediaControllerFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CastMediaControllerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CastMediaControllerFragmentArgs __result = new CastMediaControllerFragmentArgs();
    // Setting the class loader lets getParcelable rebuild Medias from this app's classes.
    bundle.setClassLoader(CastMediaControllerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("medias")) {
      __result.arguments.put("medias", bundle.getParcelable("medias"));
    } else {
      // Defaults when absent: medias null, position 0, type empty string; getMedias has no
      // non-null annotation because of the null default.
      __result.arguments.put("medias", null);
    }
    if (bundle.containsKey("position")) {
      __result.arguments.put("position", bundle.getInt("position"));
    } else {
      __result.arguments.put("position", 0);
    }
    if (bundle.containsKey("type")) {
      __result.arguments.put("type", bundle.getString("type"));
    } else {
      __result.arguments.put("type", "");
    }
    return __result;
  }

  public Medias getMedias() {
    return (Medias) arguments.get("medias");
  }

  public int getPosition() {
    return (int) arguments.get("position");
  }

  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putParcelable("medias", getMedias());
    __result.putInt("position", getPosition());
    __result.putString("type", getType());
    return __result;
  }
}
