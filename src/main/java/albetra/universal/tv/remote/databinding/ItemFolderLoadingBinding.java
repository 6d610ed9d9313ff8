/*
 * Wraps the item_folder_loading layout, whose two placeholder children use the same IDs as the
 * folder item, ivItemFolder and tvFolderName. inflate builds the tree and passes it to bind. bind
 * finds both placeholders under a ConstraintLayout root or throws, naming the missing one.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class ItemFolderLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this ID; unlike the folder
     * item's binding, no image-view methods are available through this field.
     */
    @NonNull
    public final View ivItemFolder;

    @NonNull
    public final View tvFolderName;

    private ItemFolderLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View ivItemFolder,
            @NonNull View tvFolderName) {
        this.rootView = rootView;
        this.ivItemFolder = ivItemFolder;
        this.tvFolderName = tvFolderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned as is; when attachToParent is true it is added afterwards,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_folder_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivItemFolder;
            // Because the variable is a plain View, any view found under this ID is accepted; the
            // lookup fails only when no descendant carries the ID.
            View ivItemFolder = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFolder == null) {
                break missingId;
            }

            id = R.id.tvFolderName;
            View tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            // Both placeholders were found; the cast still requires the layout root to be a
            // ConstraintLayout.
            return new ItemFolderLoadingBinding((ConstraintLayout) rootView, ivItemFolder,
                    tvFolderName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
