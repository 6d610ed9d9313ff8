/*
 * Binds the dialog_reward_ads layout. inflate loads the layout, and bind looks up five required
 * child views by id and wraps them, with the root, in an immutable holder. The lookups run in a
 * fixed order inside a labeled block, and the first view not found breaks out, so the method
 * throws a NullPointerException naming that id's resource. The root must be a ConstraintLayout
 * because bind casts it.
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

import com.obroria.designsystem.view.CustomTextView;

public final class DialogRewardAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancelRewardAdsDialog;

  @NonNull
  public final CustomTextView tvContentRewardAdsDialog;

  @NonNull
  public final CustomTextView tvTitleRewardAdsDialog;

  @NonNull
  public final CustomTextView tvWatchVideoRewardAdsDialog;

  /**
   * A second ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout viewGetCoin;

  private DialogRewardAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancelRewardAdsDialog,
      @NonNull CustomTextView tvContentRewardAdsDialog,
      @NonNull CustomTextView tvTitleRewardAdsDialog,
      @NonNull CustomTextView tvWatchVideoRewardAdsDialog,
      @NonNull ConstraintLayout viewGetCoin) {
    this.rootView = rootView;
    this.ivCancelRewardAdsDialog = ivCancelRewardAdsDialog;
    this.tvContentRewardAdsDialog = tvContentRewardAdsDialog;
    this.tvTitleRewardAdsDialog = tvTitleRewardAdsDialog;
    this.tvWatchVideoRewardAdsDialog = tvWatchVideoRewardAdsDialog;
    this.viewGetCoin = viewGetCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned binding's root is detached, and the caller adds
    // it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind and the cast in it need, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_reward_ads, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Leaving this block by break is the only path to the throw below, and a complete set of views
    // returns from inside it.
    missingId: {
      id = R.id.ivCancelRewardAdsDialog;
      AppCompatImageView ivCancelRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.tvContentRewardAdsDialog;
      CustomTextView tvContentRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleRewardAdsDialog;
      CustomTextView tvTitleRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoRewardAdsDialog;
      CustomTextView tvWatchVideoRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.viewGetCoin;
      ConstraintLayout viewGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewGetCoin == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, such as the
      // root of some other layout.
      return new DialogRewardAdsBinding((ConstraintLayout) rootView, ivCancelRewardAdsDialog,
          tvContentRewardAdsDialog, tvTitleRewardAdsDialog, tvWatchVideoRewardAdsDialog,
          viewGetCoin);
    }
    // Example: if tvTitleRewardAdsDialog is absent, id still holds R.id.tvTitleRewardAdsDialog
    // when the block is left, so the message names that resource, and the two views already found
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
