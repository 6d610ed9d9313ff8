/*
 * Gives typed access to the bottom_sheet_item_linear_adapter layout, whose FrameLayout root holds
 * one WellListItem named viewItem. inflate builds the layout and hands its root to bind. bind
 * finds viewItem by id or throws with the missing id's resource name, and the binding keeps the
 * root and the item in final fields.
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

public final class BottomSheetItemLinearAdapterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.obroria.designsystem.view.item.WellListItem viewItem;

  private BottomSheetItemLinearAdapterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.obroria.designsystem.view.item.WellListItem viewItem) {
    this.rootView = rootView;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemLinearAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemLinearAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view the layout root; an
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_item_linear_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemLinearAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewItem;
      // The search runs below rootView; null means the layout no longer has a view with this id.
      com.obroria.designsystem.view.item.WellListItem viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is no longer a FrameLayout.
      return new BottomSheetItemLinearAdapterBinding((android.widget.FrameLayout) rootView, viewItem);
    }
    // The resource name of the missing id, in the form package:id/name, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
