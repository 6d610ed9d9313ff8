/*
 * Binds the ex_ad_exit_view layout, a LinearLayout root holding a FrameLayout, two native ad
 * views, a text view and a MaterialCardView. inflate loads the layout detached, attaches it by
 * hand when asked and passes it to bind. bind finds the five children in a fixed order and builds
 * the holder only if all exist. Otherwise it throws a NullPointerException with the resource name
 * of the first one missing.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.NativeCPView;

import com.google.android.material.card.MaterialCardView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class ExAdExitViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeExit;

  /**
   * Typed as the NativeAdView class from com.obroria.channelmanager.nativead, and found by
   * R.id.nativeAdView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Found by R.id.nativeCpViewExit and typed as this app's NativeCPView.
   */
  @NonNull
  public final NativeCPView nativeCpViewExit;

  @NonNull
  public final CustomTextView tvQuit;

  @NonNull
  public final MaterialCardView viewAdmob;

  private ExAdExitViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNativeExit, @NonNull NativeAdView nativeAdView,
      @NonNull NativeCPView nativeCpViewExit, @NonNull CustomTextView tvQuit,
      @NonNull MaterialCardView viewAdmob) {
    this.rootView = rootView;
    this.layoutNativeExit = layoutNativeExit;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewExit = nativeCpViewExit;
    this.tvQuit = tvQuit;
    this.viewAdmob = viewAdmob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root that the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's LinearLayout root, which bind casts,
    // instead of the parent.
    View root = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExAdExitViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Leaving this block by break is the only route to the throw, and id then holds the missing
    // view's id.
    missingId: {
      id = R.id.layoutNativeExit;
      FrameLayout layoutNativeExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeExit == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewExit;
      NativeCPView nativeCpViewExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewExit == null) {
        break missingId;
      }

      // The snake-case id tv_quit fills the camel-case field tvQuit.
      id = R.id.tv_quit;
      CustomTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.viewAdmob;
      MaterialCardView viewAdmob = ViewBindings.findChildViewById(rootView, id);
      if (viewAdmob == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since anything else makes this cast throw a
      // ClassCastException.
      return new ExAdExitViewBinding((LinearLayout) rootView, layoutNativeExit, nativeAdView,
          nativeCpViewExit, tvQuit, viewAdmob);
    }
    // Example: if nativeCpViewExit is not found, id holds R.id.nativeCpViewExit, so its resource
    // name ends the message and the two views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
