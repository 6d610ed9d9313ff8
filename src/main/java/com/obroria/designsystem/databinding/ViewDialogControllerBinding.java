/*
 * Wraps the view_dialog_controller layout, whose root must be a ConstraintLayout, and exposes two
 * divider views and two WellButtons as final fields. inflate creates the layout without attaching
 * it, adds it to the parent if asked, and then calls bind. bind looks up each required child by id
 * in a fixed order and builds the object only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.button.WellButton;

public final class ViewDialogControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final WellButton tvNegative;

  @NonNull
  public final WellButton tvPositive;

  private ViewDialogControllerBinding(@NonNull ConstraintLayout rootView, @NonNull View line2,
      @NonNull View line3, @NonNull WellButton tvNegative, @NonNull WellButton tvPositive) {
    this.rootView = rootView;
    this.line2 = line2;
    this.line3 = line3;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets bind work on the layout root rather than on
    // the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, if line3 is absent, the message names line3 and tvNegative is never searched.
    missingId: {
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      WellButton tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      WellButton tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new ViewDialogControllerBinding((ConstraintLayout) rootView, line2, line3, tvNegative,
          tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
