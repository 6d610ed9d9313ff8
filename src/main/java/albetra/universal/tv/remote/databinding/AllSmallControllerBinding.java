/*
 * Binds the small controller layout to its CardView, its two AppCompatImageView children and its
 * two CustomTextView children. The root is kept as a ConstraintLayout. Callers can inflate a
 * detached copy, inflate with a parent and choose whether to attach it, or bind a tree they
 * already have. Every path goes through bind, which builds the object only when all five children
 * are present.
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

public final class AllSmallControllerBinding implements ViewBinding {
    @NonNull
    public final CardView cardViewSmallController;
    @NonNull
    public final AppCompatImageView ivControllerMedia;
    @NonNull
    public final AppCompatImageView ivThumbSmallController;
    /**
     * This is the layout's own top view. bind casts it to ConstraintLayout, so a root of another
     * class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView tvNameDeviceSmallController;
    @NonNull
    public final CustomTextView tvNameMediaSmallController;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates a detached tree: with no parent there are no parent-supplied layout params and
     * nothing is attached.
     */
    @NonNull
    public static AllSmallControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so the parent only supplies layout params.
     * When attachToParent is true, the root is added with addView before binding, and it then sits
     * as the last child of parent.
     */
    @NonNull
    public static AllSmallControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_small_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The five lookups run in a fixed order and stop at the first missing child. The
     * ConstraintLayout cast of rootView happens only after all of them succeed.
     */
    @NonNull
    public static AllSmallControllerBinding bind(@NonNull View rootView) {
        // id follows the current lookup so the exception can name the missing view. If
        // ivThumbSmallController is absent, the message ends in ":id/ivThumbSmallController".
        int id = R.id.cardViewSmallController;
        CardView cardViewSmallController = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardViewSmallController);
        if (cardViewSmallController != null) {
            id = R.id.ivControllerMedia;
            AppCompatImageView ivControllerMedia = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivControllerMedia);
            if (ivControllerMedia != null) {
                id = R.id.ivThumbSmallController;
                AppCompatImageView ivThumbSmallController = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivThumbSmallController);
                if (ivThumbSmallController != null) {
                    id = R.id.tvNameDeviceSmallController;
                    CustomTextView tvNameDeviceSmallController = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvNameDeviceSmallController);
                    if (tvNameDeviceSmallController != null) {
                        id = R.id.tvNameMediaSmallController;
                        CustomTextView tvNameMediaSmallController = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvNameMediaSmallController);
                        if (tvNameMediaSmallController != null) {
                            return new AllSmallControllerBinding((ConstraintLayout) rootView, cardViewSmallController, ivControllerMedia, ivThumbSmallController, tvNameDeviceSmallController, tvNameMediaSmallController);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The constructor is private, so bind is the only place an instance is made, and only when
     * every field is non-null.
     */
    private AllSmallControllerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewSmallController, @NonNull AppCompatImageView ivControllerMedia, @NonNull AppCompatImageView ivThumbSmallController, @NonNull CustomTextView tvNameDeviceSmallController, @NonNull CustomTextView tvNameMediaSmallController) {
        this.rootView = rootView;
        this.cardViewSmallController = cardViewSmallController;
        this.ivControllerMedia = ivControllerMedia;
        this.ivThumbSmallController = ivThumbSmallController;
        this.tvNameDeviceSmallController = tvNameDeviceSmallController;
        this.tvNameMediaSmallController = tvNameMediaSmallController;
    }
}
