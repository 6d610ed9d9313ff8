/*
 * Callbacks for bottom sheet events, each with an empty body, so a subclass overrides only the
 * events it needs; the item adapter calls the item-click overloads.
 */
package com.obroria.designsystem.view.bottomsheet;

import com.obroria.designsystem.view.item.WellListItem;

public abstract class BottomSheetEventListener {
    public void onItemClick(int position) {
    }

    public void onButtonPositiveClick(int positiveButtonStyle) {
    }

    public void onButtonNegativeClick() {
    }

    public void onDismiss() {
    }

    public void onCloseClick() {
    }

    public void onButtonPositiveClick() {
    }

    public void onCancel() {
    }

    public void onItemClick(int position, WellListItem listItem) {
    }
}
