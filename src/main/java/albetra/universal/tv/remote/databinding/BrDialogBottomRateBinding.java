/*
 * Binds the br_dialog_bottom_rate layout, whose root is a FrameLayout, to a rating bar and four
 * text views. inflate builds the tree and calls bind. bind resolves each child by id in
 * declaration order and throws NullPointerException naming the first absent one. A binding that is
 * returned therefore has all five fields set.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.syvifen.rating.view.RatingBarLayout;

public final class BrDialogBottomRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingBarLayout ratingBar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the binding wraps the inflated root
    // rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.br_dialog_bottom_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private BrDialogBottomRateBinding(@NonNull FrameLayout rootView,
      @NonNull RatingBarLayout ratingBar, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvNotNow, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static BrDialogBottomRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run on the rating bar first, then the content texts, then the two action texts. If
    // tv_content2 and tv_submit are both absent, only tv_content2 is reported, because the block
    // is left at the first miss.
    missingId: {
      id = R.id.rating_bar;
      // RatingBarLayout is the type the lookup result is assigned to. A different view under
      // rating_bar throws ClassCastException here instead of reaching the missing-view message.
      RatingBarLayout ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout. It runs
      // only after all five children are found.
      return new BrDialogBottomRateBinding((FrameLayout) rootView, ratingBar, tvContent1,
          tvContent2, tvNotNow, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
