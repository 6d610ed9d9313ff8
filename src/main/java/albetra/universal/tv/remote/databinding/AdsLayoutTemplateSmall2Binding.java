/*
 * Binds the small ad template layout (variant 2) to typed references for eleven views, in the same
 * order as the other ad template bindings. Two field types differ: adNotificationView and cta are
 * typed as plain TextView, so any TextView subclass under those ids is accepted. inflate adds the
 * layout's views into the given parent and then binds that parent. bind fails with a
 * NullPointerException naming the first id it cannot find, so a built instance always has every
 * field set.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateSmall2Binding implements ViewBinding {
    @NonNull
    public final TextView adNotificationView;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final CustomTextView body;
    @NonNull
    public final TextView cta;
    @NonNull
    public final MaterialCardView icon;
    @NonNull
    public final FrameLayout layoutAdChoice;
    @NonNull
    public final FrameLayout layoutSecondary;
    @NonNull
    public final ConstraintLayout middle;
    @NonNull
    public final CustomTextView primary;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView secondary;
    /**
     * When built through inflate, this is the parent group passed in, so the binding wraps the
     * caller's container rather than a fresh view.
     */
    @NonNull
    private final View rootView;

    /**
     * This constructor is private and called only from bind after every lookup has succeeded, so
     * callers can use each field without null checks.
     */
    private AdsLayoutTemplateSmall2Binding(@NonNull View rootView, @NonNull TextView adNotificationView, @NonNull ConstraintLayout background, @NonNull CustomTextView body, @NonNull TextView cta, @NonNull MaterialCardView icon, @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle, @NonNull CustomTextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.layoutAdChoice = layoutAdChoice;
        this.layoutSecondary = layoutSecondary;
        this.middle = middle;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.secondary = secondary;
    }

    /**
     * Returns the root that bind was given. After inflate, this is the original parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The layout's views are attached to parent by the two-argument inflate call, so the binding
     * has no separate detached root. bind(parent) then collects the views from inside parent.
     */
    @NonNull
    public static AdsLayoutTemplateSmall2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // inflation runs only with a non-null parent. Otherwise the method throws
        // NullPointerException with the message "parent".
        if (parent != null) {
            inflater.inflate(R.layout.ads_layout_template_small_2, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Searches the descendants of rootView for each id in turn. The casts for ad_notification_view
     * and cta only require a TextView, while body and primary must be CustomTextView, so the same
     * id can pass here and fail with ClassCastException in another template binding.
     */
    @NonNull
    public static AdsLayoutTemplateSmall2Binding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id about to be searched, so the final throw can
        // report exactly which view was not found.
        int id = R.id.ad_notification_view;
        TextView adNotificationView = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_notification_view);
        if (adNotificationView != null) {
            id = R.id.background;
            ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.background);
            if (background != null) {
                id = R.id.body;
                CustomTextView body = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.body);
                if (body != null) {
                    id = R.id.cta;
                    TextView cta = (TextView) ViewBindings.findChildViewById(rootView, R.id.cta);
                    if (cta != null) {
                        id = R.id.icon;
                        MaterialCardView icon = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.icon);
                        if (icon != null) {
                            id = R.id.layout_ad_choice;
                            FrameLayout layoutAdChoice = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_ad_choice);
                            if (layoutAdChoice != null) {
                                id = R.id.layout_secondary;
                                FrameLayout layoutSecondary = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_secondary);
                                if (layoutSecondary != null) {
                                    id = R.id.middle;
                                    ConstraintLayout middle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.middle);
                                    if (middle != null) {
                                        id = R.id.primary;
                                        CustomTextView primary = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.primary);
                                        if (primary != null) {
                                            id = R.id.rating_bar;
                                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.rating_bar);
                                            if (ratingBar != null) {
                                                id = R.id.secondary;
                                                TextView secondary = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondary);
                                                if (secondary != null) {
                                                    return new AdsLayoutTemplateSmall2Binding(rootView, adNotificationView, background, body, cta, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar, secondary);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message gives the resource name of the id held
        // at that point, such as one ending in ":id/cta".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
