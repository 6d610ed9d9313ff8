/*
 * Binds the small ad template layout (variant 1) to typed references for eleven views. The field
 * names, widget classes and lookup order are the same as in the medium template binding; only the
 * layout resource that inflate loads is different. inflate adds the layout's views into a
 * caller-supplied parent and then binds that parent. bind can also be used alone on an existing
 * tree. In both cases an instance exists only after every required view has been found.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateSmall1Binding implements ViewBinding {
    @NonNull
    public final CustomTextView adNotificationView;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final CustomTextView body;
    @NonNull
    public final AppCompatButton cta;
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
     * After inflate, this is the parent group passed in, because the layout's views are added to
     * it and no separate root is created.
     */
    @NonNull
    private final View rootView;

    private AdsLayoutTemplateSmall1Binding(@NonNull View rootView, @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background, @NonNull CustomTextView body, @NonNull AppCompatButton cta, @NonNull MaterialCardView icon, @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle, @NonNull CustomTextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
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
     * Returns the view that bind received, unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with a non-null parent and no attach flag adds the views to parent at once.
     * bind(parent) then finds them as descendants of parent, which becomes the binding root.
     */
    @NonNull
    public static AdsLayoutTemplateSmall1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before any inflation, with NullPointerException("parent").
        if (parent != null) {
            inflater.inflate(R.layout.ads_layout_template_small_1, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Each lookup runs only if the one before it found its view, so a tree missing several views
     * reports only the first in this order: ad_notification_view, background, body, cta, icon,
     * layout_ad_choice, layout_secondary, middle, primary, rating_bar, secondary.
     */
    @NonNull
    public static AdsLayoutTemplateSmall1Binding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so it names the missing view when the nested checks
        // fail. If only rating_bar is absent, id is R.id.rating_bar at the throw.
        int id = R.id.ad_notification_view;
        CustomTextView adNotificationView = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.ad_notification_view);
        if (adNotificationView != null) {
            id = R.id.background;
            ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.background);
            if (background != null) {
                id = R.id.body;
                CustomTextView body = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.body);
                if (body != null) {
                    id = R.id.cta;
                    AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cta);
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
                                                    return new AdsLayoutTemplateSmall1Binding(rootView, adNotificationView, background, body, cta, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar, secondary);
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
        // The resource name, such as ":id/rating_bar" at its end, makes the failing view readable
        // in the exception text, where the raw integer id would not be.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
