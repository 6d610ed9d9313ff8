/*
 * Binds the second remote-control tab, a ConstraintLayout holding one image view and one
 * CustomTextView. inflate builds the layout and passes its root to bind, which resolves both ids
 * in order and either returns an immutable holder or throws for the first id it cannot find.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class FragmentRemoteControlTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView touchViewRemoteControlTab2;

  @NonNull
  public final CustomTextView tvSwipeTutorialRemoteControl;

  private FragmentRemoteControlTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView touchViewRemoteControlTab2,
      @NonNull CustomTextView tvSwipeTutorialRemoteControl) {
    this.rootView = rootView;
    this.touchViewRemoteControlTab2 = touchViewRemoteControlTab2;
    this.tvSwipeTutorialRemoteControl = tvSwipeTutorialRemoteControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteControlTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteControlTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remote_control_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteControlTab2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.touchViewRemoteControlTab2;
      AppCompatImageView touchViewRemoteControlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (touchViewRemoteControlTab2 == null) {
        break missingId;
      }

      // This lookup is reached only after the image view was found, so when both views are missing
      // the error names touchViewRemoteControlTab2.
      id = R.id.tvSwipeTutorialRemoteControl;
      CustomTextView tvSwipeTutorialRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeTutorialRemoteControl == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other root type throws
      // ClassCastException after both lookups succeed.
      return new FragmentRemoteControlTab2Binding((ConstraintLayout) rootView,
          touchViewRemoteControlTab2, tvSwipeTutorialRemoteControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
