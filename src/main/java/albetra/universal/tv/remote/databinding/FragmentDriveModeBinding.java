/*
 * Holds direct references to the views of the fragment_drive_mode layout so callers can use them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each required child
 * id under the root in a fixed order, wraps the included bottom sheet in its own
 * BottomSheetDriveModeBinding, and passes everything to the private constructor. All fields are
 * final and set once, so the binding never changes after creation. If any id is absent, bind
 * throws instead of returning a partly filled binding, so callers can use every public field
 * without null checks.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private; getRoot hands back the
 * RelativeLayout the layout was inflated into.
 */
public final class FragmentDriveModeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a View but the binding of the included bottom sheet layout, so that layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final BottomSheetDriveModeBinding bottomSheetDriveMode;

  @NonNull
  public final CoordinatorLayout coordinatorNowPlaying;

  @NonNull
  public final AppCompatImageView ivBlurNowPlaying;

  @NonNull
  public final CircleImageView ivCoverMusic;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivRingtone;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutToolbarRoot;

  @NonNull
  public final SeekBar sbPhoneVolume;

  @NonNull
  public final CustomTextView tvSingerName;

  @NonNull
  public final CustomTextView tvSongName;

  @NonNull
  public final CustomTextView tvToolbarTitle;

  @NonNull
  public final ConstraintLayout viewNameSong;

  @NonNull
  public final ConstraintLayout viewNowPager;

  @NonNull
  public final AppCompatImageView viewToolbarBack;

  /**
   * Only stores its arguments; all lookups and missing-view checks happen in bind before this
   * runs.
   */
  private FragmentDriveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetDriveModeBinding bottomSheetDriveMode,
      @NonNull CoordinatorLayout coordinatorNowPlaying,
      @NonNull AppCompatImageView ivBlurNowPlaying, @NonNull CircleImageView ivCoverMusic,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPlaylist, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivRingtone, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout layoutToolbarRoot, @NonNull SeekBar sbPhoneVolume,
      @NonNull CustomTextView tvSingerName, @NonNull CustomTextView tvSongName,
      @NonNull CustomTextView tvToolbarTitle, @NonNull ConstraintLayout viewNameSong,
      @NonNull ConstraintLayout viewNowPager, @NonNull AppCompatImageView viewToolbarBack) {
    this.rootView = rootView;
    this.bottomSheetDriveMode = bottomSheetDriveMode;
    this.coordinatorNowPlaying = coordinatorNowPlaying;
    this.ivBlurNowPlaying = ivBlurNowPlaying;
    this.ivCoverMusic = ivCoverMusic;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlaylist = ivPlaylist;
    this.ivPrevious = ivPrevious;
    this.ivRingtone = ivRingtone;
    this.ivSearch = ivSearch;
    this.layoutToolbarRoot = layoutToolbarRoot;
    this.sbPhoneVolume = sbPhoneVolume;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewNameSong = viewNameSong;
    this.viewNowPager = viewNowPager;
    this.viewToolbarBack = viewToolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build layout
    // params; the manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_drive_mode, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveModeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails the error below can name
    // exactly that id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw. Only the first missing id is reported: if iv_play is absent,
    // iv_playlist and the later ids are never checked.
    missingId: {
      id = R.id.bottomSheetDriveMode;
      View bottomSheetDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDriveMode == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining ids are
      // checked.
      BottomSheetDriveModeBinding bottomSheetDriveModeBinding = BottomSheetDriveModeBinding.bind(bottomSheetDriveMode);

      id = R.id.coordinator_now_playing;
      CoordinatorLayout coordinatorNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNowPlaying == null) {
        break missingId;
      }

      id = R.id.iv_blur_now_playing;
      AppCompatImageView ivBlurNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurNowPlaying == null) {
        break missingId;
      }

      id = R.id.iv_cover_music;
      CircleImageView ivCoverMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMusic == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      AppCompatImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_ringtone;
      AppCompatImageView ivRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtone == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_root;
      LinearLayout layoutToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRoot == null) {
        break missingId;
      }

      id = R.id.sb_phone_volume;
      SeekBar sbPhoneVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneVolume == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      CustomTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      CustomTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_name_song;
      ConstraintLayout viewNameSong = ViewBindings.findChildViewById(rootView, id);
      if (viewNameSong == null) {
        break missingId;
      }

      id = R.id.view_now_pager;
      ConstraintLayout viewNowPager = ViewBindings.findChildViewById(rootView, id);
      if (viewNowPager == null) {
        break missingId;
      }

      id = R.id.view_toolbar_back;
      AppCompatImageView viewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBack == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast assumes the passed view is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentDriveModeBinding((RelativeLayout) rootView, bottomSheetDriveModeBinding,
          coordinatorNowPlaying, ivBlurNowPlaying, ivCoverMusic, ivNext, ivPlay, ivPlaylist,
          ivPrevious, ivRingtone, ivSearch, layoutToolbarRoot, sbPhoneVolume, tvSingerName,
          tvSongName, tvToolbarTitle, viewNameSong, viewNowPager, viewToolbarBack);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like albetra.universal.tv.remote:id/iv_play rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
