/*
 * Gives typed access to a layout whose root doubles as the background field, plus three
 * CustomTextView labels, a button, an icon ImageView, two FrameLayout containers and a nested
 * ConstraintLayout named middle. inflate builds the tree and hands it to bind. bind also accepts a
 * tree inflated elsewhere, resolves each child id in turn and throws on the first one absent. Only
 * the private constructor assigns the fields, so each instance reflects one view tree.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutApplovinLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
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
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView titleTextView;

  private AdsLayoutApplovinLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CustomTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull ImageView iconImageView,
      @NonNull FrameLayout mediaViewContainer, @NonNull ConstraintLayout middle,
      @NonNull FrameLayout optionsView, @NonNull CustomTextView textView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.middle = middle;
    this.optionsView = optionsView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutApplovinLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root element are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutApplovinLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the root rather than the parent; attaching, if asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_layout_applovin_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutApplovinLargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Taken from the root with a cast instead of a lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here before any id is looked up.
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

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.middle;
      // middle is a ConstraintLayout below the root, found by id like the other children; only
      // background is the root itself.
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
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

      // rootView goes in twice, as the root and as background, so both refer to one view.
      return new AdsLayoutApplovinLargeBinding((ConstraintLayout) rootView, background, bodyTextView,
          ctaButton, iconImageView, mediaViewContainer, middle, optionsView, textView,
          titleTextView);
    }
    // id holds the lookup that failed: if body_text_view and cta_button are found but
    // icon_image_view is not, the message names icon_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
