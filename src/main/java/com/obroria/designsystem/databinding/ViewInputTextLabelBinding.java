/*
 * Binds the view_input_text_label layout, a RelativeLayout holding a description text, a
 * WellTextField and a WellTextFieldLabel. inflate builds the layout detached, adds it to the
 * parent only on request, and passes the root to bind. bind checks the three ids in the order
 * tvDes, tvInputLabel, tvTitle and stops at the first one missing. It turns that id into a
 * resource name for the exception message.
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
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.designsystem.view.forminput.WellTextField;
import com.obroria.designsystem.view.forminput.WellTextFieldLabel;

public final class ViewInputTextLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final WellTextField tvInputLabel;

  @NonNull
  public final WellTextFieldLabel tvTitle;

  private ViewInputTextLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvDes, @NonNull WellTextField tvInputLabel,
      @NonNull WellTextFieldLabel tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvInputLabel = tvInputLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the layout is created but placed in no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputTextLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDes;
      CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The result type of findChildViewById is inferred from this variable, so a view of another
      // class under this id fails with ClassCastException here instead of yielding null.
      id = R.id.tvInputLabel;
      WellTextField tvInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      WellTextFieldLabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewInputTextLabelBinding((RelativeLayout) rootView, tvDes, tvInputLabel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
