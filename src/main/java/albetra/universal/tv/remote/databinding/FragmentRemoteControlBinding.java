/*
 * Binds the remote-control screen layout to typed, final view fields. inflate inflates the layout
 * and passes its root to bind, or bind is called on an existing root; bind looks up eight children
 * by id in a fixed order, wraps the included toolbar in its own binding and hands all of them to
 * the private constructor. A null lookup leaves the labeled block, and bind throws a
 * NullPointerException naming the id that was missing.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.media.ui.custom.LayoutRemoteControlBottom;
import albetra.universal.tv.remote.media.ui.custom.LayoutVip;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRemoteControlBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated layout, returned by getRoot; unlike the
   * playing-music binding, no other field points at it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeRemoteContrl;

  @NonNull
  public final AppCompatImageView ivShutdownRemoteControl;

  @NonNull
  public final LayoutRemoteControlBottom layoutBottomRemoteControl;

  @NonNull
  public final LayoutVip layoutVipRemote;

  @NonNull
  public final ScrollView svRemoteControl;

  @NonNull
  public final TabLayout tabLayoutRemoteControl;

  /**
   * Nested binding for the included tab toolbar, not the raw view.
   */
  @NonNull
  public final TabToolbarLayoutBinding toolbarRemoteControl;

  @NonNull
  public final ViewPager2 viewPagerRemoteControl;

  private FragmentRemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeRemoteContrl,
      @NonNull AppCompatImageView ivShutdownRemoteControl,
      @NonNull LayoutRemoteControlBottom layoutBottomRemoteControl,
      @NonNull LayoutVip layoutVipRemote, @NonNull ScrollView svRemoteControl,
      @NonNull TabLayout tabLayoutRemoteControl,
      @NonNull TabToolbarLayoutBinding toolbarRemoteControl,
      @NonNull ViewPager2 viewPagerRemoteControl) {
    this.rootView = rootView;
    this.ivHomeRemoteContrl = ivHomeRemoteContrl;
    this.ivShutdownRemoteControl = ivShutdownRemoteControl;
    this.layoutBottomRemoteControl = layoutBottomRemoteControl;
    this.layoutVipRemote = layoutVipRemote;
    this.svRemoteControl = svRemoteControl;
    this.tabLayoutRemoteControl = tabLayoutRemoteControl;
    this.toolbarRemoteControl = toolbarRemoteControl;
    this.viewPagerRemoteControl = viewPagerRemoteControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the playing-music inflate: parent only supplies layout params to the
   * inflater, attaching is done by hand afterwards, and parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Success returns from inside this block; any break skips to the error code below with id set
    // to the failed lookup.
    missingId: {
      id = R.id.ivHomeRemoteContrl;
      AppCompatImageView ivHomeRemoteContrl = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRemoteContrl == null) {
        break missingId;
      }

      id = R.id.ivShutdownRemoteControl;
      AppCompatImageView ivShutdownRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdownRemoteControl == null) {
        break missingId;
      }

      id = R.id.layoutBottomRemoteControl;
      // The lookup is typed to the app's own custom view classes here, so a different view class
      // under this id fails with a ClassCastException.
      LayoutRemoteControlBottom layoutBottomRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomRemoteControl == null) {
        break missingId;
      }

      id = R.id.layoutVipRemote;
      LayoutVip layoutVipRemote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipRemote == null) {
        break missingId;
      }

      id = R.id.svRemoteControl;
      ScrollView svRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (svRemoteControl == null) {
        break missingId;
      }

      id = R.id.tabLayoutRemoteControl;
      TabLayout tabLayoutRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRemoteControl == null) {
        break missingId;
      }

      id = R.id.toolbarRemoteControl;
      View toolbarRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRemoteControl == null) {
        break missingId;
      }
      // The toolbar's own binding does its lookups inside the included subtree before
      // viewPagerRemoteControl is checked.
      TabToolbarLayoutBinding bindingToolbarRemoteControl = TabToolbarLayoutBinding.bind(toolbarRemoteControl);

      id = R.id.viewPagerRemoteControl;
      ViewPager2 viewPagerRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRemoteControl == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new FragmentRemoteControlBinding((ConstraintLayout) rootView, ivHomeRemoteContrl,
          ivShutdownRemoteControl, layoutBottomRemoteControl, layoutVipRemote, svRemoteControl,
          tabLayoutRemoteControl, bindingToolbarRemoteControl, viewPagerRemoteControl);
    }
    // Example: if R.id.svRemoteControl is absent, the four earlier lookups succeed, id still holds
    // R.id.svRemoteControl at the break, and the message ends with id/svRemoteControl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
