/*
 * Builds typed access to the item_audio layout: a ConstraintLayout root holding a card, a
 * thumbnail image, a more icon and two text views. inflate creates the view tree and optionally
 * attaches it, then hands it to bind. bind resolves the five children one after another and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgThumbnailItemAudio;

  @NonNull
  public final AppCompatImageView ivMoreItemAudio;

  @NonNull
  public final CustomTextView tvDurationItemAudio;

  @NonNull
  public final CustomTextView tvNameItemAudio;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgThumbnailItemAudio,
      @NonNull AppCompatImageView ivMoreItemAudio,
      @NonNull CustomTextView tvDurationItemAudio, @NonNull CustomTextView tvNameItemAudio) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumbnailItemAudio = imgThumbnailItemAudio;
    this.ivMoreItemAudio = ivMoreItemAudio;
    this.tvDurationItemAudio = tvDurationItemAudio;
    this.tvNameItemAudio = tvNameItemAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given, so the view is added at most
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if both the thumbnail and the duration text are
    // absent, only R.id.imgThumbnailItemAudio appears in the message, because its break comes
    // first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemAudio;
      AppCompatImageView imgThumbnailItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemAudio == null) {
        break missingId;
      }

      id = R.id.ivMoreItemAudio;
      AppCompatImageView ivMoreItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreItemAudio == null) {
        break missingId;
      }

      id = R.id.tvDurationItemAudio;
      CustomTextView tvDurationItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemAudio == null) {
        break missingId;
      }

      id = R.id.tvNameItemAudio;
      CustomTextView tvNameItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemAudio == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemAudioBinding((ConstraintLayout) rootView, cardView, imgThumbnailItemAudio,
          ivMoreItemAudio, tvDurationItemAudio, tvNameItemAudio);
    }
    // getResourceName turns the numeric id into its package-qualified name, which is more readable
    // in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
