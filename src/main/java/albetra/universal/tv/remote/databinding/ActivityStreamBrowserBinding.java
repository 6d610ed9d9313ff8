/*
 * Gives typed access to the views of the stream browser layout: an included action bar with its
 * own binding, three image views, a content LinearLayout and seven CustomTextView labels. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. Either way, bind resolves the ids one after another and calls the private
 * constructor only when all are present. Fields are final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ActivityStreamBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar; its own fields give the action bar's child views.
   */
  @NonNull
  public final ItemActionbarBinding actionBar;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView5;

  @NonNull
  public final CustomTextView textView7;

  @NonNull
  public final CustomTextView textView8;

  @NonNull
  public final CustomTextView textView99;

  @NonNull
  public final CustomTextView tvWifiStatus;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityStreamBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemActionbarBinding actionBar, @NonNull AppCompatImageView imageView3,
      @NonNull ImageView imageView77, @NonNull ImageView ivWifiStatus,
      @NonNull LinearLayout llContent, @NonNull CustomTextView textView10,
      @NonNull CustomTextView textView4, @NonNull CustomTextView textView5,
      @NonNull CustomTextView textView7, @NonNull CustomTextView textView8,
      @NonNull CustomTextView textView99, @NonNull CustomTextView tvWifiStatus) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.imageView3 = imageView3;
    this.imageView77 = imageView77;
    this.ivWifiStatus = ivWifiStatus;
    this.llContent = llContent;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView99 = textView99;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout
    // parameters while inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_stream_browser, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound right after its lookup and before any other view is checked, so a
      // fault inside the action bar throws from ItemActionbarBinding.bind even if imageView3 or
      // later views are also missing.
      ItemActionbarBinding binding_actionBar = ItemActionbarBinding.bind(actionBar);

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.ivWifiStatus;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textView10;
      CustomTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CustomTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      CustomTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      CustomTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView99;
      CustomTextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tvWifiStatus;
      CustomTextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a root that is not a ConstraintLayout still
      // runs every lookup and then throws ClassCastException here.
      return new ActivityStreamBrowserBinding((ConstraintLayout) rootView, binding_actionBar,
          imageView3, imageView77, ivWifiStatus, llContent, textView10, textView4, textView5,
          textView7, textView8, textView99, tvWifiStatus);
    }
    // Reached only through a break, so id holds the failed lookup; for example, a layout without
    // textView8 yields a message ending in id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
