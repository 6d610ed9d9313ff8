/*
 * Holds typed references to the views of a small ad layout, so callers can fill them without
 * repeated ID lookups. Either inflate overload inflates the layout resource and hands the new root
 * to bind. bind checks each required child ID in a fixed order and builds the holder only when
 * every one is found. The first ID that cannot be found is turned into its resource name and
 * thrown as a NullPointerException, so a partly filled holder is never returned. The root view
 * also serves as the background field.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutApplovinSmallBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; the background field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private AdsLayoutApplovinSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CustomTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull AppCompatImageView iconImageView,
      @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle,
      @NonNull FrameLayout optionsView, @NonNull RatingBar ratingBar, @NonNull TextView secondary,
      @NonNull TextView textView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.optionsView = optionsView;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static AdsLayoutApplovinSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for it, while attaching is left to the
   * addView below, so the returned binding always wraps the layout's own root and not the parent.
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static AdsLayoutApplovinSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_layout_applovin_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutApplovinSmallBinding bind(@NonNull View rootView) {
    // This cast runs before any ID check, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view error.
    ConstraintLayout background = (ConstraintLayout) rootView;
    // Holds the ID being checked, so after a break it names the first view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block, and the return inside runs only when all
    // ten views are found. Because the checks run in this order, if both cta_button and rating_bar
    // are absent, the error names cta_button.
    missingId: {
      id = R.id.body_text_view;
      CustomTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AdsLayoutApplovinSmallBinding((ConstraintLayout) rootView, background,
          bodyTextView, ctaButton, iconImageView, layoutSecondary, middle, optionsView, ratingBar,
          secondary, textView, titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
