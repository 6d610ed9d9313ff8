/*
 * Binds the cast media controller layout to typed fields, so callers can reach its child views and
 * the nested toolbar binding without repeated lookups. Callers either inflate the layout resource,
 * which passes the new root to bind, or call bind on a root they already hold. Bind looks up each
 * required view by id in a fixed order and wraps the toolbar view in its own binding before
 * handing everything to the private constructor. A single absent view aborts the whole bind with
 * an exception naming that id, and the resulting object's fields are all final.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.NativeCPView;

import com.obroria.designsystem.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so each view field it holds
 * has already passed a null check.
 */
public final class FragmentCastMediaControllerBinding implements ViewBinding {
    /**
     * The layout's top-level container, returned by getRoot; bind casts the view it receives to
     * this type, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnMute;

    @NonNull
    public final AppCompatImageButton btnVolumeDown;

    @NonNull
    public final AppCompatImageButton btnVolumeUp;

    @NonNull
    public final AppCompatImageView fastForwardButton;

    @NonNull
    public final AppCompatImageView ivBackgroundControlPosition;

    @NonNull
    public final AppCompatImageView ivBackgroundOpacityThumb;

    @NonNull
    public final AppCompatImageView ivBackgroundTvTitle;

    @NonNull
    public final CircleImageView ivCircleThumb;

    @NonNull
    public final ConstraintLayout ivControllerVolume;

    @NonNull
    public final AppCompatImageView ivThumbMediaController;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageButton playlistButton;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final AppCompatImageView rewindButton;

    @NonNull
    public final AppCompatImageButton stopButton;

    @NonNull
    public final CustomTextView streamDuration;

    @NonNull
    public final CustomTextView streamPosition;

    @NonNull
    public final SeekBar streamSeekBar;

    /**
     * A nested binding for the included toolbar rather than a view, built by
     * AllToolbarLayoutBinding.bind from the view found under R.id.toolbarCastController.
     */
    @NonNull
    public final AllToolbarLayoutBinding toolbarCastController;

    @NonNull
    public final CustomTextView tvMediaName;

    @NonNull
    public final NativeCPView viewNativeCP;

    /**
     * Only stores references; every lookup and null check happens in bind before this runs.
     */
    private FragmentCastMediaControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnMute, @NonNull AppCompatImageButton btnVolumeDown,
            @NonNull AppCompatImageButton btnVolumeUp, @NonNull AppCompatImageView fastForwardButton,
            @NonNull AppCompatImageView ivBackgroundControlPosition,
            @NonNull AppCompatImageView ivBackgroundOpacityThumb,
            @NonNull AppCompatImageView ivBackgroundTvTitle, @NonNull CircleImageView ivCircleThumb,
            @NonNull ConstraintLayout ivControllerVolume,
            @NonNull AppCompatImageView ivThumbMediaController, @NonNull AppCompatImageView playButton,
            @NonNull AppCompatImageButton playlistButton, @NonNull ProgressBar progressBar2,
            @NonNull AppCompatImageView rewindButton, @NonNull AppCompatImageButton stopButton,
            @NonNull CustomTextView streamDuration, @NonNull CustomTextView streamPosition,
            @NonNull SeekBar streamSeekBar, @NonNull AllToolbarLayoutBinding toolbarCastController,
            @NonNull CustomTextView tvMediaName, @NonNull NativeCPView viewNativeCP) {
        this.rootView = rootView;
        this.btnMute = btnMute;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.fastForwardButton = fastForwardButton;
        this.ivBackgroundControlPosition = ivBackgroundControlPosition;
        this.ivBackgroundOpacityThumb = ivBackgroundOpacityThumb;
        this.ivBackgroundTvTitle = ivBackgroundTvTitle;
        this.ivCircleThumb = ivCircleThumb;
        this.ivControllerVolume = ivControllerVolume;
        this.ivThumbMediaController = ivThumbMediaController;
        this.playButton = playButton;
        this.playlistButton = playlistButton;
        this.progressBar2 = progressBar2;
        this.rewindButton = rewindButton;
        this.stopButton = stopButton;
        this.streamDuration = streamDuration;
        this.streamPosition = streamPosition;
        this.streamSeekBar = streamSeekBar;
        this.toolbarCastController = toolbarCastController;
        this.tvMediaName = tvMediaName;
        this.viewNativeCP = viewNativeCP;
    }

    /**
     * Returns the same container that was passed to bind, already typed as ConstraintLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentCastMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCastMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the inflater build layout params suited to that parent
        // without attaching; attaching through the inflater would return the parent instead of the
        // layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_cast_media_controller, parent, false);
        // A caller passing true must also pass a non-null parent, otherwise addView is invoked on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated instance of this layout; ViewBindings.findChildViewById
     * searches the children of rootView and not rootView itself, so each id must belong to a
     * descendant.
     */
    @NonNull
    public static FragmentCastMediaControllerBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id of the view
        // that was missing, which is what the code after the block reports.
        missingId: {
            id = R.id.btnMute;
            AppCompatImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btnVolumeDown;
            AppCompatImageButton btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeDown == null) {
                break missingId;
            }

            id = R.id.btnVolumeUp;
            AppCompatImageButton btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeUp == null) {
                break missingId;
            }

            id = R.id.fastForwardButton;
            AppCompatImageView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (fastForwardButton == null) {
                break missingId;
            }

            id = R.id.ivBackgroundControlPosition;
            AppCompatImageView ivBackgroundControlPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundControlPosition == null) {
                break missingId;
            }

            id = R.id.ivBackgroundOpacityThumb;
            AppCompatImageView ivBackgroundOpacityThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundOpacityThumb == null) {
                break missingId;
            }

            id = R.id.ivBackgroundTvTitle;
            AppCompatImageView ivBackgroundTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundTvTitle == null) {
                break missingId;
            }

            id = R.id.ivCircleThumb;
            CircleImageView ivCircleThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleThumb == null) {
                break missingId;
            }

            id = R.id.ivControllerVolume;
            ConstraintLayout ivControllerVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivControllerVolume == null) {
                break missingId;
            }

            id = R.id.ivThumbMediaController;
            AppCompatImageView ivThumbMediaController = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbMediaController == null) {
                break missingId;
            }

            id = R.id.playButton;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.playlistButton;
            AppCompatImageButton playlistButton = ViewBindings.findChildViewById(rootView, id);
            if (playlistButton == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.rewindButton;
            AppCompatImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
            if (rewindButton == null) {
                break missingId;
            }

            id = R.id.stopButton;
            AppCompatImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.streamDuration;
            CustomTextView streamDuration = ViewBindings.findChildViewById(rootView, id);
            if (streamDuration == null) {
                break missingId;
            }

            id = R.id.streamPosition;
            CustomTextView streamPosition = ViewBindings.findChildViewById(rootView, id);
            if (streamPosition == null) {
                break missingId;
            }

            id = R.id.stream_seek_bar;
            SeekBar streamSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (streamSeekBar == null) {
                break missingId;
            }

            id = R.id.toolbarCastController;
            // Looked up as a plain View because it is wrapped in its own binding on the next line
            // rather than stored directly.
            View toolbarCastController = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCastController == null) {
                break missingId;
            }
            // The wrap happens only after the null check above, so AllToolbarLayoutBinding.bind is
            // never handed a null view.
            AllToolbarLayoutBinding binding_toolbarCastController = AllToolbarLayoutBinding.bind(toolbarCastController);

            id = R.id.tvMediaName;
            CustomTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaName == null) {
                break missingId;
            }

            id = R.id.viewNativeCP;
            NativeCPView viewNativeCP = ViewBindings.findChildViewById(rootView, id);
            if (viewNativeCP == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast assumes the layout's root element
            // is a ConstraintLayout.
            return new FragmentCastMediaControllerBinding((ConstraintLayout) rootView, btnMute,
                    btnVolumeDown, btnVolumeUp, fastForwardButton, ivBackgroundControlPosition,
                    ivBackgroundOpacityThumb, ivBackgroundTvTitle, ivCircleThumb,
                    ivControllerVolume, ivThumbMediaController, playButton, playlistButton,
                    progressBar2, rewindButton, stopButton, streamDuration, streamPosition,
                    streamSeekBar, binding_toolbarCastController, tvMediaName, viewNativeCP);
        }
        // getResourceName turns the numeric id into its package:type/entry form; for example, if
        // stopButton is absent, id still holds R.id.stopButton and the message ends in
        // :id/stopButton instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that lacks a required view break at bind time, rather than
        // later when code touches the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
