/*
 * Holds typed references to the views of the fragment_home layout that carry ids, built either by
 * inflating that layout or by binding an already inflated tree. bind looks up each id in a fixed
 * order and wraps the four included layouts in their own binding types. Only when every lookup
 * succeeds does it call the private constructor. The first failed lookup ends the search and
 * throws an exception naming that id's resource. After construction the object holds no other
 * state and does no updating: callers read the public final fields and getRoot.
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
import albetra.universal.tv.remote.media.ui.custom.LayoutVip;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Instances come only from bind, called directly or through inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each view field is assigned once in the constructor from the lookup under the id of the same
     * name, so none is null after bind returns.
     */
    @NonNull
    public final AppCompatImageView bgHomeAudio;

    @NonNull
    public final AppCompatImageView bgHomeBrowser;

    @NonNull
    public final AppCompatImageView bgHomePhoto;

    @NonNull
    public final AppCompatImageView bgHomeSpotify;

    @NonNull
    public final AppCompatImageView bgHomeVideo;

    @NonNull
    public final AppCompatImageView bgHomeVimeo;

    @NonNull
    public final AppCompatImageView bgHomeYoutube;

    @NonNull
    public final AppCompatImageView ivHomeAudio;

    @NonNull
    public final AppCompatImageView ivHomeBrowser;

    @NonNull
    public final AppCompatImageView ivHomePhoto;

    @NonNull
    public final AppCompatImageView ivHomeSpotify;

    @NonNull
    public final AppCompatImageView ivHomeVideo;

    @NonNull
    public final AppCompatImageView ivHomeVimeo;

    @NonNull
    public final AppCompatImageView ivHomeYoutube;

    /**
     * Included layouts are exposed as their own binding objects, built by calling that type's bind
     * on the found view, rather than as raw views.
     */
    @NonNull
    public final AllSmallControllerBinding layoutSmallControllerHome;

    /**
     * Unlike the included layouts, this custom view type is found and stored directly, with no
     * wrapping binding.
     */
    @NonNull
    public final LayoutVip layoutVipCast;

    @NonNull
    public final TabToolbarLayoutBinding toolbarHome;

    @NonNull
    public final CustomTextView tvCastToTv;

    @NonNull
    public final CustomTextView tvHomeSpotify;

    @NonNull
    public final CustomTextView tvHomeVimeo;

    @NonNull
    public final CustomTextView tvZenreVoTitle;

    @NonNull
    public final CustomTextView tvTitleMusic;

    @NonNull
    public final CustomTextView tvVideoAudio;

    @NonNull
    public final CustomTextView tvVideoBrowser;

    @NonNull
    public final CustomTextView tvVideoHome;

    @NonNull
    public final CustomTextView tvVideoPhoto;

    @NonNull
    public final CustomTextView tvVideoYoutube;

    @NonNull
    public final CustomTextView tvWebContent;

    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    @NonNull
    public final ViewMusicHomeBinding viewMusic;

    /**
     * Private, so every instance goes through bind, which supplies all 31 values in the order the
     * fields are declared.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgHomeAudio,
            @NonNull AppCompatImageView bgHomeBrowser, @NonNull AppCompatImageView bgHomePhoto,
            @NonNull AppCompatImageView bgHomeSpotify, @NonNull AppCompatImageView bgHomeVideo,
            @NonNull AppCompatImageView bgHomeVimeo, @NonNull AppCompatImageView bgHomeYoutube,
            @NonNull AppCompatImageView ivHomeAudio, @NonNull AppCompatImageView ivHomeBrowser,
            @NonNull AppCompatImageView ivHomePhoto, @NonNull AppCompatImageView ivHomeSpotify,
            @NonNull AppCompatImageView ivHomeVideo, @NonNull AppCompatImageView ivHomeVimeo,
            @NonNull AppCompatImageView ivHomeYoutube, @NonNull AllSmallControllerBinding layoutSmallControllerHome,
            @NonNull LayoutVip layoutVipCast, @NonNull TabToolbarLayoutBinding toolbarHome,
            @NonNull CustomTextView tvCastToTv, @NonNull CustomTextView tvHomeSpotify,
            @NonNull CustomTextView tvHomeVimeo, @NonNull CustomTextView tvZenreVoTitle,
            @NonNull CustomTextView tvTitleMusic, @NonNull CustomTextView tvVideoAudio,
            @NonNull CustomTextView tvVideoBrowser, @NonNull CustomTextView tvVideoHome,
            @NonNull CustomTextView tvVideoPhoto, @NonNull CustomTextView tvVideoYoutube,
            @NonNull CustomTextView tvWebContent, @NonNull ViewLoadingAdsBinding viewLoadingAds,
            @NonNull ViewMusicHomeBinding viewMusic) {
        // These are plain assignments with no null checks. The non-null guarantee rests on bind
        // having checked each lookup.
        this.rootView = rootView;
        this.bgHomeAudio = bgHomeAudio;
        this.bgHomeBrowser = bgHomeBrowser;
        this.bgHomePhoto = bgHomePhoto;
        this.bgHomeSpotify = bgHomeSpotify;
        this.bgHomeVideo = bgHomeVideo;
        this.bgHomeVimeo = bgHomeVimeo;
        this.bgHomeYoutube = bgHomeYoutube;
        this.ivHomeAudio = ivHomeAudio;
        this.ivHomeBrowser = ivHomeBrowser;
        this.ivHomePhoto = ivHomePhoto;
        this.ivHomeSpotify = ivHomeSpotify;
        this.ivHomeVideo = ivHomeVideo;
        this.ivHomeVimeo = ivHomeVimeo;
        this.ivHomeYoutube = ivHomeYoutube;
        this.layoutSmallControllerHome = layoutSmallControllerHome;
        this.layoutVipCast = layoutVipCast;
        this.toolbarHome = toolbarHome;
        this.tvCastToTv = tvCastToTv;
        this.tvHomeSpotify = tvHomeSpotify;
        this.tvHomeVimeo = tvHomeVimeo;
        this.tvZenreVoTitle = tvZenreVoTitle;
        this.tvTitleMusic = tvTitleMusic;
        this.tvVideoAudio = tvVideoAudio;
        this.tvVideoBrowser = tvVideoBrowser;
        this.tvVideoHome = tvVideoHome;
        this.tvVideoPhoto = tvVideoPhoto;
        this.tvVideoYoutube = tvVideoYoutube;
        this.tvWebContent = tvWebContent;
        this.viewLoadingAds = viewLoadingAds;
        this.viewMusic = viewMusic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind. For inflate, this is the
        // inflated fragment_home root, whether or not it was attached.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // while a non-null parent still supplies layout params. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true needs a non-null parent. The view is added before bind looks up its
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated fragment_home tree. Each lookup uses
     * ViewBindings.findChildViewById, which searches the descendants of rootView but not rootView
     * itself.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its id.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path while id still holds the id that failed. A run where every lookup succeeds returns
        // from inside the block.
        missingId: {
            id = R.id.bgHomeAudio;
            // The order of these lookups decides which id is reported when several are absent.
            // With both bgHomeAudio and tvCastToTv gone, only bgHomeAudio is named.
            AppCompatImageView bgHomeAudio = ViewBindings.findChildViewById(rootView, id);
            if (bgHomeAudio == null) {
                break missingId;
            }

            id = R.id.bgHomeBrowser;
            AppCompatImageView bgHomeBrowser = ViewBindings.findChildViewById(rootView, id);
            if (bgHomeBrowser == null) {
                break missingId;
            }

            id = R.id.bgHomePhoto;
            AppCompatImageView bgHomePhoto = ViewBindings.findChildViewById(rootView, id);
            if (bgHomePhoto == null) {
                break missingId;
            }

            id = R.id.bgHomeSpotify;
            AppCompatImageView bgHomeSpotify = ViewBindings.findChildViewById(rootView, id);
            if (bgHomeSpotify == null) {
                break missingId;
            }

            id = R.id.bgHomeVideo;
            AppCompatImageView bgHomeVideo = ViewBindings.findChildViewById(rootView, id);
            if (bgHomeVideo == null) {
                break missingId;
            }

            id = R.id.bgHomeVimeo;
            AppCompatImageView bgHomeVimeo = ViewBindings.findChildViewById(rootView, id);
            if (bgHomeVimeo == null) {
                break missingId;
            }

            id = R.id.bgHomeYoutube;
            AppCompatImageView bgHomeYoutube = ViewBindings.findChildViewById(rootView, id);
            if (bgHomeYoutube == null) {
                break missingId;
            }

            id = R.id.ivHomeAudio;
            AppCompatImageView ivHomeAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeAudio == null) {
                break missingId;
            }

            id = R.id.ivHomeBrowser;
            AppCompatImageView ivHomeBrowser = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBrowser == null) {
                break missingId;
            }

            id = R.id.ivHomePhoto;
            AppCompatImageView ivHomePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivHomePhoto == null) {
                break missingId;
            }

            id = R.id.ivHomeSpotify;
            AppCompatImageView ivHomeSpotify = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSpotify == null) {
                break missingId;
            }

            id = R.id.ivHomeVideo;
            AppCompatImageView ivHomeVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeVideo == null) {
                break missingId;
            }

            id = R.id.ivHomeVimeo;
            AppCompatImageView ivHomeVimeo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeVimeo == null) {
                break missingId;
            }

            id = R.id.ivHomeYoutube;
            AppCompatImageView ivHomeYoutube = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeYoutube == null) {
                break missingId;
            }

            id = R.id.layoutSmallControllerHome;
            // Found as a plain View, because the constructor receives the binding built from it
            // rather than the view itself.
            View layoutSmallControllerHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmallControllerHome == null) {
                break missingId;
            }
            AllSmallControllerBinding binding_layoutSmallControllerHome = AllSmallControllerBinding.bind(layoutSmallControllerHome);

            id = R.id.layoutVipCast;
            // The generic lookup takes its type from the assignment, so a view under this id that
            // is not a LayoutVip fails with ClassCastException rather than taking the missing-id
            // path. The same holds for every typed lookup here.
            LayoutVip layoutVipCast = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipCast == null) {
                break missingId;
            }

            id = R.id.toolbarHome;
            View toolbarHome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHome == null) {
                break missingId;
            }
            // The toolbar include is wrapped the same way, and its binding, not the raw view,
            // reaches the constructor.
            TabToolbarLayoutBinding binding_toolbarHome = TabToolbarLayoutBinding.bind(toolbarHome);

            id = R.id.tvCastToTv;
            CustomTextView tvCastToTv = ViewBindings.findChildViewById(rootView, id);
            if (tvCastToTv == null) {
                break missingId;
            }

            id = R.id.tvHomeSpotify;
            CustomTextView tvHomeSpotify = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSpotify == null) {
                break missingId;
            }

            id = R.id.tvHomeVimeo;
            CustomTextView tvHomeVimeo = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeVimeo == null) {
                break missingId;
            }

            id = R.id.tvZenreVoTitle;
            CustomTextView tvZenreVoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZenreVoTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMusic;
            CustomTextView tvTitleMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMusic == null) {
                break missingId;
            }

            id = R.id.tvVideoAudio;
            CustomTextView tvVideoAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoAudio == null) {
                break missingId;
            }

            id = R.id.tvVideoBrowser;
            CustomTextView tvVideoBrowser = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoBrowser == null) {
                break missingId;
            }

            id = R.id.tvVideoHome;
            CustomTextView tvVideoHome = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoHome == null) {
                break missingId;
            }

            id = R.id.tvVideoPhoto;
            CustomTextView tvVideoPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPhoto == null) {
                break missingId;
            }

            id = R.id.tvVideoYoutube;
            CustomTextView tvVideoYoutube = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoYoutube == null) {
                break missingId;
            }

            id = R.id.tvWebContent;
            CustomTextView tvWebContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWebContent == null) {
                break missingId;
            }

            id = R.id.viewLoadingAds;
            View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingAds == null) {
                break missingId;
            }
            // In this class the loading-ads include is only bound. Unlike in the game screen
            // binding, nothing here invalidates it or runs its bindings.
            ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

            id = R.id.viewMusic;
            View viewMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewMusic == null) {
                break missingId;
            }
            // This is the last lookup, so reaching the constructor means every required view was
            // found.
            ViewMusicHomeBinding binding_viewMusic = ViewMusicHomeBinding.bind(viewMusic);

            // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
            // but has every id present fails at this point with ClassCastException.
            return new FragmentHomeBinding((ConstraintLayout) rootView, bgHomeAudio, bgHomeBrowser, bgHomePhoto,
                    bgHomeSpotify, bgHomeVideo, bgHomeVimeo, bgHomeYoutube, ivHomeAudio, ivHomeBrowser, ivHomePhoto,
                    ivHomeSpotify, ivHomeVideo, ivHomeVimeo, ivHomeYoutube, binding_layoutSmallControllerHome,
                    layoutVipCast, binding_toolbarHome, tvCastToTv, tvHomeSpotify, tvHomeVimeo, tvZenreVoTitle,
                    tvTitleMusic, tvVideoAudio, tvVideoBrowser, tvVideoHome, tvVideoPhoto, tvVideoYoutube,
                    tvWebContent, binding_viewLoadingAds, binding_viewMusic);
        }
        // getResourceName turns the numeric id into package:type/entry form, so the message names
        // the layout id. It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers get a runtime failure carrying the id name; for
        // example, the message ends in id/tvCastToTv when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
