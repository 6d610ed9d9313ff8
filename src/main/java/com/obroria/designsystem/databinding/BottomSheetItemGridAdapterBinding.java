/*
 * Gives typed access to the views of the bottom_sheet_item_grid_adapter layout. inflate creates
 * the layout and passes its root to bind, which finds the icon, the text and the item container by
 * id and keeps them in final fields. bind checks the ids in a fixed order and stops at the first
 * missing one. So a layout edit that drops or renames one of these views fails at bind time, with
 * that id's resource name, rather than later with a null field.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.R;

public final class BottomSheetItemGridAdapterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvContent;

  @NonNull
  public final android.widget.LinearLayout viewItem;

  private BottomSheetItemGridAdapterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivIcon, @NonNull com.obroria.designsystem.view.CustomTextView tvContent, @NonNull android.widget.LinearLayout viewItem) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemGridAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemGridAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params, while the returned view
    // stays the layout root that bind needs; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_item_grid_adapter, parent, false);
    if (attachToParent) {
      // Attaching is a plain addView, so the item goes at the end of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemGridAdapterBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.ivIcon;
      androidx.appcompat.widget.AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      com.obroria.designsystem.view.CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewItem;
      android.widget.LinearLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to stay a LinearLayout.
      return new BottomSheetItemGridAdapterBinding((android.widget.LinearLayout) rootView, ivIcon, tvContent, viewItem);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
