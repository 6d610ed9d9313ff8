/*
 * Binds one item_music_trending row: a ConstraintLayout root holding a thumbnail card, two image
 * views and four text views, all of them required. The inflate overloads build the view tree and
 * always finish in bind. bind checks the seven children in declaration order and either returns a
 * binding with every field set or throws a NullPointerException carrying the resource name of the
 * first child it could not find.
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

public final class ItemMusicTrendingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final AppCompatImageView ivMenuMusic;

  @NonNull
  public final AppCompatImageView ivThumbMusic;

  @NonNull
  public final CustomTextView tvArtist;

  @NonNull
  public final CustomTextView tvDotMusic;

  @NonNull
  public final CustomTextView tvDurationMusic;

  @NonNull
  public final CustomTextView tvNameMusic;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private ItemMusicTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull AppCompatImageView ivMenuMusic,
      @NonNull AppCompatImageView ivThumbMusic, @NonNull CustomTextView tvArtist,
      @NonNull CustomTextView tvDotMusic, @NonNull CustomTextView tvDurationMusic,
      @NonNull CustomTextView tvNameMusic) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.ivMenuMusic = ivMenuMusic;
    this.ivThumbMusic = ivThumbMusic;
    this.tvArtist = tvArtist;
    this.tvDotMusic = tvDotMusic;
    this.tvDurationMusic = tvDurationMusic;
    this.tvNameMusic = tvNameMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the call returns the row root for bind. Attachment, when
    // requested, happens through addView on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_music_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTrendingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
    // if tvDurationMusic is missing, the five earlier lookups pass, tvNameMusic is never checked,
    // and the message names tvDurationMusic.
    missingId: {
      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.ivMenuMusic;
      AppCompatImageView ivMenuMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMusic == null) {
        break missingId;
      }

      id = R.id.ivThumbMusic;
      AppCompatImageView ivThumbMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbMusic == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      CustomTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvDotMusic;
      CustomTextView tvDotMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvDotMusic == null) {
        break missingId;
      }

      id = R.id.tvDurationMusic;
      CustomTextView tvDurationMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMusic == null) {
        break missingId;
      }

      id = R.id.tvNameMusic;
      CustomTextView tvNameMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMusic == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemMusicTrendingBinding((ConstraintLayout) rootView, cardViewThumb, ivMenuMusic,
          ivThumbMusic, tvArtist, tvDotMusic, tvDurationMusic, tvNameMusic);
    }
    // getResourceName turns the int id into a full name such as one ending in id/tvArtist, so the
    // failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
