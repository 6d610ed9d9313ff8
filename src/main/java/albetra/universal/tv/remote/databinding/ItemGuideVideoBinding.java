/*
 * Wraps the item_guide_video layout, a ConstraintLayout holding a guide image and a
 * YouTubePlayerView. inflate builds the tree and passes the root to bind. bind finds the image,
 * then the player, by ID and returns a binding that holds both, or throws, naming the first one
 * missing.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemGuideVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemGuide;

    /**
     * The layout must declare this view as YouTubePlayerView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final YouTubePlayerView videoItemGuide;

    private ItemGuideVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivItemGuide, @NonNull YouTubePlayerView videoItemGuide) {
        this.rootView = rootView;
        this.ivItemGuide = ivItemGuide;
        this.videoItemGuide = videoItemGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; if attachToParent is
        // true, parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.item_guide_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivItemGuide;
            AppCompatImageView ivItemGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivItemGuide == null) {
                break missingId;
            }

            // Looked up only after the image was found; if the image is missing, the error names
            // ivItemGuide and this lookup never runs.
            id = R.id.videoItemGuide;
            YouTubePlayerView videoItemGuide = ViewBindings.findChildViewById(rootView, id);
            if (videoItemGuide == null) {
                break missingId;
            }

            // Unlike ItemGuideBinding, this casts the root to ConstraintLayout, so the two
            // bindings cannot bind each other's layouts even though they share the ivItemGuide ID.
            return new ItemGuideVideoBinding((ConstraintLayout) rootView, ivItemGuide,
                    videoItemGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
