/*
 * Gives typed access to view_banner_mode: a RelativeLayout root with a banner image, title and
 * description texts, and an image view ivModeSelected. inflate produces the layout and calls bind.
 * bind resolves the four views by id in a fixed order and fails on the first one absent, naming
 * it. The binding then exposes the views as final public fields and the root through getRoot.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.R;

public final class ViewBannerModeBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBanner;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvModeTitle;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvModeDes;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivModeSelected;

  private ViewBannerModeBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivBanner, @NonNull com.obroria.designsystem.view.CustomTextView tvModeTitle, @NonNull com.obroria.designsystem.view.CustomTextView tvModeDes, @NonNull androidx.appcompat.widget.AppCompatImageView ivModeSelected) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvModeTitle = tvModeTitle;
    this.tvModeDes = tvModeDes;
    this.ivModeSelected = ivModeSelected;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view the RelativeLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.view_banner_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerModeBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after any break it names the view that is missing.
    int id;
    missingId: {
      // The views are checked in the order ivBanner, tvModeTitle, tvModeDes, ivModeSelected; if
      // two are missing, only the first is reported.
      id = R.id.ivBanner;
      androidx.appcompat.widget.AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      com.obroria.designsystem.view.CustomTextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tvModeDes;
      com.obroria.designsystem.view.CustomTextView tvModeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDes == null) {
        break missingId;
      }

      // The last lookup; passing it means all four views exist.
      id = R.id.ivModeSelected;
      androidx.appcompat.widget.AppCompatImageView ivModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSelected == null) {
        break missingId;
      }

      // The cast requires the layout's root to stay a RelativeLayout.
      return new ViewBannerModeBinding((android.widget.RelativeLayout) rootView, ivBanner, tvModeTitle, tvModeDes, ivModeSelected);
    }
    // Example: if only tvModeDes is missing, id equals R.id.tvModeDes here, and its full resource
    // name ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
