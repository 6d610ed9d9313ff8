/*
 * Gives typed access to the three text views of the delete-confirmation dialog: cancel, delete and
 * title. Callers either inflate R.layout.dialog_confirm_delete through one of the inflate
 * overloads or hand an existing view to bind. Both routes end in bind, which resolves the children
 * one after another and builds the object only when all three exist. Otherwise it throws, naming
 * the first ID it could not find. The root is kept privately and returned as a FrameLayout by
 * getRoot.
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

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogConfirm;

  @NonNull
  public final CustomTextView tvDeleteDialogConfirm;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  private DialogConfirmDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView tvCancelDialogConfirm,
      @NonNull CustomTextView tvDeleteDialogConfirm,
      @NonNull CustomTextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.tvCancelDialogConfirm = tvCancelDialogConfirm;
    this.tvDeleteDialogConfirm = tvDeleteDialogConfirm;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and its root layout params come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view equal to the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: cancel, then delete, then title. If both cancel and title
    // were absent, only R.id.tvCancelDialogConfirm would be reported.
    missingId: {
      id = R.id.tvCancelDialogConfirm;
      CustomTextView tvCancelDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDeleteDialogConfirm;
      CustomTextView tvDeleteDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogConfirm;
      CustomTextView tvTitleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      // Construction is reached only after every lookup has returned non-null, so each public
      // field is non-null as annotated.
      return new DialogConfirmDeleteBinding((FrameLayout) rootView, tvCancelDialogConfirm,
          tvDeleteDialogConfirm, tvTitleDialogConfirm);
    }
    // Resolves the numeric ID held in id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
