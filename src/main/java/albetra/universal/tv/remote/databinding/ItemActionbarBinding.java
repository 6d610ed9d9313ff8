/*
 * Inflates or binds the item_actionbar layout and exposes its LinearLayout root and four child
 * views as typed fields. Both inflate overloads end in bind, the only place an instance is built.
 * bind looks up each child by id in a fixed order and throws as soon as one is absent, so a
 * returned binding has every field set.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView tvActionbarTitle;

  private ItemActionbarBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout actionBar,
      @NonNull AppCompatImageView ivActionbarBack, @NonNull View line,
      @NonNull CustomTextView tvActionbarTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivActionbarBack = ivActionbarBack;
    this.line = line;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but a false attach flag lets the inflater use parent for layout params
    // without adding the view; the addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ivActionbarBack;
      AppCompatImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvActionbarTitle;
      CustomTextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException instead of the missing-view message.
      return new ItemActionbarBinding((LinearLayout) rootView, actionBar, ivActionbarBack, line,
          tvActionbarTitle);
    }
    // Only reachable through a break, so id still holds the failed lookup; if actionBar is found
    // but ivActionbarBack is not, the message carries the resource name of R.id.ivActionbarBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
