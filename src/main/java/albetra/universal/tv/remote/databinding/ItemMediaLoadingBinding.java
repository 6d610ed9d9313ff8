/*
 * Wraps the item_media_loading layout: a CardView and a thumbnail image, plus two placeholders
 * kept as plain View, under a ConstraintLayout root. inflate builds the tree and passes the root
 * to bind. bind finds all four views by ID in field order and returns a binding holding them, or
 * throws a NullPointerException naming the first one absent.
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

public final class ItemMediaLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by its own ID, so the card is a descendant of the root, not the root itself.
     */
    @NonNull
    public final CardView cardViewItemVideo;

    @NonNull
    public final AppCompatImageView imgThumbnailItemVideo;

    /**
     * Typed as View, so any view class with this ID is accepted and no text methods are reachable
     * through the field; the same holds for tvResolutionItemVideo.
     */
    @NonNull
    public final View tvNameItemVideo;

    @NonNull
    public final View tvResolutionItemVideo;

    private ItemMediaLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView imgThumbnailItemVideo,
            @NonNull View tvNameItemVideo, @NonNull View tvResolutionItemVideo) {
        this.rootView = rootView;
        this.cardViewItemVideo = cardViewItemVideo;
        this.imgThumbnailItemVideo = imgThumbnailItemVideo;
        this.tvNameItemVideo = tvNameItemVideo;
        this.tvResolutionItemVideo = tvResolutionItemVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but not attached; attaching is done
        // separately so that the return value is always the layout root.
        View root = inflater.inflate(R.layout.item_media_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go card, thumbnail, name, then resolution. A null breaks out with id set to that
        // view's ID, so with the card missing, the error names cardViewItemVideo and the rest are
        // never searched for.
        missingId: {
            id = R.id.cardViewItemVideo;
            CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItemVideo == null) {
                break missingId;
            }

            id = R.id.imgThumbnailItemVideo;
            AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnailItemVideo == null) {
                break missingId;
            }

            id = R.id.tvNameItemVideo;
            View tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameItemVideo == null) {
                break missingId;
            }

            id = R.id.tvResolutionItemVideo;
            View tvResolutionItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvResolutionItemVideo == null) {
                break missingId;
            }

            // All four views exist here; the root must still be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new ItemMediaLoadingBinding((ConstraintLayout) rootView, cardViewItemVideo,
                    imgThumbnailItemVideo, tvNameItemVideo, tvResolutionItemVideo);
        }
        // The full resource name of the failed ID, rather than the raw number, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
