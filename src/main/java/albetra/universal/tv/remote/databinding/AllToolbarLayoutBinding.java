/*
 * Binds the toolbar layout to its three AppCompatImageView icons, its divider view, its
 * LottieAnimationView, its title CustomTextView and its ConstraintLayout root. inflate either
 * leaves the new tree detached or adds it to a parent on request, and then calls bind on the new
 * root. bind looks up six children by id, and layoutToolbarHomeFragment comes from the root itself
 * rather than from a lookup. An instance exists only when all six children are found and the root
 * is a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.designsystem.view.CustomTextView;

public final class AllToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iv1Toolbar;
    @NonNull
    public final AppCompatImageView ivBackToolbar;
    @NonNull
    public final AppCompatImageView ivCastToolbar;
    /**
     * Refers to the same object as rootView, so both this field and getRoot() return the toolbar's
     * top-level layout.
     */
    @NonNull
    public final ConstraintLayout layoutToolbarHomeFragment;
    /**
     * Typed as a plain View, so any widget class under the lineToolbar id is accepted without a
     * cast.
     */
    @NonNull
    public final View lineToolbar;
    @NonNull
    public final LottieAnimationView lottieViewCast;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView tvTitleToolbar;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates the toolbar without a parent, which means no parent-supplied layout params and no
     * attachment.
     */
    @NonNull
    public static AllToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so parent is used only for layout params. The root is
     * added to parent afterwards only when attachToParent is true, and then it becomes parent's
     * last child.
     */
    @NonNull
    public static AllToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order, and the first missing one stops the search and selects
     * the error message.
     */
    @NonNull
    public static AllToolbarLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception at the end names the view that was not
        // found.
        int id = R.id.iv1Toolbar;
        AppCompatImageView iv1Toolbar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv1Toolbar);
        if (iv1Toolbar != null) {
            id = R.id.ivBackToolbar;
            AppCompatImageView ivBackToolbar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackToolbar);
            if (ivBackToolbar != null) {
                id = R.id.ivCastToolbar;
                AppCompatImageView ivCastToolbar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCastToolbar);
                if (ivCastToolbar != null) {
                    // This is not a lookup, so id is not updated here. A root that is not a
                    // ConstraintLayout throws ClassCastException at this line instead of the
                    // missing-view error.
                    ConstraintLayout layoutToolbarHomeFragment = (ConstraintLayout) rootView;
                    id = R.id.lineToolbar;
                    View lineToolbar = ViewBindings.findChildViewById(rootView, R.id.lineToolbar);
                    if (lineToolbar != null) {
                        id = R.id.lottieViewCast;
                        LottieAnimationView lottieViewCast = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieViewCast);
                        if (lottieViewCast != null) {
                            id = R.id.tvTitleToolbar;
                            CustomTextView tvTitleToolbar = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleToolbar);
                            if (tvTitleToolbar != null) {
                                return new AllToolbarLayoutBinding((ConstraintLayout) rootView, iv1Toolbar, ivBackToolbar, ivCastToolbar, layoutToolbarHomeFragment, lineToolbar, lottieViewCast, tvTitleToolbar);
                            }
                        }
                    }
                }
            }
        }
        // For example, if lottieViewCast is absent, id is still R.id.lottieViewCast, and the
        // message ends in ":id/lottieViewCast".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The constructor receives rootView twice, once as the root and once as
     * layoutToolbarHomeFragment. Only bind calls it, after all lookups have succeeded.
     */
    private AllToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv1Toolbar, @NonNull AppCompatImageView ivBackToolbar, @NonNull AppCompatImageView ivCastToolbar, @NonNull ConstraintLayout layoutToolbarHomeFragment, @NonNull View lineToolbar, @NonNull LottieAnimationView lottieViewCast, @NonNull CustomTextView tvTitleToolbar) {
        this.rootView = rootView;
        this.iv1Toolbar = iv1Toolbar;
        this.ivBackToolbar = ivBackToolbar;
        this.ivCastToolbar = ivCastToolbar;
        this.layoutToolbarHomeFragment = layoutToolbarHomeFragment;
        this.lineToolbar = lineToolbar;
        this.lottieViewCast = lottieViewCast;
        this.tvTitleToolbar = tvTitleToolbar;
    }
}
