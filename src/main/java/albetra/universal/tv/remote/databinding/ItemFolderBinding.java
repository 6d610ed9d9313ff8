/*
 * Wraps the item_folder layout: a CardView, an image and a CustomTextView name label under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds the three
 * views by ID in that order and returns a binding that holds them, or throws a
 * NullPointerException that names the first one missing.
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

public final class ItemFolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The card is looked up by its own ID, so it is not the root; the root must still be a
     * ConstraintLayout for the cast in bind to succeed.
     */
    @NonNull
    public final CardView cardViewItemFolder;

    @NonNull
    public final AppCompatImageView ivItemFolder;

    @NonNull
    public final CustomTextView tvFolderName;

    private ItemFolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewItemFolder, @NonNull AppCompatImageView ivItemFolder,
            @NonNull CustomTextView tvFolderName) {
        this.rootView = rootView;
        this.cardViewItemFolder = cardViewItemFolder;
        this.ivItemFolder = ivItemFolder;
        this.tvFolderName = tvFolderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's root, not the parent; adding it
        // afterwards keeps that result and still lets the parent supply layout params.
        View root = inflater.inflate(R.layout.item_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves its ID in id and jumps past the return, so only the failure
        // path reaches the code below the block.
        missingId: {
            id = R.id.cardViewItemFolder;
            CardView cardViewItemFolder = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItemFolder == null) {
                break missingId;
            }

            id = R.id.ivItemFolder;
            AppCompatImageView ivItemFolder = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFolder == null) {
                break missingId;
            }

            id = R.id.tvFolderName;
            CustomTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            // Only reached when all three views exist; a view of the wrong class would already
            // have thrown at its assignment above.
            return new ItemFolderBinding((ConstraintLayout) rootView, cardViewItemFolder,
                    ivItemFolder, tvFolderName);
        }
        // Converts the failed numeric ID to a name such as one ending in id/ivItemFolder for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
