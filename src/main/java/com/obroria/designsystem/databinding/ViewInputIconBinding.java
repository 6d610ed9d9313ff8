/*
 * Gives typed access to the single WellIconField inside the view_input_icon layout, whose root
 * must be a RelativeLayout. Both inflate overloads end in bind, which looks up tvInputField under
 * the root. It either returns a binding holding the root and that field, or throws a
 * NullPointerException with the resource name of the missing id.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.forminput.WellIconField;

public final class ViewInputIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WellIconField tvInputField;

  private ViewInputIconBinding(@NonNull RelativeLayout rootView,
      @NonNull WellIconField tvInputField) {
    this.rootView = rootView;
    this.tvInputField = tvInputField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView does that afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvInputField;
      WellIconField tvInputField = ViewBindings.findChildViewById(rootView, id);
      if (tvInputField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewInputIconBinding((RelativeLayout) rootView, tvInputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
