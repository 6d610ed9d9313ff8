/*
 * Binds the background_open_ads layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the progress bar and the loading text by id and stops at the first
 * one absent. The root must be a RelativeLayout because bind casts it.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class BackgroundOpenAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root rather than
    // the parent. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.background_open_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BackgroundOpenAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static BackgroundOpenAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, in field order. If pbLoading is found but tvLoading
    // is not, the break leaves id at R.id.tvLoading and the message names that view.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new BackgroundOpenAdsBinding((RelativeLayout) rootView, pbLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
