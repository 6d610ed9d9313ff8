/*
 * Holds the icon and the two text lines of the view_item_additional_info layout, with the
 * RelativeLayout root returned by getRoot. Both inflate overloads create the layout unattached and
 * then call bind, which resolves ivStartIcon, tvFirstLine and tvSecondsLine one after another. A
 * binding is built only when every lookup succeeds. The first null ends the labeled block and
 * leads to a NullPointerException carrying that id's resource name.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewItemAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final CustomTextView tvFirstLine;

  @NonNull
  public final CustomTextView tvSecondsLine;

  private ViewItemAdditionalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivStartIcon, @NonNull CustomTextView tvFirstLine,
      @NonNull CustomTextView tvSecondsLine) {
    this.rootView = rootView;
    this.ivStartIcon = ivStartIcon;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondsLine = tvSecondsLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand means the binding always wraps the layout
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_item_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStartIcon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tvFirstLine;
      CustomTextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tvSecondsLine;
      CustomTextView tvSecondsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLine == null) {
        break missingId;
      }

      return new ViewItemAdditionalInfoBinding((RelativeLayout) rootView, ivStartIcon, tvFirstLine,
          tvSecondsLine);
    }
    // For example, a layout lacking tvSecondsLine reaches this line with id equal to
    // R.id.tvSecondsLine after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
