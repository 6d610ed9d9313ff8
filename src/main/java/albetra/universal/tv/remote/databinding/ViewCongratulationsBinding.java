/*
 * Binds the view_congratulations layout, a LinearLayout root with three CustomTextView children,
 * to typed fields. bind looks up the three text views in order and reuses the root for
 * viewCongratulations. It throws, naming the first absent id, if any lookup fails.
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

import com.obroria.designsystem.view.CustomTextView;

public final class ViewCongratulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvCongratulationDes;

  @NonNull
  public final CustomTextView tvGotIt;

  /**
   * The same object as rootView, set from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout viewCongratulations;

  private ViewCongratulationsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCoin, @NonNull CustomTextView tvCongratulationDes,
      @NonNull CustomTextView tvGotIt, @NonNull LinearLayout viewCongratulations) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvCongratulationDes = tvCongratulationDes;
    this.tvGotIt = tvGotIt;
    this.viewCongratulations = viewCongratulations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when asked, so the binding's root is
    // always the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCongratulationsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error after the block can name it.
    int id;
    missingId: {
      id = R.id.tvCoin;
      CustomTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCongratulationDes;
      CustomTextView tvCongratulationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationDes == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout viewCongratulations = (LinearLayout) rootView;

      return new ViewCongratulationsBinding((LinearLayout) rootView, tvCoin, tvCongratulationDes,
          tvGotIt, viewCongratulations);
    }
    // Only reachable through a break. For example, when tvGotIt is missing, id is R.id.tvGotIt and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
