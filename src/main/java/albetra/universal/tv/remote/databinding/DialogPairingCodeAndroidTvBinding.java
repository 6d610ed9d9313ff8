/*
 * Gives typed access to the four views of the pairing code dialog: two buttons, a text input and a
 * title inside a LinearLayout root. inflate builds the layout and hands its root to bind, which
 * finds each view by id. bind returns a binding only if all four views exist, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomEditText;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.designsystem.view.button.WellButton;

public final class DialogPairingCodeAndroidTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WellButton btCancelSendCode;

  @NonNull
  public final WellButton btSendCode;

  @NonNull
  public final CustomEditText etSendCode;

  @NonNull
  public final CustomTextView tvTitleSearchDevice;

  /**
   * Private and reached only from bind, after every lookup has returned a view.
   */
  private DialogPairingCodeAndroidTvBinding(@NonNull LinearLayout rootView,
      @NonNull WellButton btCancelSendCode, @NonNull WellButton btSendCode,
      @NonNull CustomEditText etSendCode, @NonNull CustomTextView tvTitleSearchDevice) {
    this.rootView = rootView;
    this.btCancelSendCode = btCancelSendCode;
    this.btSendCode = btSendCode;
    this.etSendCode = etSendCode;
    this.tvTitleSearchDevice = tvTitleSearchDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPairingCodeAndroidTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPairingCodeAndroidTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and the root is attached below with addView only when
    // asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pairing_code_android_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairingCodeAndroidTvBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in declaration order, so if several ids are absent, the error reports
    // bt_cancel_send_code before bt_send_code, and so on.
    missingId: {
      id = R.id.bt_cancel_send_code;
      WellButton btCancelSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btCancelSendCode == null) {
        break missingId;
      }

      id = R.id.bt_send_code;
      WellButton btSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendCode == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      CustomEditText etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title_search_device;
      CustomTextView tvTitleSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchDevice == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new DialogPairingCodeAndroidTvBinding((LinearLayout) rootView, btCancelSendCode,
          btSendCode, etSendCode, tvTitleSearchDevice);
    }
    // id holds the last value assigned before the break, which is the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
