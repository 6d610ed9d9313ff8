/*
 * Holds typed references to the lucky-wheel dialog's views: the wheel, five text views, four
 * LinearLayout containers and a nested ViewCongratulationsBinding. inflate builds the layout and
 * delegates to bind. bind looks each id up under the root in a fixed order and builds the holder
 * only when every lookup succeeds. The first id not found makes bind throw a NullPointerException
 * naming that id's resource, so the layout and this class must keep the same ids. All fields are
 * final and set once in the private constructor.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.game.luckywheel.view.LuckyWheelView;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvRedeem3Spin;

  @NonNull
  public final CustomTextView tvRedeem6Spin;

  @NonNull
  public final CustomTextView tvSpin;

  @NonNull
  public final CustomTextView tvSpinCount;

  /**
   * Wraps the included congratulations layout in its own binding rather than storing its raw root
   * view.
   */
  @NonNull
  public final ViewCongratulationsBinding viewCongratulations;

  @NonNull
  public final LinearLayout viewRedeem3Spin;

  @NonNull
  public final LinearLayout viewRedeem6Spin;

  @NonNull
  public final LinearLayout viewRedeemSpin;

  @NonNull
  public final LinearLayout viewSpin;

  private DialogLuckyWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LuckyWheelView luckyWheel, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvRedeem3Spin, @NonNull CustomTextView tvRedeem6Spin,
      @NonNull CustomTextView tvSpin, @NonNull CustomTextView tvSpinCount,
      @NonNull ViewCongratulationsBinding viewCongratulations, @NonNull LinearLayout viewRedeem3Spin,
      @NonNull LinearLayout viewRedeem6Spin, @NonNull LinearLayout viewRedeemSpin,
      @NonNull LinearLayout viewSpin) {
    this.rootView = rootView;
    this.luckyWheel = luckyWheel;
    this.tvCancel = tvCancel;
    this.tvRedeem3Spin = tvRedeem3Spin;
    this.tvRedeem6Spin = tvRedeem6Spin;
    this.tvSpin = tvSpin;
    this.tvSpinCount = tvSpinCount;
    this.viewCongratulations = viewCongratulations;
    this.viewRedeem3Spin = viewRedeem3Spin;
    this.viewRedeem6Spin = viewRedeem6Spin;
    this.viewRedeemSpin = viewRedeemSpin;
    this.viewSpin = viewSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyWheelBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the first view not
    // found, which the error message below reports.
    int id;
    // Each lookup breaks out of this labeled block on null. Only reaching the return means all
    // eleven views were found.
    missingId: {
      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRedeem3Spin;
      CustomTextView tvRedeem3Spin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem3Spin == null) {
        break missingId;
      }

      id = R.id.tvRedeem6Spin;
      CustomTextView tvRedeem6Spin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem6Spin == null) {
        break missingId;
      }

      id = R.id.tvSpin;
      CustomTextView tvSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpin == null) {
        break missingId;
      }

      id = R.id.tvSpinCount;
      CustomTextView tvSpinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinCount == null) {
        break missingId;
      }

      id = R.id.viewCongratulations;
      View viewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (viewCongratulations == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups. If a later id is
      // absent, this wrapper is discarded along with the rest.
      ViewCongratulationsBinding binding_viewCongratulations = ViewCongratulationsBinding.bind(viewCongratulations);

      id = R.id.viewRedeem3Spin;
      LinearLayout viewRedeem3Spin = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeem3Spin == null) {
        break missingId;
      }

      id = R.id.viewRedeem6Spin;
      LinearLayout viewRedeem6Spin = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeem6Spin == null) {
        break missingId;
      }

      id = R.id.viewRedeemSpin;
      LinearLayout viewRedeemSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemSpin == null) {
        break missingId;
      }

      id = R.id.viewSpin;
      LinearLayout viewSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewSpin == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogLuckyWheelBinding((ConstraintLayout) rootView, luckyWheel, tvCancel,
          tvRedeem3Spin, tvRedeem6Spin, tvSpin, tvSpinCount, binding_viewCongratulations,
          viewRedeem3Spin, viewRedeem6Spin, viewRedeemSpin, viewSpin);
    }
    // Example: if tvSpin is absent, id still holds R.id.tvSpin. getResourceName then gives its
    // full package:type/name form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
