/*
 * Wraps the fragment_apps layout, whose root must be a ConstraintLayout, in an object that holds
 * one typed, non-null reference for each required child view. The toolbar is held as its own
 * nested binding. Both inflate overloads end in bind, which looks the views up by id in a fixed
 * order. It then either builds the object through the private constructor or throws, naming the
 * first id it could not find.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.media.ui.custom.LayoutVip;

import com.obroria.designsystem.view.CustomTextView;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNotConnectApps;

  @NonNull
  public final NestedScrollView layoutRcvChannel;

  @NonNull
  public final LayoutVip layoutVipApps;

  @NonNull
  public final RecyclerView rcvChannel;

  /**
   * Stores the binding wrapped around the included toolbar, not the bare view, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final TabToolbarLayoutBinding toolbarApps;

  @NonNull
  public final CustomTextView tvCantFindChannel;

  @NonNull
  public final CustomTextView tvConnectApps;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNotConnectApps, @NonNull NestedScrollView layoutRcvChannel,
      @NonNull LayoutVip layoutVipApps, @NonNull RecyclerView rcvChannel,
      @NonNull TabToolbarLayoutBinding toolbarApps, @NonNull CustomTextView tvCantFindChannel,
      @NonNull CustomTextView tvConnectApps) {
    this.rootView = rootView;
    this.layoutNotConnectApps = layoutNotConnectApps;
    this.layoutRcvChannel = layoutRcvChannel;
    this.layoutVipApps = layoutVipApps;
    this.rcvChannel = rcvChannel;
    this.toolbarApps = toolbarApps;
    this.tvCantFindChannel = tvCantFindChannel;
    this.tvConnectApps = tvConnectApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container; use the other
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and false keeps the
    // inflater from attaching it. Attaching is done below, where a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layoutNotConnectApps;
      LinearLayout layoutNotConnectApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotConnectApps == null) {
        break missingId;
      }

      id = R.id.layoutRcvChannel;
      NestedScrollView layoutRcvChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcvChannel == null) {
        break missingId;
      }

      id = R.id.layoutVipApps;
      LayoutVip layoutVipApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipApps == null) {
        break missingId;
      }

      id = R.id.rcvChannel;
      RecyclerView rcvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rcvChannel == null) {
        break missingId;
      }

      id = R.id.toolbarApps;
      View toolbarApps = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApps == null) {
        break missingId;
      }
      TabToolbarLayoutBinding binding_toolbarApps = TabToolbarLayoutBinding.bind(toolbarApps);

      id = R.id.tvCantFindChannel;
      CustomTextView tvCantFindChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCantFindChannel == null) {
        break missingId;
      }

      id = R.id.tvConnectApps;
      CustomTextView tvConnectApps = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectApps == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // on this cast with a ClassCastException instead of the missing-view message.
      return new FragmentAppsBinding((ConstraintLayout) rootView, layoutNotConnectApps,
          layoutRcvChannel, layoutVipApps, rcvChannel, binding_toolbarApps, tvCantFindChannel,
          tvConnectApps);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields text
    // of the form package:id/tvConnectApps for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
