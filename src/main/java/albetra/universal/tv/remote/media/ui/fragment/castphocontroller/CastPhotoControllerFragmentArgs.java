/*
 * Unpacks the photo cast controller's navigation arguments, a Photos parcelable and a position,
 * each with a default when absent, and packs them back with toBundle.
 */
package albetra.universal.tv.remote.media.ui.fragment.castphocontroller;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import albetra.universal.tv.remote.media.data.model.Photos;

import java.util.HashMap;

public class CastPhotoControllerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CastPhotoControllerFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CastPhotoControllerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CastPhotoControllerFragmentArgs __result = new CastPhotoControllerFragmentArgs();
    bundle.setClassLoader(CastPhotoControllerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("photos")) {
      __result.arguments.put("photos", bundle.getParcelable("photos"));
    } else {
      __result.arguments.put("photos", null);
    }
    if (bundle.containsKey("position")) {
      __result.arguments.put("position", bundle.getInt("position"));
    } else {
      // A missing position reads as -1, which is no valid list index, unlike the 0 default in
      // CastMediaControllerFragmentArgs.
      __result.arguments.put("position", -1);
    }
    return __result;
  }

  @Nullable
  public Photos getPhotos() {
    return (Photos) arguments.get("photos");
  }

  public int getPosition() {
    // Unboxes the stored Integer; the private constructor means instances come only from
    // fromBundle, which always stores one.
    return (int) arguments.get("position");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putParcelable("photos", getPhotos());
    __result.putInt("position", getPosition());
    return __result;
  }
}
