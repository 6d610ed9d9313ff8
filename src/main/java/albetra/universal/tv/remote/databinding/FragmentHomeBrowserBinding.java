/*
 * Gives callers typed references to the views of the fragment_home_browser layout, so they avoid
 * repeated id lookups. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order and wraps the included
 * small-controller layout in its own AllSmallControllerBinding. It then hands everything to the
 * private constructor. A missing id stops the lookup with a NullPointerException naming that id,
 * so any binding that is returned has every field set.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.MediumNativeCPView;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Instances come only from bind, and every reference is final and set once. The binding therefore
 * keeps pointing at the views it was bound to, even if the tree is later changed.
 */
public final class FragmentHomeBrowserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot: the outer ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbarHomeBrowser;

  @NonNull
  public final AppCompatImageView ivCastToolbarHomeBrowser;

  @NonNull
  public final AppCompatImageView ivHomePageBrowser;

  @NonNull
  public final AppCompatImageView ivLinkBrowser;

  @NonNull
  public final AppCompatImageView ivNextPageBrowser;

  @NonNull
  public final AppCompatImageView ivPreviousPageBrowser;

  @NonNull
  public final AppCompatImageView ivReloadPageBrowser;

  @NonNull
  public final ConstraintLayout layoutBottomBrowser;

  @NonNull
  public final ConstraintLayout layoutShortCutBrowser;

  /**
   * Holds a nested binding rather than a view. bind finds the included layout's root by id and
   * builds this object from it with AllSmallControllerBinding.bind.
   */
  @NonNull
  public final AllSmallControllerBinding layoutSmallControllerHomeBrowser;

  @NonNull
  public final LottieAnimationView lottieViewCastHomeBrowser;

  @NonNull
  public final NativeAdView nativeAdViewHomeBrowser;

  @NonNull
  public final SearchView svHomeBrowser;

  @NonNull
  public final ConstraintLayout toolbarHomeBrowser;

  /**
   * This is one of six shortcut text views, each looked up on its own. If any one of them is
   * absent, the whole bind fails.
   */
  @NonNull
  public final CustomTextView tvFirefoxHomeBrowser;

  @NonNull
  public final CustomTextView tvLivestreamHomeBrowser;

  @NonNull
  public final CustomTextView tvSoundCloudHomeBrowser;

  @NonNull
  public final CustomTextView tvTiktokHomeBrowser;

  @NonNull
  public final CustomTextView tvVimeoHomeBrowser;

  @NonNull
  public final CustomTextView tvYoutubeHomeBrowser;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final MediumNativeCPView viewNativeCPHomeBrowser;

  @NonNull
  public final CardView viewNativeCPRootHomeBrowser;

  /**
   * Private so that only bind can call it, after bind has checked every argument for null. Seven
   * parameters share the type AppCompatImageView and six share CustomTextView, so a swapped
   * argument in the call at the end of bind would still compile.
   */
  private FragmentHomeBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbarHomeBrowser,
      @NonNull AppCompatImageView ivCastToolbarHomeBrowser,
      @NonNull AppCompatImageView ivHomePageBrowser, @NonNull AppCompatImageView ivLinkBrowser,
      @NonNull AppCompatImageView ivNextPageBrowser,
      @NonNull AppCompatImageView ivPreviousPageBrowser,
      @NonNull AppCompatImageView ivReloadPageBrowser,
      @NonNull ConstraintLayout layoutBottomBrowser,
      @NonNull ConstraintLayout layoutShortCutBrowser,
      @NonNull AllSmallControllerBinding layoutSmallControllerHomeBrowser,
      @NonNull LottieAnimationView lottieViewCastHomeBrowser,
      @NonNull NativeAdView nativeAdViewHomeBrowser, @NonNull SearchView svHomeBrowser,
      @NonNull ConstraintLayout toolbarHomeBrowser, @NonNull CustomTextView tvFirefoxHomeBrowser,
      @NonNull CustomTextView tvLivestreamHomeBrowser,
      @NonNull CustomTextView tvSoundCloudHomeBrowser,
      @NonNull CustomTextView tvTiktokHomeBrowser, @NonNull CustomTextView tvVimeoHomeBrowser,
      @NonNull CustomTextView tvYoutubeHomeBrowser, @NonNull FrameLayout viewAds,
      @NonNull MediumNativeCPView viewNativeCPHomeBrowser,
      @NonNull CardView viewNativeCPRootHomeBrowser) {
    this.rootView = rootView;
    this.ivBackToolbarHomeBrowser = ivBackToolbarHomeBrowser;
    this.ivCastToolbarHomeBrowser = ivCastToolbarHomeBrowser;
    this.ivHomePageBrowser = ivHomePageBrowser;
    this.ivLinkBrowser = ivLinkBrowser;
    this.ivNextPageBrowser = ivNextPageBrowser;
    this.ivPreviousPageBrowser = ivPreviousPageBrowser;
    this.ivReloadPageBrowser = ivReloadPageBrowser;
    this.layoutBottomBrowser = layoutBottomBrowser;
    this.layoutShortCutBrowser = layoutShortCutBrowser;
    this.layoutSmallControllerHomeBrowser = layoutSmallControllerHomeBrowser;
    this.lottieViewCastHomeBrowser = lottieViewCastHomeBrowser;
    this.nativeAdViewHomeBrowser = nativeAdViewHomeBrowser;
    this.svHomeBrowser = svHomeBrowser;
    this.toolbarHomeBrowser = toolbarHomeBrowser;
    this.tvFirefoxHomeBrowser = tvFirefoxHomeBrowser;
    this.tvLivestreamHomeBrowser = tvLivestreamHomeBrowser;
    this.tvSoundCloudHomeBrowser = tvSoundCloudHomeBrowser;
    this.tvTiktokHomeBrowser = tvTiktokHomeBrowser;
    this.tvVimeoHomeBrowser = tvVimeoHomeBrowser;
    this.tvYoutubeHomeBrowser = tvYoutubeHomeBrowser;
    this.viewAds = viewAds;
    this.viewNativeCPHomeBrowser = viewNativeCPHomeBrowser;
    this.viewNativeCPRootHomeBrowser = viewNativeCPRootHomeBrowser;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentHomeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params for the
    // root. Attaching is left to the explicit addView below, which keeps the inflated root, not
    // the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_home_browser, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains every id below. It neither inflates nor attaches anything.
   */
  @NonNull
  public static FragmentHomeBrowserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if every view is present except lottieViewCastHomeBrowser, id equals
    // R.id.lottieViewCastHomeBrowser when control leaves the block.
    missingId: {
      id = R.id.ivBackToolbarHomeBrowser;
      // The generic result is cast to the assignment's type. A view of a different class under
      // this id would therefore throw ClassCastException here instead of yielding null.
      AppCompatImageView ivBackToolbarHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarHomeBrowser == null) {
        break missingId;
      }

      id = R.id.ivCastToolbarHomeBrowser;
      AppCompatImageView ivCastToolbarHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivCastToolbarHomeBrowser == null) {
        break missingId;
      }

      id = R.id.ivHomePageBrowser;
      AppCompatImageView ivHomePageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePageBrowser == null) {
        break missingId;
      }

      id = R.id.ivLinkBrowser;
      AppCompatImageView ivLinkBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkBrowser == null) {
        break missingId;
      }

      id = R.id.ivNextPageBrowser;
      AppCompatImageView ivNextPageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPageBrowser == null) {
        break missingId;
      }

      id = R.id.ivPreviousPageBrowser;
      AppCompatImageView ivPreviousPageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPageBrowser == null) {
        break missingId;
      }

      id = R.id.ivReloadPageBrowser;
      AppCompatImageView ivReloadPageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivReloadPageBrowser == null) {
        break missingId;
      }

      id = R.id.layoutBottomBrowser;
      ConstraintLayout layoutBottomBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBrowser == null) {
        break missingId;
      }

      id = R.id.layoutShortCutBrowser;
      ConstraintLayout layoutShortCutBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortCutBrowser == null) {
        break missingId;
      }

      id = R.id.layoutSmallControllerHomeBrowser;
      // Looked up as a plain View because it is the root of an included layout. Its typed wrapper
      // is built right after the null check.
      View layoutSmallControllerHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallControllerHomeBrowser == null) {
        break missingId;
      }
      // Built only after the null check above, so AllSmallControllerBinding.bind is never handed
      // null from here.
      AllSmallControllerBinding binding_layoutSmallControllerHomeBrowser = AllSmallControllerBinding.bind(layoutSmallControllerHomeBrowser);

      id = R.id.lottieViewCastHomeBrowser;
      LottieAnimationView lottieViewCastHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCastHomeBrowser == null) {
        break missingId;
      }

      id = R.id.nativeAdViewHomeBrowser;
      NativeAdView nativeAdViewHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewHomeBrowser == null) {
        break missingId;
      }

      id = R.id.svHomeBrowser;
      SearchView svHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (svHomeBrowser == null) {
        break missingId;
      }

      id = R.id.toolbarHomeBrowser;
      ConstraintLayout toolbarHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeBrowser == null) {
        break missingId;
      }

      // The six shortcut text views are checked in declaration order. If several are absent, only
      // the first one reached is reported; tvFirefoxHomeBrowser is reported whenever it is among
      // them.
      id = R.id.tvFirefoxHomeBrowser;
      CustomTextView tvFirefoxHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvFirefoxHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvLivestreamHomeBrowser;
      CustomTextView tvLivestreamHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvLivestreamHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvSoundCloudHomeBrowser;
      CustomTextView tvSoundCloudHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundCloudHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvTiktokHomeBrowser;
      CustomTextView tvTiktokHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktokHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvVimeoHomeBrowser;
      CustomTextView tvVimeoHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvVimeoHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvYoutubeHomeBrowser;
      CustomTextView tvYoutubeHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeHomeBrowser == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewNativeCPHomeBrowser;
      MediumNativeCPView viewNativeCPHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPHomeBrowser == null) {
        break missingId;
      }

      id = R.id.viewNativeCPRootHomeBrowser;
      CardView viewNativeCPRootHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPRootHomeBrowser == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new FragmentHomeBrowserBinding((ConstraintLayout) rootView, ivBackToolbarHomeBrowser,
          ivCastToolbarHomeBrowser, ivHomePageBrowser, ivLinkBrowser, ivNextPageBrowser,
          ivPreviousPageBrowser, ivReloadPageBrowser, layoutBottomBrowser, layoutShortCutBrowser,
          binding_layoutSmallControllerHomeBrowser, lottieViewCastHomeBrowser,
          nativeAdViewHomeBrowser, svHomeBrowser, toolbarHomeBrowser, tvFirefoxHomeBrowser,
          tvLivestreamHomeBrowser, tvSoundCloudHomeBrowser, tvTiktokHomeBrowser, tvVimeoHomeBrowser,
          tvYoutubeHomeBrowser, viewAds, viewNativeCPHomeBrowser, viewNativeCPRootHomeBrowser);
    }
    // getResourceName turns the numeric id into its resource name, typically in package:id/name
    // form, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant missing any one of these ids fails here, at bind time, instead of with a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
