/*
 * Binds the tab_toolbar_layout view tree to typed fields: four image views, a Lottie animation
 * view and the root ConstraintLayout. Both inflate overloads inflate the layout and then call
 * bind. bind looks up each child by id in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;

public final class TabToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCastToolbar;

  @NonNull
  public final AppCompatImageView ivIntroToolbar;

  @NonNull
  public final AppCompatImageView ivSettingToolbar;

  @NonNull
  public final AppCompatImageView ivTitleToolbar;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutToolbarHomeFragment;

  @NonNull
  public final LottieAnimationView lottieViewCast;

  private TabToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCastToolbar, @NonNull AppCompatImageView ivIntroToolbar,
      @NonNull AppCompatImageView ivSettingToolbar, @NonNull AppCompatImageView ivTitleToolbar,
      @NonNull ConstraintLayout layoutToolbarHomeFragment,
      @NonNull LottieAnimationView lottieViewCast) {
    this.rootView = rootView;
    this.ivCastToolbar = ivCastToolbar;
    this.ivIntroToolbar = ivIntroToolbar;
    this.ivSettingToolbar = ivSettingToolbar;
    this.ivTitleToolbar = ivTitleToolbar;
    this.layoutToolbarHomeFragment = layoutToolbarHomeFragment;
    this.lottieViewCast = lottieViewCast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
    // always the layout's own root view rather than the parent. With attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.tab_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabToolbarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivCastToolbar;
      AppCompatImageView ivCastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCastToolbar == null) {
        break missingId;
      }

      id = R.id.ivIntroToolbar;
      AppCompatImageView ivIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroToolbar == null) {
        break missingId;
      }

      id = R.id.ivSettingToolbar;
      AppCompatImageView ivSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingToolbar == null) {
        break missingId;
      }

      id = R.id.ivTitleToolbar;
      AppCompatImageView ivTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleToolbar == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup or null check, only the cast. The cast
      // fails with ClassCastException if the root is some other type.
      ConstraintLayout layoutToolbarHomeFragment = (ConstraintLayout) rootView;

      id = R.id.lottieViewCast;
      LottieAnimationView lottieViewCast = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCast == null) {
        break missingId;
      }

      return new TabToolbarLayoutBinding((ConstraintLayout) rootView, ivCastToolbar, ivIntroToolbar,
          ivSettingToolbar, ivTitleToolbar, layoutToolbarHomeFragment, lottieViewCast);
    }
    // Reached only by a break. For example, if ivIntroToolbar is absent, id still equals
    // R.id.ivIntroToolbar and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
