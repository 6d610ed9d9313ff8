/*
 * Wraps the dialog_request_install_roku_tv_app layout, a FrameLayout holding an image and title,
 * description and OK text views, as a plain view binding. The inflate overloads funnel into bind.
 * bind checks the four ids in a fixed order, so any missing view stops construction with a
 * NullPointerException instead of returning a binding with an empty field. Callers reach the
 * container through getRoot and the children through the public final fields.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogRequestInstallRokuTvAppBinding implements ViewBinding {
  /**
   * Not public; getRoot is the single accessor and returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivRequestInstallRokuTVApp;

  @NonNull
  public final CustomTextView tvDesInstallRokuTVApp;

  @NonNull
  public final CustomTextView tvOkInstallRokuTVApp;

  @NonNull
  public final CustomTextView tvTitleInstallRokuTVApp;

  private DialogRequestInstallRokuTvAppBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivRequestInstallRokuTVApp,
      @NonNull CustomTextView tvDesInstallRokuTVApp,
      @NonNull CustomTextView tvOkInstallRokuTVApp,
      @NonNull CustomTextView tvTitleInstallRokuTVApp) {
    this.rootView = rootView;
    this.ivRequestInstallRokuTVApp = ivRequestInstallRokuTVApp;
    this.tvDesInstallRokuTVApp = tvDesInstallRokuTVApp;
    this.tvOkInstallRokuTVApp = tvOkInstallRokuTVApp;
    this.tvTitleInstallRokuTVApp = tvTitleInstallRokuTVApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestInstallRokuTvAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestInstallRokuTvAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root instead of parent.
    // The manual addView then attaches it only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_request_install_roku_tv_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestInstallRokuTvAppBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: image, description, OK, title. id is updated before each
    // one, so a break leaves it holding the id that failed. If only tvOkInstallRokuTVApp were
    // absent, the first two checks would pass, the third would break, and the message would name
    // that id.
    missingId: {
      id = R.id.ivRequestInstallRokuTVApp;
      // Searches the views below rootView; a type mismatch surfaces as ClassCastException when the
      // result is assigned.
      AppCompatImageView ivRequestInstallRokuTVApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestInstallRokuTVApp == null) {
        break missingId;
      }

      id = R.id.tvDesInstallRokuTVApp;
      CustomTextView tvDesInstallRokuTVApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesInstallRokuTVApp == null) {
        break missingId;
      }

      id = R.id.tvOkInstallRokuTVApp;
      CustomTextView tvOkInstallRokuTVApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOkInstallRokuTVApp == null) {
        break missingId;
      }

      id = R.id.tvTitleInstallRokuTVApp;
      CustomTextView tvTitleInstallRokuTVApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstallRokuTVApp == null) {
        break missingId;
      }

      // Every required view was found; the root must be a FrameLayout for this cast to succeed.
      return new DialogRequestInstallRokuTvAppBinding((FrameLayout) rootView,
          ivRequestInstallRokuTVApp, tvDesInstallRokuTVApp, tvOkInstallRokuTVApp,
          tvTitleInstallRokuTVApp);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
