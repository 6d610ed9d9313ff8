/*
 * Holds typed references to the six views of the first remote-control tab layout, whose root is a
 * ScrollView. Callers get an instance through inflate, which builds the layout and hands its root
 * to bind, or they call bind directly on a view that already holds this layout. bind looks up each
 * id in a fixed order and either returns a holder whose final fields are all set or throws, naming
 * the first id it could not find.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class FragmentRemoteControlTab1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView bgClickRemoteControlTab1;

  @NonNull
  public final AppCompatImageView bgNavigationDownRemoteControlTab1;

  @NonNull
  public final AppCompatImageView bgNavigationLeftRemoteControlTab1;

  @NonNull
  public final AppCompatImageView bgNavigationRemoteControlTab1;

  @NonNull
  public final AppCompatImageView bgNavigationRightRemoteControlTab1;

  @NonNull
  public final AppCompatImageView bgNavigationUpRemoteControlTab1;

  private FragmentRemoteControlTab1Binding(@NonNull ScrollView rootView,
      @NonNull CustomTextView bgClickRemoteControlTab1,
      @NonNull AppCompatImageView bgNavigationDownRemoteControlTab1,
      @NonNull AppCompatImageView bgNavigationLeftRemoteControlTab1,
      @NonNull AppCompatImageView bgNavigationRemoteControlTab1,
      @NonNull AppCompatImageView bgNavigationRightRemoteControlTab1,
      @NonNull AppCompatImageView bgNavigationUpRemoteControlTab1) {
    this.rootView = rootView;
    this.bgClickRemoteControlTab1 = bgClickRemoteControlTab1;
    this.bgNavigationDownRemoteControlTab1 = bgNavigationDownRemoteControlTab1;
    this.bgNavigationLeftRemoteControlTab1 = bgNavigationLeftRemoteControlTab1;
    this.bgNavigationRemoteControlTab1 = bgNavigationRemoteControlTab1;
    this.bgNavigationRightRemoteControlTab1 = bgNavigationRightRemoteControlTab1;
    this.bgNavigationUpRemoteControlTab1 = bgNavigationUpRemoteControlTab1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteControlTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteControlTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false whatever the caller asked for, so parent only supplies layout
    // parameters and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_remote_control_tab1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteControlTab1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgClickRemoteControlTab1;
      // findChildViewById searches below rootView, not rootView itself. The result type comes from
      // the assignment, so a view of another class under this id throws ClassCastException here
      // instead of being reported as missing.
      CustomTextView bgClickRemoteControlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bgClickRemoteControlTab1 == null) {
        break missingId;
      }

      id = R.id.bgNavigationDownRemoteControlTab1;
      AppCompatImageView bgNavigationDownRemoteControlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationDownRemoteControlTab1 == null) {
        break missingId;
      }

      id = R.id.bgNavigationLeftRemoteControlTab1;
      AppCompatImageView bgNavigationLeftRemoteControlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationLeftRemoteControlTab1 == null) {
        break missingId;
      }

      id = R.id.bgNavigationRemoteControlTab1;
      AppCompatImageView bgNavigationRemoteControlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationRemoteControlTab1 == null) {
        break missingId;
      }

      id = R.id.bgNavigationRightRemoteControlTab1;
      AppCompatImageView bgNavigationRightRemoteControlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationRightRemoteControlTab1 == null) {
        break missingId;
      }

      id = R.id.bgNavigationUpRemoteControlTab1;
      AppCompatImageView bgNavigationUpRemoteControlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationUpRemoteControlTab1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView, and it runs only after all
      // six lookups have succeeded.
      return new FragmentRemoteControlTab1Binding((ScrollView) rootView, bgClickRemoteControlTab1,
          bgNavigationDownRemoteControlTab1, bgNavigationLeftRemoteControlTab1,
          bgNavigationRemoteControlTab1, bgNavigationRightRemoteControlTab1,
          bgNavigationUpRemoteControlTab1);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if only
    // the up arrow is absent, the message ends in id/bgNavigationUpRemoteControlTab1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
