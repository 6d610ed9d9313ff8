/*
 * Wraps the item_device layout, a row with a thumbnail image, an arrow icon and two CustomTextView
 * labels. inflate builds the tree and passes it to bind. bind looks up the four views by ID and
 * either returns a binding holding them with the ConstraintLayout root, or throws when one is
 * absent.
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

import com.obroria.designsystem.view.CustomTextView;

/**
 * A binding is immutable once built; the fields are public so callers can read and change the
 * views, but not swap them for other views.
 */
public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrowDevice;

    @NonNull
    public final AppCompatImageView ivThumbDevice;

    @NonNull
    public final CustomTextView tvNameConnectService;

    @NonNull
    public final CustomTextView tvNameDevice;

    private ItemDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivArrowDevice, @NonNull AppCompatImageView ivThumbDevice,
            @NonNull CustomTextView tvNameConnectService, @NonNull CustomTextView tvNameDevice) {
        this.rootView = rootView;
        this.ivArrowDevice = ivArrowDevice;
        this.ivThumbDevice = ivThumbDevice;
        this.tvNameConnectService = tvNameConnectService;
        this.tvNameDevice = tvNameDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attachToRoot stays false,
        // so the returned View is the layout root. If attachToParent is true, the root is added to
        // the parent afterwards, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        // Records which ID is being looked up, so that a failed lookup can be named after breaking
        // out of the block below.
        int id;
        // Lookups go arrow, thumbnail, service label, then device label; the first null breaks
        // out, so the later views are not searched for at all once one is missing.
        missingId: {
            id = R.id.ivArrowDevice;
            // The search covers the root's descendants but not the root itself, so a root that
            // carries one of these IDs does not count.
            AppCompatImageView ivArrowDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDevice == null) {
                break missingId;
            }

            id = R.id.ivThumbDevice;
            AppCompatImageView ivThumbDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbDevice == null) {
                break missingId;
            }

            id = R.id.tvNameConnectService;
            CustomTextView tvNameConnectService = ViewBindings.findChildViewById(rootView, id);
            if (tvNameConnectService == null) {
                break missingId;
            }

            id = R.id.tvNameDevice;
            CustomTextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDevice == null) {
                break missingId;
            }

            // Reached only once all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemDeviceBinding((ConstraintLayout) rootView, ivArrowDevice, ivThumbDevice,
                    tvNameConnectService, tvNameDevice);
        }
        // The message carries the full resource name of the first missing ID, such as one ending
        // in id/tvNameDevice, rather than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
