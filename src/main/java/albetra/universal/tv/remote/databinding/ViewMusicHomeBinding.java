/*
 * Holds typed references to the views of the view_music_home layout, so callers can reach its
 * banner, track text, thumbnail and playback buttons without repeated lookups. A caller gets an
 * instance from inflate, which inflates the layout and hands the root to bind, or calls bind
 * directly on a view that already holds that layout. bind looks up each required child by ID in a
 * fixed order and stops at the first one that is absent, throwing with that ID's resource name. It
 * builds the instance only when every lookup succeeds, and all fields are final, so the references
 * never change afterwards.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewMusicHomeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the same object is also stored as viewMusic, so both
   * fields name one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final AppCompatImageView ivAvatarMusic;

  @NonNull
  public final AppCompatImageView ivBannerMusic;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivTextMusic;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final CustomTextView tvDotMusic;

  @NonNull
  public final CustomTextView tvDurationMusic;

  @NonNull
  public final CustomTextView tvMusicName;

  @NonNull
  public final CustomTextView tvSinger;

  @NonNull
  public final ConstraintLayout viewBannerMusic;

  @NonNull
  public final LinearLayout viewControl;

  @NonNull
  public final LinearLayout viewListenNow;

  /**
   * Not looked up among the children: bind fills this with the root view itself.
   */
  @NonNull
  public final FrameLayout viewMusic;

  @NonNull
  public final ConstraintLayout viewMusicLarge;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewMusicHomeBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline80,
      @NonNull AppCompatImageView ivAvatarMusic, @NonNull AppCompatImageView ivBannerMusic,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlayPause,
      @NonNull AppCompatImageView ivPrevious, @NonNull AppCompatImageView ivTextMusic,
      @NonNull ShapeableImageView ivThumb, @NonNull CustomTextView tvDotMusic,
      @NonNull CustomTextView tvDurationMusic, @NonNull CustomTextView tvMusicName,
      @NonNull CustomTextView tvSinger, @NonNull ConstraintLayout viewBannerMusic,
      @NonNull LinearLayout viewControl, @NonNull LinearLayout viewListenNow,
      @NonNull FrameLayout viewMusic, @NonNull ConstraintLayout viewMusicLarge) {
    this.rootView = rootView;
    this.guideline80 = guideline80;
    this.ivAvatarMusic = ivAvatarMusic;
    this.ivBannerMusic = ivBannerMusic;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivTextMusic = ivTextMusic;
    this.ivThumb = ivThumb;
    this.tvDotMusic = tvDotMusic;
    this.tvDurationMusic = tvDurationMusic;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
    this.viewBannerMusic = viewBannerMusic;
    this.viewControl = viewControl;
    this.viewListenNow = viewListenNow;
    this.viewMusic = viewMusic;
    this.viewMusicLarge = viewMusicLarge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ViewMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root
    // rather than parent. parent is still passed so the root's layout params are built for it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_music_home, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any required child.
    return bind(root);
  }

  @NonNull
  public static ViewMusicHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // the block is the only way to succeed.
    missingId: {
      id = R.id.guideline80;
      // findChildViewById searches the descendants of rootView, so a match on rootView itself does
      // not count.
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.ivAvatarMusic;
      AppCompatImageView ivAvatarMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMusic == null) {
        break missingId;
      }

      id = R.id.ivBannerMusic;
      AppCompatImageView ivBannerMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerMusic == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivTextMusic;
      AppCompatImageView ivTextMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivTextMusic == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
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

      id = R.id.tvMusicName;
      CustomTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      CustomTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.viewBannerMusic;
      ConstraintLayout viewBannerMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerMusic == null) {
        break missingId;
      }

      id = R.id.viewControl;
      LinearLayout viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      id = R.id.viewListenNow;
      LinearLayout viewListenNow = ViewBindings.findChildViewById(rootView, id);
      if (viewListenNow == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout; a root of any other type throws ClassCastException
      // here, before the last lookup runs.
      FrameLayout viewMusic = (FrameLayout) rootView;

      id = R.id.viewMusicLarge;
      ConstraintLayout viewMusicLarge = ViewBindings.findChildViewById(rootView, id);
      if (viewMusicLarge == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is passed twice, once as rootView
      // and once as viewMusic.
      return new ViewMusicHomeBinding((FrameLayout) rootView, guideline80, ivAvatarMusic,
          ivBannerMusic, ivNext, ivPlayPause, ivPrevious, ivTextMusic, ivThumb, tvDotMusic,
          tvDurationMusic, tvMusicName, tvSinger, viewBannerMusic, viewControl, viewListenNow,
          viewMusic, viewMusicLarge);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Only the
    // first missing ID in lookup order is reported: if ivNext and tvSinger are both absent, the
    // message names ivNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
