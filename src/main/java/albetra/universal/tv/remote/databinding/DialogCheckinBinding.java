/*
 * Wraps the views of the check-in dialog layout in one immutable object, so callers can reach them
 * without looking each one up again. Both inflate overloads load R.layout.dialog_checkin and pass
 * the new root to bind. bind finds each required child by ID, in declaration order, and builds the
 * instance only if every lookup succeeds. The nested congratulations view is wrapped in its own
 * ViewCongratulationsBinding, so its children are reached through viewCongratulations rather than
 * through fields here.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnCheckin;

  @NonNull
  public final CustomTextView customTextView9;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvDayCheckIn;

  @NonNull
  public final CustomTextView tvSubTitle;

  /**
   * Holds a binding for the included layout rather than a View; getRoot() on it gives the included
   * view itself.
   */
  @NonNull
  public final ViewCongratulationsBinding viewCongratulations;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  private DialogCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnCheckin, @NonNull CustomTextView customTextView9,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvDayCheckIn,
      @NonNull CustomTextView tvSubTitle, @NonNull ViewCongratulationsBinding viewCongratulations,
      @NonNull ShimmerFrameLayout viewTvSpin) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.customTextView9 = customTextView9;
    this.llRoot = llRoot;
    this.rvDayCheckIn = rvDayCheckIn;
    this.tvSubTitle = tvSubTitle;
    this.viewCongratulations = viewCongratulations;
    this.viewTvSpin = viewTvSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent; the caller must
    // place it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that suit it. Attaching is done separately, because inflate with attach set to true returns
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the exception names the first missing view. For example, if btnCheckin is found
    // but customTextView9 is not, id is R.id.customTextView9 when control reaches the throw.
    missingId: {
      id = R.id.btnCheckin;
      CustomTextView btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.customTextView9;
      CustomTextView customTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView9 == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvDayCheckIn;
      RecyclerView rvDayCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvDayCheckIn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewCongratulations;
      View viewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (viewCongratulations == null) {
        break missingId;
      }
      // The included view's own children are resolved here by ViewCongratulationsBinding.bind,
      // before viewTvSpin is checked.
      ViewCongratulationsBinding binding_viewCongratulations = ViewCongratulationsBinding.bind(viewCongratulations);

      id = R.id.viewTvSpin;
      ShimmerFrameLayout viewTvSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewTvSpin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new DialogCheckinBinding((ConstraintLayout) rootView, btnCheckin, customTextView9,
          llRoot, rvDayCheckIn, tvSubTitle, binding_viewCongratulations, viewTvSpin);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
