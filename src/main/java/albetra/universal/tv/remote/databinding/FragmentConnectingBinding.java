/*
 * Binds the views of the connecting screen's layout, which holds a device list, a progress bar, an
 * animation, warning texts and several ad containers, to typed fields. Either inflate method
 * builds the view tree and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind finds eighteen child views by id, two of them included layouts that it wraps in
 * their own bindings, and creates the object only when every lookup succeeds. All fields are
 * final, so a binding stays tied to one view tree.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.SmallNativeCPView;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Constructed only by bind, so each field belongs to the view tree under rootView.
 */
public final class FragmentConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCastToTvSection;

  @NonNull
  public final AppCompatImageView ivSateConnecting;

  @NonNull
  public final NestedScrollView layoutConnecting;

  @NonNull
  public final LinearLayout layoutNativeAds;

  @NonNull
  public final ConstraintLayout llNoDeviceHelp;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final NativeAdView nativeAdViewConnecting;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rcvDevice;

  /**
   * A nested binding for an included toolbar layout; its own children are resolved inside
   * AllToolbarLayoutBinding.bind.
   */
  @NonNull
  public final AllToolbarLayoutBinding toolbarPhoto;

  @NonNull
  public final CustomTextView tvConnectingStatus;

  @NonNull
  public final CustomTextView tvDevice;

  @NonNull
  public final CustomTextView tvWarning1;

  @NonNull
  public final CustomTextView tvWarning2;

  @NonNull
  public final CustomTextView tvWarning3;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Also a nested binding: bind finds the included layout's root and passes it to
   * ViewLoadingAdsBinding.bind.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final SmallNativeCPView viewNativeCPConnecting;

  /**
   * Stores references only; the non-null guarantee comes from bind, which never calls this with a
   * missing view.
   */
  private FragmentConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCastToTvSection,
      @NonNull AppCompatImageView ivSateConnecting, @NonNull NestedScrollView layoutConnecting,
      @NonNull LinearLayout layoutNativeAds, @NonNull ConstraintLayout llNoDeviceHelp,
      @NonNull LottieAnimationView lottieView1, @NonNull NativeAdView nativeAdViewConnecting,
      @NonNull ProgressBar progressBar3, @NonNull RecyclerView rcvDevice,
      @NonNull AllToolbarLayoutBinding toolbarPhoto, @NonNull CustomTextView tvConnectingStatus,
      @NonNull CustomTextView tvDevice, @NonNull CustomTextView tvWarning1,
      @NonNull CustomTextView tvWarning2, @NonNull CustomTextView tvWarning3,
      @NonNull FrameLayout viewAds, @NonNull ViewLoadingAdsBinding viewLoadingAds,
      @NonNull SmallNativeCPView viewNativeCPConnecting) {
    this.rootView = rootView;
    this.clCastToTvSection = clCastToTvSection;
    this.ivSateConnecting = ivSateConnecting;
    this.layoutConnecting = layoutConnecting;
    this.layoutNativeAds = layoutNativeAds;
    this.llNoDeviceHelp = llNoDeviceHelp;
    this.lottieView1 = lottieView1;
    this.nativeAdViewConnecting = nativeAdViewConnecting;
    this.progressBar3 = progressBar3;
    this.rcvDevice = rcvDevice;
    this.toolbarPhoto = toolbarPhoto;
    this.tvConnectingStatus = tvConnectingStatus;
    this.tvDevice = tvDevice;
    this.tvWarning1 = tvWarning1;
    this.tvWarning2 = tvWarning2;
    this.tvWarning3 = tvWarning3;
    this.viewAds = viewAds;
    this.viewLoadingAds = viewLoadingAds;
    this.viewNativeCPConnecting = viewNativeCPConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the exact view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent, and
    // bind would search from the parent instead of the layout root. The parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_connecting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block to the error path, with id still naming the view
    // that was not found; since lookups run in a fixed order, the first missing one is the one
    // reported.
    missingId: {
      id = R.id.clCastToTvSection;
      // findChildViewById searches below rootView and returns the view as the declared type; a
      // view of another class under this id fails with ClassCastException rather than null.
      ConstraintLayout clCastToTvSection = ViewBindings.findChildViewById(rootView, id);
      if (clCastToTvSection == null) {
        break missingId;
      }

      id = R.id.ivSateConnecting;
      AppCompatImageView ivSateConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivSateConnecting == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      NestedScrollView layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      LinearLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }

      id = R.id.ll_no_device_help;
      ConstraintLayout llNoDeviceHelp = ViewBindings.findChildViewById(rootView, id);
      if (llNoDeviceHelp == null) {
        break missingId;
      }

      id = R.id.lottieView1;
      LottieAnimationView lottieView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView1 == null) {
        break missingId;
      }

      id = R.id.nativeAdViewConnecting;
      NativeAdView nativeAdViewConnecting = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewConnecting == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rcvDevice;
      RecyclerView rcvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevice == null) {
        break missingId;
      }

      id = R.id.toolbarPhoto;
      View toolbarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPhoto == null) {
        break missingId;
      }
      // Wrapping happens right after the toolbar root is found, so any failure inside the nested
      // bind occurs before the remaining lookups.
      AllToolbarLayoutBinding binding_toolbarPhoto = AllToolbarLayoutBinding.bind(toolbarPhoto);

      id = R.id.tvConnectingStatus;
      CustomTextView tvConnectingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingStatus == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      CustomTextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_warning_1;
      CustomTextView tvWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning1 == null) {
        break missingId;
      }

      id = R.id.tv_warning_2;
      CustomTextView tvWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning2 == null) {
        break missingId;
      }

      id = R.id.tv_warning_3;
      CustomTextView tvWarning3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning3 == null) {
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
      // The loading view is wrapped the same way as the toolbar, immediately after its root is
      // found.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      id = R.id.viewNativeCPConnecting;
      SmallNativeCPView viewNativeCPConnecting = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPConnecting == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentConnectingBinding((ConstraintLayout) rootView, clCastToTvSection,
          ivSateConnecting, layoutConnecting, layoutNativeAds, llNoDeviceHelp, lottieView1,
          nativeAdViewConnecting, progressBar3, rcvDevice, binding_toolbarPhoto, tvConnectingStatus,
          tvDevice, tvWarning1, tvWarning2, tvWarning3, viewAds, binding_viewLoadingAds,
          viewNativeCPConnecting);
    }
    // Converts the failed id to its resource name, of the form package:id/entry; a missing
    // tv_warning_2 view yields a message ending in id/tv_warning_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that lacks a required id fail while binding rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
