/*
 * Gives typed access to the item_comment_purchase layout: a LinearLayout root with a rating image,
 * a comment text and a user text. inflate builds the tree, attaches it only on request, and passes
 * the root to bind. bind checks the three children in order and throws, naming the first absent
 * id, so every field of a returned binding is non-null.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemCommentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemCommentIvRate;

  @NonNull
  public final CustomTextView itemCommentTvComment;

  @NonNull
  public final CustomTextView itemCommentTvUser;

  private ItemCommentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemCommentIvRate,
      @NonNull CustomTextView itemCommentTvComment, @NonNull CustomTextView itemCommentTvUser) {
    this.rootView = rootView;
    this.itemCommentIvRate = itemCommentIvRate;
    this.itemCommentTvComment = itemCommentTvComment;
    this.itemCommentTvUser = itemCommentTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below and requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The break target sits at the end of this block, so any null lookup skips the constructor and
    // falls through to the throw with id unchanged.
    missingId: {
      id = R.id.item_comment_iv_rate;
      AppCompatImageView itemCommentIvRate = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvRate == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment;
      CustomTextView itemCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_user;
      CustomTextView itemCommentTvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws before the binding is created.
      return new ItemCommentPurchaseBinding((LinearLayout) rootView, itemCommentIvRate,
          itemCommentTvComment, itemCommentTvUser);
    }
    // For example, if the rating image is present but the comment text is not, the message names
    // item_comment_tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
