/*
 * Binds a layout rooted in a ConstraintLayout to seventeen public fields: a ScratchCard, several
 * image and text views, linear and constraint layouts, a ScrollView, a FrameLayout and two ad view
 * classes. inflate builds the layout and passes its root to bind, which looks up each id in a
 * fixed order. One entry is wrapped in its own ViewLoadingAdsBinding rather than kept as a raw
 * view. Any missing id aborts with an exception naming that id, so a returned instance always has
 * every field set.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.MediumNativeCPView;
import albetra.universal.tv.remote.game.scratch.view.ScratchCard;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class FragmentScratchBinding implements ViewBinding {

    @NonNull
    public final ScratchCard cardClose;
    @NonNull
    public final CustomTextView customTextView7;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * Typed as plain View, so bind accepts any view class under this id, and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View ivCoinOpenCard;
    @NonNull
    public final AppCompatImageView ivOpen;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final MediumNativeCPView nativeCpViewHome;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final CustomTextView tvGotIt;
    @NonNull
    public final CustomTextView tvPoint;
    @NonNull
    public final CustomTextView tvTitleToolbar;
    @NonNull
    public final FrameLayout viewAds;
    /**
     * Holds the binding built from the view under viewAdsLoadingRoot rather than that view itself,
     * so callers reach its contents through this object.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewAdsLoadingRoot;
    @NonNull
    public final LinearLayout viewCongratulations;
    @NonNull
    public final LinearLayout viewDes;
    @NonNull
    public final ConstraintLayout viewScratch;
    @NonNull
    public final ScrollView viewScroll;
    /**
     * Declared after the public fields but assigned first in the constructor; only getRoot exposes
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentScratchBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ScratchCard cardClose, @NonNull CustomTextView customTextView7,
                                   @NonNull AppCompatImageView ivBack, @NonNull View ivCoinOpenCard,
                                   @NonNull AppCompatImageView ivOpen, @NonNull NativeAdView nativeAdView,
                                   @NonNull MediumNativeCPView nativeCpViewHome, @NonNull LinearLayout toolbar,
                                   @NonNull CustomTextView tvGotIt, @NonNull CustomTextView tvPoint,
                                   @NonNull CustomTextView tvTitleToolbar, @NonNull FrameLayout viewAds,
                                   @NonNull ViewLoadingAdsBinding viewAdsLoadingRoot,
                                   @NonNull LinearLayout viewCongratulations, @NonNull LinearLayout viewDes,
                                   @NonNull ConstraintLayout viewScratch, @NonNull ScrollView viewScroll) {
        this.rootView = rootView;
        this.cardClose = cardClose;
        this.customTextView7 = customTextView7;
        this.ivBack = ivBack;
        this.ivCoinOpenCard = ivCoinOpenCard;
        this.ivOpen = ivOpen;
        this.nativeAdView = nativeAdView;
        this.nativeCpViewHome = nativeCpViewHome;
        this.toolbar = toolbar;
        this.tvGotIt = tvGotIt;
        this.tvPoint = tvPoint;
        this.tvTitleToolbar = tvTitleToolbar;
        this.viewAds = viewAds;
        this.viewAdsLoadingRoot = viewAdsLoadingRoot;
        this.viewCongratulations = viewCongratulations;
        this.viewDes = viewDes;
        this.viewScratch = viewScratch;
        this.viewScroll = viewScroll;
    }

    /**
     * Shorthand that inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so parent only contributes layout parameters and bind
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_scratch, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScratchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.cardClose;
            // A view under this id that is not a ScratchCard throws ClassCastException at this
            // assignment instead of being reported as missing. The same holds for every typed
            // lookup below.
            ScratchCard cardClose = ViewBindings.findChildViewById(rootView, id);
            if (cardClose == null) {
                break missingId;
            }

            id = R.id.customTextView7;
            CustomTextView customTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (customTextView7 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCoinOpenCard;
            View ivCoinOpenCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinOpenCard == null) {
                break missingId;
            }

            id = R.id.ivOpen;
            AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.nativeAdView;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.nativeCpViewHome;
            MediumNativeCPView nativeCpViewHome = ViewBindings.findChildViewById(rootView, id);
            if (nativeCpViewHome == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvGotIt;
            CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
            if (tvGotIt == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvTitleToolbar;
            CustomTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            id = R.id.viewAdsLoadingRoot;
            // Looked up as a plain View because it is only passed on to the nested bind below.
            View viewAdsLoadingRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewAdsLoadingRoot == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // propagates from here before later ids such as viewScroll are checked.
            ViewLoadingAdsBinding binding_viewAdsLoadingRoot = ViewLoadingAdsBinding.bind(viewAdsLoadingRoot);

            id = R.id.viewCongratulations;
            LinearLayout viewCongratulations = ViewBindings.findChildViewById(rootView, id);
            if (viewCongratulations == null) {
                break missingId;
            }

            id = R.id.viewDes;
            LinearLayout viewDes = ViewBindings.findChildViewById(rootView, id);
            if (viewDes == null) {
                break missingId;
            }

            id = R.id.viewScratch;
            ConstraintLayout viewScratch = ViewBindings.findChildViewById(rootView, id);
            if (viewScratch == null) {
                break missingId;
            }

            id = R.id.viewScroll;
            ScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }

            // The arguments are positional, and several share a type: four CustomTextView, three
            // LinearLayout and two AppCompatImageView. Their order must match the constructor's
            // parameter list exactly, or views land in the wrong fields without a compile error.
            return new FragmentScratchBinding((ConstraintLayout) rootView, cardClose, customTextView7,
                    ivBack, ivCoinOpenCard, ivOpen, nativeAdView, nativeCpViewHome, toolbar, tvGotIt,
                    tvPoint, tvTitleToolbar, viewAds, binding_viewAdsLoadingRoot, viewCongratulations,
                    viewDes, viewScratch, viewScroll);
        }
        // For example, if viewDes is the first absent view, every earlier lookup succeeded and id
        // holds R.id.viewDes, so the message ends in id/viewDes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
