/*
 * Wraps the item_guide layout, a FrameLayout root holding a single image found by the ID
 * ivItemGuide. inflate builds the tree and passes it to bind, which returns a binding holding the
 * image or throws when it is absent.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class ItemGuideBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here rather than a ConstraintLayout, so bind casts to FrameLayout,
     * and getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemGuide;

    private ItemGuideBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivItemGuide) {
        this.rootView = rootView;
        this.ivItemGuide = ivItemGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The result stays the inflated FrameLayout, never the parent; attaching happens by hand
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivItemGuide;
            AppCompatImageView ivItemGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivItemGuide == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a FrameLayout, for example
            // a root from item_guide_video, even though that layout also has a view with the ID
            // ivItemGuide.
            return new ItemGuideBinding((FrameLayout) rootView, ivItemGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
