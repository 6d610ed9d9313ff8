/*
 * Wraps the view_lucky_wheel layout: a ConstraintLayout root holding an AppCompatImageView named
 * cursorView and a PielView named pieView. Both inflate overloads end in bind, which finds the two
 * children by id and builds the holder only if both are found. Otherwise it throws with the name
 * of the first missing id.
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
import albetra.universal.tv.remote.game.luckywheel.view.PielView;

public final class ViewLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cursorView;

  @NonNull
  public final PielView pieView;

  private ViewLuckyWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cursorView, @NonNull PielView pieView) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyWheelBinding bind(@NonNull View rootView) {
    int id;
    // cursorView is looked up before pieView, and id keeps the id of the lookup that failed when
    // the block is left early.
    missingId: {
      id = R.id.cursorView;
      AppCompatImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      PielView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      // Casting the root needs the passed view to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new ViewLuckyWheelBinding((ConstraintLayout) rootView, cursorView, pieView);
    }
    // Resolves the failed id to its resource name for the exception message. For example, if only
    // pieView is absent, the message names R.id.pieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
