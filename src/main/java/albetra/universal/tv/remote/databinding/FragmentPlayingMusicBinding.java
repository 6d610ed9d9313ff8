/*
 * Binds the playing-music screen layout to typed, final view fields so callers never search for
 * views by id. Either inflate entry point inflates the layout and hands its root to bind, or bind
 * is called directly on an already inflated root. bind looks up each required child by id in a
 * fixed order, wraps the two included sub-layouts in their own binding objects and passes
 * everything to the private constructor. If any lookup returns null, control leaves the labeled
 * block and bind throws a NullPointerException naming that id. The root view is stored twice, as
 * rootView and as layoutRootPlayMusic.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.designsystem.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPlayingMusicBinding implements ViewBinding {
  /**
   * The layout root received by bind; it is the same object as layoutRootPlayMusic, so getRoot and
   * that field return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included bottom-sheet layout rather than a raw view, so its children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final BottomSheetRecommendBinding bottomSheetRecommend;

  @NonNull
  public final CoordinatorLayout coordinatorNowPlaying;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageView ivBlurNowPlaying;

  @NonNull
  public final AppCompatImageView ivCastPlayMusic;

  @NonNull
  public final AppCompatImageView ivCloseDown;

  @NonNull
  public final CircleImageView ivCoverMusic;

  @NonNull
  public final CircleImageView ivCoverTop;

  @NonNull
  public final ImageView ivDriveMode;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivMusicNext;

  @NonNull
  public final ImageView ivMusicPlayOrPause;

  @NonNull
  public final AppCompatImageView ivMusicPrevious;

  @NonNull
  public final ImageView ivMusicRepeat;

  @NonNull
  public final ImageView ivMusicShuffle;

  @NonNull
  public final ImageView ivMusicTimer;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final RelativeLayout layoutMusicControl;

  @NonNull
  public final LinearLayout layoutMusicNameSong;

  @NonNull
  public final ConstraintLayout layoutMusicSeekbar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutRootPlayMusic;

  @NonNull
  public final ConstraintLayout layoutTopMusicnow;

  @NonNull
  public final LottieAnimationView lottieViewCast;

  @NonNull
  public final SeekBar sbMusicMedia;

  @NonNull
  public final TextView timeMusicStart;

  @NonNull
  public final TextView timeMusicTotal;

  @NonNull
  public final CustomTextView tvCountTimer;

  @NonNull
  public final CustomTextView tvNameSong;

  @NonNull
  public final CustomTextView tvSingleSong;

  @NonNull
  public final View viewBackgroundPlayMusic;

  @NonNull
  public final LinearLayout viewCountTime;

  /**
   * Also a nested binding, built from the view found under R.id.viewLoadingAds.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ConstraintLayout viewNowPager;

  /**
   * Private so instances come only from bind, after every required view has been found; it stores
   * the references without checking them and relies on bind to pass non-null values in matching
   * order.
   */
  private FragmentPlayingMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetRecommendBinding bottomSheetRecommend,
      @NonNull CoordinatorLayout coordinatorNowPlaying, @NonNull Guideline guideBottom,
      @NonNull ImageView ivBlurNowPlaying, @NonNull AppCompatImageView ivCastPlayMusic,
      @NonNull AppCompatImageView ivCloseDown, @NonNull CircleImageView ivCoverMusic,
      @NonNull CircleImageView ivCoverTop, @NonNull ImageView ivDriveMode,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivMusicNext,
      @NonNull ImageView ivMusicPlayOrPause, @NonNull AppCompatImageView ivMusicPrevious,
      @NonNull ImageView ivMusicRepeat, @NonNull ImageView ivMusicShuffle,
      @NonNull ImageView ivMusicTimer, @NonNull AppCompatImageView ivPlaylist,
      @NonNull RelativeLayout layoutMusicControl, @NonNull LinearLayout layoutMusicNameSong,
      @NonNull ConstraintLayout layoutMusicSeekbar, @NonNull RelativeLayout layoutRootPlayMusic,
      @NonNull ConstraintLayout layoutTopMusicnow, @NonNull LottieAnimationView lottieViewCast,
      @NonNull SeekBar sbMusicMedia, @NonNull TextView timeMusicStart,
      @NonNull TextView timeMusicTotal, @NonNull CustomTextView tvCountTimer,
      @NonNull CustomTextView tvNameSong, @NonNull CustomTextView tvSingleSong,
      @NonNull View viewBackgroundPlayMusic, @NonNull LinearLayout viewCountTime,
      @NonNull ViewLoadingAdsBinding viewLoadingAds, @NonNull ConstraintLayout viewNowPager) {
    this.rootView = rootView;
    this.bottomSheetRecommend = bottomSheetRecommend;
    this.coordinatorNowPlaying = coordinatorNowPlaying;
    this.guideBottom = guideBottom;
    this.ivBlurNowPlaying = ivBlurNowPlaying;
    this.ivCastPlayMusic = ivCastPlayMusic;
    this.ivCloseDown = ivCloseDown;
    this.ivCoverMusic = ivCoverMusic;
    this.ivCoverTop = ivCoverTop;
    this.ivDriveMode = ivDriveMode;
    this.ivFavorite = ivFavorite;
    this.ivMusicNext = ivMusicNext;
    this.ivMusicPlayOrPause = ivMusicPlayOrPause;
    this.ivMusicPrevious = ivMusicPrevious;
    this.ivMusicRepeat = ivMusicRepeat;
    this.ivMusicShuffle = ivMusicShuffle;
    this.ivMusicTimer = ivMusicTimer;
    this.ivPlaylist = ivPlaylist;
    this.layoutMusicControl = layoutMusicControl;
    this.layoutMusicNameSong = layoutMusicNameSong;
    this.layoutMusicSeekbar = layoutMusicSeekbar;
    this.layoutRootPlayMusic = layoutRootPlayMusic;
    this.layoutTopMusicnow = layoutTopMusicnow;
    this.lottieViewCast = lottieViewCast;
    this.sbMusicMedia = sbMusicMedia;
    this.timeMusicStart = timeMusicStart;
    this.timeMusicTotal = timeMusicTotal;
    this.tvCountTimer = tvCountTimer;
    this.tvNameSong = tvNameSong;
    this.tvSingleSong = tvSingleSong;
    this.viewBackgroundPlayMusic = viewBackgroundPlayMusic;
    this.viewCountTime = viewCountTime;
    this.viewLoadingAds = viewLoadingAds;
    this.viewNowPager = viewNowPager;
  }

  /**
   * Returns the RelativeLayout that bind received, the top of the inflated layout, which is the
   * view a fragment would return as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentPlayingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params suited to it, but always
   * with attach set to false, so inflate returns the layout's own root rather than parent;
   * attaching is then done by hand. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPlayingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playing_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayingMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Every successful path returns from inside this labeled block; break missingId jumps past it
    // to the error code with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottomSheetRecommend;
      // The lookup searches the root's subtree for the id, and the result type comes from the
      // variable it is assigned to, so a view of another class under this id fails with a
      // ClassCastException rather than a null.
      View bottomSheetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecommend == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding, which does its
      // lookups inside that subtree only; because this runs before the next lookup, any error from
      // the nested bind comes before later ids are checked.
      BottomSheetRecommendBinding bindingBottomSheetRecommend = BottomSheetRecommendBinding.bind(bottomSheetRecommend);

      id = R.id.coordinator_now_playing;
      CoordinatorLayout coordinatorNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNowPlaying == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.iv_blur_now_playing;
      ImageView ivBlurNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurNowPlaying == null) {
        break missingId;
      }

      id = R.id.ivCastPlayMusic;
      AppCompatImageView ivCastPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivCastPlayMusic == null) {
        break missingId;
      }

      id = R.id.iv_close_down;
      AppCompatImageView ivCloseDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDown == null) {
        break missingId;
      }

      id = R.id.iv_cover_music;
      CircleImageView ivCoverMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMusic == null) {
        break missingId;
      }

      id = R.id.iv_cover_top;
      CircleImageView ivCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTop == null) {
        break missingId;
      }

      id = R.id.iv_drive_mode;
      ImageView ivDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveMode == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_music_next;
      AppCompatImageView ivMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNext == null) {
        break missingId;
      }

      id = R.id.iv_music_play_or_pause;
      ImageView ivMusicPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_music_previous;
      AppCompatImageView ivMusicPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPrevious == null) {
        break missingId;
      }

      id = R.id.iv_music_repeat;
      ImageView ivMusicRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicRepeat == null) {
        break missingId;
      }

      id = R.id.iv_music_shuffle;
      ImageView ivMusicShuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicShuffle == null) {
        break missingId;
      }

      id = R.id.iv_music_timer;
      ImageView ivMusicTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicTimer == null) {
        break missingId;
      }

      id = R.id.ivPlaylist;
      AppCompatImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.layout_music_control;
      RelativeLayout layoutMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicControl == null) {
        break missingId;
      }

      id = R.id.layout_music_name_song;
      LinearLayout layoutMusicNameSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicNameSong == null) {
        break missingId;
      }

      id = R.id.layout_music_seekbar;
      ConstraintLayout layoutMusicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSeekbar == null) {
        break missingId;
      }

      // The root itself is this view, so there is nothing to look up or null-check; the cast
      // throws a ClassCastException if the layout root is not a RelativeLayout, and the
      // constructor call below repeats the same cast.
      RelativeLayout layoutRootPlayMusic = (RelativeLayout) rootView;

      id = R.id.layout_top_musicnow;
      ConstraintLayout layoutTopMusicnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMusicnow == null) {
        break missingId;
      }

      id = R.id.lottieViewCast;
      LottieAnimationView lottieViewCast = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCast == null) {
        break missingId;
      }

      id = R.id.sb_music_media;
      SeekBar sbMusicMedia = ViewBindings.findChildViewById(rootView, id);
      if (sbMusicMedia == null) {
        break missingId;
      }

      id = R.id.time_music_start;
      TextView timeMusicStart = ViewBindings.findChildViewById(rootView, id);
      if (timeMusicStart == null) {
        break missingId;
      }

      id = R.id.time_music_total;
      TextView timeMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeMusicTotal == null) {
        break missingId;
      }

      id = R.id.tvCountTimer;
      CustomTextView tvCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTimer == null) {
        break missingId;
      }

      id = R.id.tv_name_song;
      CustomTextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSong == null) {
        break missingId;
      }

      id = R.id.tv_single_song;
      CustomTextView tvSingleSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSong == null) {
        break missingId;
      }

      id = R.id.viewBackgroundPlayMusic;
      View viewBackgroundPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundPlayMusic == null) {
        break missingId;
      }

      id = R.id.viewCountTime;
      LinearLayout viewCountTime = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTime == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // As with the bottom sheet, the included loading layout is wrapped in its own binding before
      // its reference is stored.
      ViewLoadingAdsBinding bindingViewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      id = R.id.view_now_pager;
      ConstraintLayout viewNowPager = ViewBindings.findChildViewById(rootView, id);
      if (viewNowPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. Arguments must follow the constructor's
      // parameter order, since neighbours such as ivMusicNext and ivMusicPrevious, or
      // timeMusicStart and timeMusicTotal, share a type, so a swap would still compile.
      return new FragmentPlayingMusicBinding((RelativeLayout) rootView, bindingBottomSheetRecommend,
          coordinatorNowPlaying, guideBottom, ivBlurNowPlaying, ivCastPlayMusic, ivCloseDown,
          ivCoverMusic, ivCoverTop, ivDriveMode, ivFavorite, ivMusicNext, ivMusicPlayOrPause,
          ivMusicPrevious, ivMusicRepeat, ivMusicShuffle, ivMusicTimer, ivPlaylist,
          layoutMusicControl, layoutMusicNameSong, layoutMusicSeekbar, layoutRootPlayMusic,
          layoutTopMusicnow, lottieViewCast, sbMusicMedia, timeMusicStart, timeMusicTotal,
          tvCountTimer, tvNameSong, tvSingleSong, viewBackgroundPlayMusic, viewCountTime,
          bindingViewLoadingAds, viewNowPager);
    }
    // Example: if R.id.iv_music_shuffle is absent, the earlier lookups succeed, id still holds
    // R.id.iv_music_shuffle at the break, and getResourceName turns it into its package:type/entry
    // name, so the message ends with id/iv_music_shuffle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
