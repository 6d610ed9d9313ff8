/*
 * Wraps the activity_qanda layout, exposing an included action bar, a LinearLayout, a TabLayout
 * and a ViewPager2 as typed fields. inflate creates the layout and hands its root to bind, which
 * looks each view up by id. The result is either a complete binding or a NullPointerException
 * naming the first missing id. The action bar is wrapped in its own ItemActionbarBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import albetra.universal.tv.remote.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityQandaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemActionbarBinding actionBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityQandaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemActionbarBinding actionBar, @NonNull LinearLayout linearLayout,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.linearLayout = linearLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the inflater returns the layout root itself; attaching afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQandaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Built right after its null check and before the remaining lookups, so a missing tabs or
      // viewpager id still throws even though this nested binding already exists.
      ItemActionbarBinding binding_actionBar = ItemActionbarBinding.bind(actionBar);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, so the layout's root must be of that type.
      return new ActivityQandaBinding((ConstraintLayout) rootView, binding_actionBar, linearLayout,
          tabs, viewpager);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
