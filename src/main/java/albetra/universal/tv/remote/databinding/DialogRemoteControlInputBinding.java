/*
 * Wraps the dialog_remote_control_input layout, a FrameLayout root holding an edit field and
 * cancel and enter text views, as a plain view binding with no rebind cycle. inflate never lets
 * the inflater attach. It adds the root to parent itself when asked, then finishes in bind. bind
 * looks up each required view by id and either builds the binding or throws, naming the first id
 * it could not find.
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

import com.obroria.designsystem.view.CustomEditText;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogRemoteControlInputBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the FrameLayout type rather than a plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditText edtInputRemoteControl;

  @NonNull
  public final CustomTextView tvCancelDialogInputRemoteControl;

  @NonNull
  public final CustomTextView tvEnterDialogInputRemoteControl;

  private DialogRemoteControlInputBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEditText edtInputRemoteControl,
      @NonNull CustomTextView tvCancelDialogInputRemoteControl,
      @NonNull CustomTextView tvEnterDialogInputRemoteControl) {
    this.rootView = rootView;
    this.edtInputRemoteControl = edtInputRemoteControl;
    this.tvCancelDialogInputRemoteControl = tvCancelDialogInputRemoteControl;
    this.tvEnterDialogInputRemoteControl = tvEnterDialogInputRemoteControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoteControlInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoteControlInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the layout's own
    // FrameLayout rather than parent. parent then only supplies layout parameters, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_remote_control_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoteControlInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still names the
    // view that was missing. For example, if the cancel view is absent, the second check breaks
    // and the exception reports tvCancelDialogInputRemoteControl.
    missingId: {
      id = R.id.edtInputRemoteControl;
      // findChildViewById searches beneath rootView; a found view of another type fails with
      // ClassCastException on this assignment.
      CustomEditText edtInputRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (edtInputRemoteControl == null) {
        break missingId;
      }

      id = R.id.tvCancelDialogInputRemoteControl;
      CustomTextView tvCancelDialogInputRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogInputRemoteControl == null) {
        break missingId;
      }

      id = R.id.tvEnterDialogInputRemoteControl;
      CustomTextView tvEnterDialogInputRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterDialogInputRemoteControl == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView must be a FrameLayout or the cast
      // throws.
      return new DialogRemoteControlInputBinding((FrameLayout) rootView, edtInputRemoteControl,
          tvCancelDialogInputRemoteControl, tvEnterDialogInputRemoteControl);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message pinpoints
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
