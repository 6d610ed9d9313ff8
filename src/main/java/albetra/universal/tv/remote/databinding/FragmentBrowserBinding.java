/*
 * Wraps the fragment_browser layout, whose root must be a ConstraintLayout, in an object with one
 * typed, non-null reference for each required child. These are toolbar icons, a search view,
 * Lottie animations, a progress bar, a WebView and two included layouts held as nested bindings.
 * Either inflate overload inflates the layout and hands the root to bind. bind checks sixteen ids
 * in order, then builds the object through the private constructor or throws, naming the first
 * missing id.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; its static type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCastToolbarBrowser;

  @NonNull
  public final AppCompatImageView ivCloseToolbarBrowser;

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

  /**
   * Nested binding over the included small controller layout, so its views are reached through
   * this object rather than by further id lookups here.
   */
  @NonNull
  public final AllSmallControllerBinding layoutSmallControllerBrowser;

  @NonNull
  public final LottieAnimationView lottieViewCastBrowser;

  @NonNull
  public final LottieAnimationView lottieViewLinkBrowser;

  @NonNull
  public final ProgressBar progressLoadPage;

  @NonNull
  public final SearchView svBrowser;

  @NonNull
  public final ConstraintLayout toolbarBrowser;

  /**
   * Also a nested binding, wrapping the included view found under R.id.viewLoadingAds.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Found under R.id.web_view; the field name differs from the resource id, so searching the
   * layout for webView will not find it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; the only caller is bind, which passes the sixteen views or nested bindings in this
   * parameter order after checking that none is null.
   */
  private FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCastToolbarBrowser,
      @NonNull AppCompatImageView ivCloseToolbarBrowser,
      @NonNull AppCompatImageView ivHomePageBrowser, @NonNull AppCompatImageView ivLinkBrowser,
      @NonNull AppCompatImageView ivNextPageBrowser,
      @NonNull AppCompatImageView ivPreviousPageBrowser,
      @NonNull AppCompatImageView ivReloadPageBrowser, @NonNull ConstraintLayout layoutBottomBrowser,
      @NonNull AllSmallControllerBinding layoutSmallControllerBrowser,
      @NonNull LottieAnimationView lottieViewCastBrowser,
      @NonNull LottieAnimationView lottieViewLinkBrowser, @NonNull ProgressBar progressLoadPage,
      @NonNull SearchView svBrowser, @NonNull ConstraintLayout toolbarBrowser,
      @NonNull ViewLoadingAdsBinding viewLoadingAds, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCastToolbarBrowser = ivCastToolbarBrowser;
    this.ivCloseToolbarBrowser = ivCloseToolbarBrowser;
    this.ivHomePageBrowser = ivHomePageBrowser;
    this.ivLinkBrowser = ivLinkBrowser;
    this.ivNextPageBrowser = ivNextPageBrowser;
    this.ivPreviousPageBrowser = ivPreviousPageBrowser;
    this.ivReloadPageBrowser = ivReloadPageBrowser;
    this.layoutBottomBrowser = layoutBottomBrowser;
    this.layoutSmallControllerBrowser = layoutSmallControllerBrowser;
    this.lottieViewCastBrowser = lottieViewCastBrowser;
    this.lottieViewLinkBrowser = lottieViewLinkBrowser;
    this.progressLoadPage = progressLoadPage;
    this.svBrowser = svBrowser;
    this.toolbarBrowser = toolbarBrowser;
    this.viewLoadingAds = viewLoadingAds;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always keeps the inflater from attaching. A given parent only shapes the root's layout
    // params, and attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivCastToolbarBrowser;
      AppCompatImageView ivCastToolbarBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivCastToolbarBrowser == null) {
        break missingId;
      }

      id = R.id.ivCloseToolbarBrowser;
      AppCompatImageView ivCloseToolbarBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseToolbarBrowser == null) {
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

      id = R.id.layoutSmallControllerBrowser;
      View layoutSmallControllerBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallControllerBrowser == null) {
        break missingId;
      }
      // The view found just above is wrapped in its own binding class, and the field keeps this
      // wrapper, not the view.
      AllSmallControllerBinding binding_layoutSmallControllerBrowser = AllSmallControllerBinding.bind(layoutSmallControllerBrowser);

      id = R.id.lottieViewCastBrowser;
      LottieAnimationView lottieViewCastBrowser = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCastBrowser == null) {
        break missingId;
      }

      id = R.id.lottieViewLinkBrowser;
      LottieAnimationView lottieViewLinkBrowser = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLinkBrowser == null) {
        break missingId;
      }

      id = R.id.progressLoadPage;
      ProgressBar progressLoadPage = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadPage == null) {
        break missingId;
      }

      id = R.id.svBrowser;
      SearchView svBrowser = ViewBindings.findChildViewById(rootView, id);
      if (svBrowser == null) {
        break missingId;
      }

      id = R.id.toolbarBrowser;
      ConstraintLayout toolbarBrowser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrowser == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // Same wrapping as for the small controller: the loading view is stored as a
      // ViewLoadingAdsBinding.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, ivCastToolbarBrowser,
          ivCloseToolbarBrowser, ivHomePageBrowser, ivLinkBrowser, ivNextPageBrowser,
          ivPreviousPageBrowser, ivReloadPageBrowser, layoutBottomBrowser,
          binding_layoutSmallControllerBrowser, lottieViewCastBrowser, lottieViewLinkBrowser,
          progressLoadPage, svBrowser, toolbarBrowser, binding_viewLoadingAds, webView);
    }
    // id holds the id of the first failed lookup. For example, if only the WebView were absent, id
    // would be R.id.web_view and the message would end with package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
