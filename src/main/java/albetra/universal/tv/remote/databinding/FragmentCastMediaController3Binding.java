/*
 * Wraps the fragment_cast_media_controller_3 layout, whose root must be a ConstraintLayout, in an
 * object with one typed, non-null reference for each required control. These are playback buttons,
 * looping and subtitle check boxes, a position text field, stream and volume seek bars, media info
 * views, and the toolbar held as a nested binding. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks twenty-one ids in order, then builds the object through the
 * private constructor or throws, naming the first id not found.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class FragmentCastMediaController3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and typed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button fastForwardButton;

  @NonNull
  public final Button jumpButton;

  /**
   * A CheckBox, not a Button, so it carries its own checked state; subtitlesButton is the same.
   */
  @NonNull
  public final CheckBox loopingButton;

  @NonNull
  public final Button mediaInfoButton;

  @NonNull
  public final ImageView mediaInfoImageView;

  @NonNull
  public final TextView mediaInfoTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button playlistButton;

  /**
   * An EditText, the one input field among the bound views.
   */
  @NonNull
  public final EditText positionText;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button rewindButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView streamDuration;

  @NonNull
  public final TextView streamPosition;

  @NonNull
  public final SeekBar streamSeekBar;

  @NonNull
  public final CheckBox subtitlesButton;

  /**
   * Nested binding over the included toolbar layout; its children are reached through this object.
   */
  @NonNull
  public final AllToolbarLayoutBinding toolbarCastController;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Private; bind is its only caller and passes the twenty-one checked references in this order.
   */
  private FragmentCastMediaController3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull Button fastForwardButton, @NonNull Button jumpButton,
      @NonNull CheckBox loopingButton, @NonNull Button mediaInfoButton,
      @NonNull ImageView mediaInfoImageView, @NonNull TextView mediaInfoTextView,
      @NonNull Button nextButton, @NonNull Button pauseButton, @NonNull Button playButton,
      @NonNull Button playlistButton, @NonNull EditText positionText,
      @NonNull Button previousButton, @NonNull Button rewindButton, @NonNull Button stopButton,
      @NonNull TextView streamDuration, @NonNull TextView streamPosition,
      @NonNull SeekBar streamSeekBar, @NonNull CheckBox subtitlesButton,
      @NonNull AllToolbarLayoutBinding toolbarCastController, @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fastForwardButton = fastForwardButton;
    this.jumpButton = jumpButton;
    this.loopingButton = loopingButton;
    this.mediaInfoButton = mediaInfoButton;
    this.mediaInfoImageView = mediaInfoImageView;
    this.mediaInfoTextView = mediaInfoTextView;
    this.nextButton = nextButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playlistButton = playlistButton;
    this.positionText = positionText;
    this.previousButton = previousButton;
    this.rewindButton = rewindButton;
    this.stopButton = stopButton;
    this.streamDuration = streamDuration;
    this.streamPosition = streamPosition;
    this.streamSeekBar = streamSeekBar;
    this.subtitlesButton = subtitlesButton;
    this.toolbarCastController = toolbarCastController;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastMediaController3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastMediaController3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always stops the inflater from attaching; a given parent only supplies layout params.
    // Attaching happens below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cast_media_controller_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastMediaController3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fastForwardButton;
      Button fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.jumpButton;
      Button jumpButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.loopingButton;
      CheckBox loopingButton = ViewBindings.findChildViewById(rootView, id);
      if (loopingButton == null) {
        break missingId;
      }

      // The three media info ids use underscores (mediaInfo_button, mediaInfo_imageView and
      // mediaInfo_textView) while the fields drop them, so layout edits must keep these exact ids.
      id = R.id.mediaInfo_button;
      Button mediaInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoButton == null) {
        break missingId;
      }

      id = R.id.mediaInfo_imageView;
      ImageView mediaInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoImageView == null) {
        break missingId;
      }

      id = R.id.mediaInfo_textView;
      TextView mediaInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      Button pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playlistButton;
      Button playlistButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistButton == null) {
        break missingId;
      }

      id = R.id.positionText;
      EditText positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      Button rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The stream ids are snake case (stream_duration, stream_position and stream_seek_bar) and
      // map to camel-case fields; volume_seek_bar below follows the same pattern.
      id = R.id.stream_duration;
      TextView streamDuration = ViewBindings.findChildViewById(rootView, id);
      if (streamDuration == null) {
        break missingId;
      }

      id = R.id.stream_position;
      TextView streamPosition = ViewBindings.findChildViewById(rootView, id);
      if (streamPosition == null) {
        break missingId;
      }

      id = R.id.stream_seek_bar;
      SeekBar streamSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (streamSeekBar == null) {
        break missingId;
      }

      id = R.id.subtitlesButton;
      CheckBox subtitlesButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesButton == null) {
        break missingId;
      }

      id = R.id.toolbarCastController;
      View toolbarCastController = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCastController == null) {
        break missingId;
      }
      // Wraps the toolbar view found above in its own binding class; the field stores this
      // wrapper.
      AllToolbarLayoutBinding binding_toolbarCastController = AllToolbarLayoutBinding.bind(toolbarCastController);

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentCastMediaController3Binding((ConstraintLayout) rootView, closeButton,
          fastForwardButton, jumpButton, loopingButton, mediaInfoButton, mediaInfoImageView,
          mediaInfoTextView, nextButton, pauseButton, playButton, playlistButton, positionText,
          previousButton, rewindButton, stopButton, streamDuration, streamPosition, streamSeekBar,
          subtitlesButton, binding_toolbarCastController, volumeSeekBar);
    }
    // Lookups run in the order above, so when several views are missing the first one wins. If
    // both fastForwardButton and stopButton were absent, id would stop at R.id.fastForwardButton,
    // and only that name appears in the message, in the form package:id/fastForwardButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
