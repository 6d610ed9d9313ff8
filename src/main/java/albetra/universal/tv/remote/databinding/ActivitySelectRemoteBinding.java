/*
 * Wraps the select-remote screen layout and resolves each of its fourteen named child views into a
 * final field, so callers use them without further lookups. Both inflate overloads build the view
 * tree from R.layout.activity_select_remote and pass its root to bind. bind looks up every id in a
 * fixed order and wraps the two included layouts, the toolbar and the loading-ads view, in their
 * own binding objects. On the first id it cannot find, bind throws instead of returning, so any
 * binding it does return has every field set.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.SmallNativeCPView;
import albetra.universal.tv.remote.media.ui.custom.LayoutVip;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class ActivitySelectRemoteBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot; bind casts the view it was given to ConstraintLayout
     * before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgIRRemote;

    @NonNull
    public final AppCompatImageView bgWifiRemote;

    @NonNull
    public final AppCompatImageView ivIRRemote;

    @NonNull
    public final AppCompatImageView ivWifiRemote;

    @NonNull
    public final LayoutVip layoutVipSelectRemote;

    @NonNull
    public final NativeAdView nativeAdViewRemoteControl;

    /**
     * Holds the included toolbar's own binding rather than a plain view, so its children are
     * reached through this object.
     */
    @NonNull
    public final TabToolbarLayoutBinding toolbarSelectRemote;

    @NonNull
    public final CustomTextView tvDesIRRemote;

    @NonNull
    public final CustomTextView tvDesWifiRemote;

    @NonNull
    public final CustomTextView tvTitleIRRemote;

    @NonNull
    public final CustomTextView tvTitleWifiRemote;

    @NonNull
    public final FrameLayout viewAds;

    /**
     * Also a nested binding, built from the included loading-ads view.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    @NonNull
    public final SmallNativeCPView viewNativeCPRemoteControl;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private ActivitySelectRemoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgIRRemote, @NonNull AppCompatImageView bgWifiRemote,
            @NonNull AppCompatImageView ivIRRemote, @NonNull AppCompatImageView ivWifiRemote,
            @NonNull LayoutVip layoutVipSelectRemote,
            @NonNull NativeAdView nativeAdViewRemoteControl,
            @NonNull TabToolbarLayoutBinding toolbarSelectRemote,
            @NonNull CustomTextView tvDesIRRemote, @NonNull CustomTextView tvDesWifiRemote,
            @NonNull CustomTextView tvTitleIRRemote, @NonNull CustomTextView tvTitleWifiRemote,
            @NonNull FrameLayout viewAds, @NonNull ViewLoadingAdsBinding viewLoadingAds,
            @NonNull SmallNativeCPView viewNativeCPRemoteControl) {
        this.rootView = rootView;
        this.bgIRRemote = bgIRRemote;
        this.bgWifiRemote = bgWifiRemote;
        this.ivIRRemote = ivIRRemote;
        this.ivWifiRemote = ivWifiRemote;
        this.layoutVipSelectRemote = layoutVipSelectRemote;
        this.nativeAdViewRemoteControl = nativeAdViewRemoteControl;
        this.toolbarSelectRemote = toolbarSelectRemote;
        this.tvDesIRRemote = tvDesIRRemote;
        this.tvDesWifiRemote = tvDesWifiRemote;
        this.tvTitleIRRemote = tvTitleIRRemote;
        this.tvTitleWifiRemote = tvTitleWifiRemote;
        this.viewAds = viewAds;
        this.viewLoadingAds = viewLoadingAds;
        this.viewNativeCPRemoteControl = viewNativeCPRemoteControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is neither added to a container nor
        // given layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand. LayoutInflater
        // returns the parent itself when it attaches, so this way root is always the layout's own
        // top view, which bind needs. The parent is still passed so the root gets layout params
        // suited to it.
        View root = inflater.inflate(R.layout.activity_select_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRemoteBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still names the view that
        // failed.
        int id;
        // Labeled block: any null lookup breaks out past the constructor call and falls through to
        // the throw below.
        missingId: {
            id = R.id.bgIRRemote;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when nothing matches.
            AppCompatImageView bgIRRemote = ViewBindings.findChildViewById(rootView, id);
            if (bgIRRemote == null) {
                break missingId;
            }

            id = R.id.bgWifiRemote;
            AppCompatImageView bgWifiRemote = ViewBindings.findChildViewById(rootView, id);
            if (bgWifiRemote == null) {
                break missingId;
            }

            id = R.id.ivIRRemote;
            AppCompatImageView ivIRRemote = ViewBindings.findChildViewById(rootView, id);
            if (ivIRRemote == null) {
                break missingId;
            }

            id = R.id.ivWifiRemote;
            AppCompatImageView ivWifiRemote = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiRemote == null) {
                break missingId;
            }

            id = R.id.layoutVipSelectRemote;
            LayoutVip layoutVipSelectRemote = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipSelectRemote == null) {
                break missingId;
            }

            id = R.id.nativeAdViewRemoteControl;
            NativeAdView nativeAdViewRemoteControl = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewRemoteControl == null) {
                break missingId;
            }

            id = R.id.toolbarSelectRemote;
            View toolbarSelectRemote = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSelectRemote == null) {
                break missingId;
            }
            // The included toolbar's root is handed to that binding's own bind, which resolves the
            // toolbar's inner views.
            TabToolbarLayoutBinding binding_toolbarSelectRemote = TabToolbarLayoutBinding.bind(toolbarSelectRemote);

            id = R.id.tvDesIRRemote;
            CustomTextView tvDesIRRemote = ViewBindings.findChildViewById(rootView, id);
            if (tvDesIRRemote == null) {
                break missingId;
            }

            id = R.id.tvDesWifiRemote;
            CustomTextView tvDesWifiRemote = ViewBindings.findChildViewById(rootView, id);
            if (tvDesWifiRemote == null) {
                break missingId;
            }

            id = R.id.tvTitleIRRemote;
            CustomTextView tvTitleIRRemote = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIRRemote == null) {
                break missingId;
            }

            id = R.id.tvTitleWifiRemote;
            CustomTextView tvTitleWifiRemote = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWifiRemote == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            id = R.id.viewLoadingAds;
            View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingAds == null) {
                break missingId;
            }
            ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

            id = R.id.viewNativeCPRemoteControl;
            SmallNativeCPView viewNativeCPRemoteControl = ViewBindings.findChildViewById(rootView, id);
            if (viewNativeCPRemoteControl == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with a ClassCastException if the layout's top
            // view is of another type.
            return new ActivitySelectRemoteBinding((ConstraintLayout) rootView, bgIRRemote,
                    bgWifiRemote, ivIRRemote, ivWifiRemote, layoutVipSelectRemote,
                    nativeAdViewRemoteControl, binding_toolbarSelectRemote, tvDesIRRemote,
                    tvDesWifiRemote, tvTitleIRRemote, tvTitleWifiRemote, viewAds,
                    binding_viewLoadingAds, viewNativeCPRemoteControl);
        }
        // Turns the numeric id into its full resource name, in the form package:id/name, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
