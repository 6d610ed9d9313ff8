/*
 * Gives typed access to a layout whose root also serves as the background field, with ten child
 * views: three CustomTextView labels, a plain TextView, a RatingBar, a button, an icon ImageView,
 * two FrameLayout containers and a nested ConstraintLayout. It follows the same path as
 * AdsLayoutApplovinLargeBinding, adding layoutSecondary, ratingBar and secondary and dropping
 * mediaViewContainer. Fields are assigned once in the private constructor, which only bind calls
 * after every lookup has succeeded.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutApplovinMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind stores the root itself here, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final ImageView iconImageView;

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
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView titleTextView;

  private AdsLayoutApplovinMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CustomTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull ImageView iconImageView,
      @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle,
      @NonNull FrameLayout optionsView, @NonNull RatingBar ratingBar, @NonNull TextView secondary,
      @NonNull CustomTextView textView, @NonNull CustomTextView titleTextView) {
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

  @NonNull
  public static AdsLayoutApplovinMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to generate layout parameters for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutApplovinMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the inflated root that bind needs, not the parent;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.ads_layout_applovin_medium, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then needs a non-null parent, else addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutApplovinMediumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot break out of the block; a root that is not a
      // ConstraintLayout throws ClassCastException before id is set.
      ConstraintLayout background = (ConstraintLayout) rootView;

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
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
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
      // ratingBar is required like the rest: a layout without rating_bar fails even if all other
      // views are present.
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
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AdsLayoutApplovinMediumBinding((ConstraintLayout) rootView, background,
          bodyTextView, ctaButton, iconImageView, layoutSecondary, middle, optionsView, ratingBar,
          secondary, textView, titleTextView);
    }
    // id still holds the failed lookup, so a layout missing only secondary yields a message naming
    // the secondary entry from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
