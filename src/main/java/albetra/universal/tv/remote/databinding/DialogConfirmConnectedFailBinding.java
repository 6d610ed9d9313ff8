/*
 * Holds the cancel and title text views of the connection-failed confirmation dialog, with a
 * FrameLayout as the root. The inflate overloads load R.layout.dialog_confirm_connected_fail and
 * defer to bind, which looks up both children and throws if either is absent. Fields are final and
 * set once in the private constructor, so an instance only exists when both views were found.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogConfirmConnectedFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogConfirm;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  private DialogConfirmConnectedFailBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView tvCancelDialogConfirm,
      @NonNull CustomTextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.tvCancelDialogConfirm = tvCancelDialogConfirm;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmConnectedFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmConnectedFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached afterwards, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_connected_fail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmConnectedFailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still identifies the view that was
    // not found.
    missingId: {
      id = R.id.tvCancelDialogConfirm;
      CustomTextView tvCancelDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogConfirm;
      CustomTextView tvTitleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogConfirmConnectedFailBinding((FrameLayout) rootView, tvCancelDialogConfirm,
          tvTitleDialogConfirm);
    }
    // The failing ID is turned into its resource name so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
