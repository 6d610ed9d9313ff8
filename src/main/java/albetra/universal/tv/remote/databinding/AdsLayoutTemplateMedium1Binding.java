/*
 * Binds the medium ad template layout to typed references for its eleven named views: the primary
 * and secondary texts, the body, the cta button, the icon card, the rating bar, the ad-choice and
 * secondary frames, and the two ConstraintLayout containers. Callers either let inflate put the
 * layout's views into an existing ViewGroup, or pass a view tree that is already built to bind.
 * Both paths end in bind, which looks up each view by id and builds the object only when all of
 * them are found. Each field of an instance is therefore non-null, and the object keeps no other
 * state.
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

public final class AdsLayoutTemplateMedium1Binding implements ViewBinding {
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
     * Holds the view that was passed to bind. When the binding comes from inflate, this is the
     * caller's parent group and not a view created for this layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The constructor is private, so bind is the only way to make an instance. bind calls it only
     * after every lookup has succeeded.
     */
    private AdsLayoutTemplateMedium1Binding(@NonNull View rootView, @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background, @NonNull CustomTextView body, @NonNull AppCompatButton cta, @NonNull MaterialCardView icon, @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle, @NonNull CustomTextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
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
     * For a binding made by inflate, this returns the same ViewGroup that was passed in as parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches the inflated views to parent straight away,
     * and bind then searches parent itself. There is no attachToParent choice, so the views always
     * end up inside parent.
     */
    @NonNull
    public static AdsLayoutTemplateMedium1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent skips inflation and throws NullPointerException with the message "parent".
        if (parent != null) {
            inflater.inflate(R.layout.ads_layout_template_medium_1, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Looks up each required child by id in a fixed order, and the nested checks stop at the first
     * view that is missing. Each cast expects a fixed widget class, so a view of another class
     * under one of these ids raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static AdsLayoutTemplateMedium1Binding bind(@NonNull View rootView) {
        // id always holds the id being searched for at that moment, so when the checks fall
        // through it names the missing view. For example, if body is absent, id is still R.id.body
        // when the throw runs.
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
                                                    return new AdsLayoutTemplateMedium1Binding(rootView, adNotificationView, background, body, cta, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar, secondary);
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
        // getResourceName turns the numeric id into a readable package:type/entry name. In the
        // body example the message ends in ":id/body".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
