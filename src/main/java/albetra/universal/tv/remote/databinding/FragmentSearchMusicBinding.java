/*
 * Holds typed references to the views of the fragment_search_music layout, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID and wraps the nested loading-ads view in
 * its own ViewLoadingAdsBinding. A binding is created only when every child is found, and its
 * fields never change after construction. If any required child is absent, bind throws instead of
 * returning a partial binding.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSearchMusicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView ivMicSearch;

  @NonNull
  public final LinearLayout layoutNoResourceSearch;

  @NonNull
  public final FrameLayout llResult;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final RecyclerView rcSuggest;

  @NonNull
  public final RecyclerView rcvSearchMusic;

  @NonNull
  public final AppCompatEditText svSearchMusic;

  @NonNull
  public final LinearLayout toolbarSearchMusic;

  /**
   * A nested binding rather than a raw view, so the loading-ads children are reached through its
   * own fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned a
   * non-null view.
   */
  private FragmentSearchMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView ivMicSearch, @NonNull LinearLayout layoutNoResourceSearch,
      @NonNull FrameLayout llResult, @NonNull LinearLayout llSuggest,
      @NonNull LottieAnimationView pbLoading, @NonNull RecyclerView rcSuggest,
      @NonNull RecyclerView rcvSearchMusic, @NonNull AppCompatEditText svSearchMusic,
      @NonNull LinearLayout toolbarSearchMusic, @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.ivMicSearch = ivMicSearch;
    this.layoutNoResourceSearch = layoutNoResourceSearch;
    this.llResult = llResult;
    this.llSuggest = llSuggest;
    this.pbLoading = pbLoading;
    this.rcSuggest = rcSuggest;
    this.rcvSearchMusic = rcvSearchMusic;
    this.svSearchMusic = svSearchMusic;
    this.toolbarSearchMusic = toolbarSearchMusic;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; the parent is still passed so the
    // root gets layout params from it. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so an attached root is bound the same way as a detached one.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMusicBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.imgBack;
      // Searches the descendants of rootView for a view with this ID.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivMicSearch;
      AppCompatImageView ivMicSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMicSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceSearch;
      LinearLayout layoutNoResourceSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceSearch == null) {
        break missingId;
      }

      id = R.id.llResult;
      FrameLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcSuggest;
      RecyclerView rcSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcSuggest == null) {
        break missingId;
      }

      id = R.id.rcvSearchMusic;
      RecyclerView rcvSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchMusic == null) {
        break missingId;
      }

      id = R.id.svSearchMusic;
      AppCompatEditText svSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (svSearchMusic == null) {
        break missingId;
      }

      id = R.id.toolbarSearchMusic;
      LinearLayout toolbarSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchMusic == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      // Fetched as a plain View because ViewLoadingAdsBinding.bind performs the lookups inside it.
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // This call can itself throw if the included view lacks its own required children.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new FragmentSearchMusicBinding((ConstraintLayout) rootView, imgBack, imgClear,
          ivMicSearch, layoutNoResourceSearch, llResult, llSuggest, pbLoading, rcSuggest,
          rcvSearchMusic, svSearchMusic, toolbarSearchMusic, binding_viewLoadingAds);
    }
    // Converts the numeric ID into its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
