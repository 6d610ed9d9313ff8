/*
 * Wraps the item_channel layout, a ConstraintLayout with a card, a plain TextView title and an
 * image, in a binding object. The inflate overloads produce and optionally attach the view tree,
 * then delegate to bind. bind checks the three child ids in sequence and throws with the first
 * missing one, so callers can read every field without null checks.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAppInTv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AppCompatImageView ivItemAppInTv;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAppInTv, @NonNull TextView itemTitle,
      @NonNull AppCompatImageView ivItemAppInTv) {
    this.rootView = rootView;
    this.cardViewAppInTv = cardViewAppInTv;
    this.itemTitle = itemTitle;
    this.ivItemAppInTv = ivItemAppInTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is left to the explicit
    // addView so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewAppInTv;
      CardView cardViewAppInTv = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAppInTv == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ivItemAppInTv;
      AppCompatImageView ivItemAppInTv = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAppInTv == null) {
        break missingId;
      }

      // The three children are known to be non-null at this point; the root is cast to
      // ConstraintLayout, and a root of another type throws ClassCastException.
      return new ItemChannelBinding((ConstraintLayout) rootView, cardViewAppInTv, itemTitle,
          ivItemAppInTv);
    }
    // id holds whichever lookup failed last before the break; with a missing itemTitle, for
    // example, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
