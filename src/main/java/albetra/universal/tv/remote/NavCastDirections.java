/*
 * Builds navigation requests for the cast screens. Each factory returns a NavDirections that pairs
 * an action id with a Bundle of arguments. The two classes that carry arguments keep them in a map
 * by name and copy them into a new Bundle each time getArguments is called. The other actions
 * carry no arguments.
 */
package albetra.universal.tv.remote;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import albetra.universal.tv.remote.media.data.model.Medias;
import albetra.universal.tv.remote.media.data.model.Photos;

import java.util.HashMap;

public class NavCastDirections {
  private NavCastDirections() {
  }

  @NonNull
  public static ActionGlobalCastControllerFragment actionGlobalCastControllerFragment(
      @NonNull Medias medias, int position, @NonNull String type) {
    return new ActionGlobalCastControllerFragment(medias, position, type);
  }

  @NonNull
  public static ActionGlobalCastPhotoControllerFragment actionGlobalCastPhotoControllerFragment() {
    return new ActionGlobalCastPhotoControllerFragment();
  }

  @NonNull
  public static NavDirections actionGlobalConnectingFragment() {
    // These actions carry only their id, with an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_global_connectingFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMediaQandAFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mediaQandAFragment);
  }

  public static class ActionGlobalCastControllerFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the Bundle keys use the same names.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCastControllerFragment(@NonNull Medias medias, int position,
        @NonNull String type) {
      // The annotations are not checked at run time, so null is rejected here before anything is
      // stored.
      if (medias == null || type == null) {
        throw new IllegalArgumentException("Arguments \"medias\" and \"type\" are marked as non-null but were passed a null value.");
      }
      this.arguments.put("medias", medias);
      this.arguments.put("position", position);
      this.arguments.put("type", type);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("medias", (Medias) arguments.get("medias"));
      // Always present, since the constructor stores it; the cast unboxes the Integer.
      __result.putInt("position", (int) arguments.get("position"));
      __result.putString("type", (String) arguments.get("type"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_castControllerFragment;
    }

    @NonNull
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
  }

  public static class ActionGlobalCastPhotoControllerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalCastPhotoControllerFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCastPhotoControllerFragment setPhotos(@Nullable Photos photos) {
      // A null is stored too, and reaches the Bundle as a null parcelable.
      this.arguments.put("photos", photos);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCastPhotoControllerFragment setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, filled through the getters so unset values take their defaults.
      Bundle __result = new Bundle();
      __result.putParcelable("photos", getPhotos());
      __result.putInt("position", getPosition());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_castPhotoControllerFragment;
    }

    @Nullable
    public Photos getPhotos() {
      return (Photos) arguments.get("photos");
    }

    public int getPosition() {
      // An unset position gives -1. With no setPosition call the Bundle holds -1, and after
      // setPosition(3) it holds 3.
      return arguments.containsKey("position") ? (int) arguments.get("position") : -1;
    }
  }
}
