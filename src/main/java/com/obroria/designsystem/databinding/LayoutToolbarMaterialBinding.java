/*
 * Gives typed access to layout_toolbar_material, an AppBarLayout root that holds a MaterialToolbar
 * with id topAppBar. Callers either inflate the layout here, optionally adding it to a parent, or
 * bind a root that is already inflated. Both paths end in bind, which returns the binding or
 * throws a NullPointerException naming the missing id.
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

public final class LayoutToolbarMaterialBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  private LayoutToolbarMaterialBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens afterwards, so bind gets the
    // AppBarLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topAppBar;
      // The toolbar must be a descendant of rootView; if it is missing, the break leads to the
      // exception below.
      com.google.android.material.appbar.MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to stay an AppBarLayout.
      return new LayoutToolbarMaterialBinding((com.google.android.material.appbar.AppBarLayout) rootView, topAppBar);
    }
    // id still holds R.id.topAppBar here, so the message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
