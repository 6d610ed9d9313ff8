/*
 * Wraps an AlertDialog around a data-bound layout and gives subclasses typed access to the
 * binding. It has two hooks: onShowDialog runs just before the dialog appears, and onDismissDialog
 * runs from the dialog's dismiss listener.
 */
package com.obroria.designsystem.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAlertDialog<B extends ViewDataBinding> {
    private final Context context;
    private final B binding;
    private final AlertDialog dialog;

    public BaseAlertDialog(Context context, @LayoutRes int layoutId) {
        this.context = context;
        // Inflated with no parent because the builder's setView takes ownership of the layout, and
        // attachToParent must be false when the parent is null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        // A transparent window lets the layout's own background and corners show through, and
        // getWindow can return null, so it is checked first.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(d -> onDismissDialog());
    }

    public abstract void onShowDialog();

    public abstract void onDismissDialog();

    public Context getContext() {
        return context;
    }

    public B getBinding() {
        return binding;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // The hook runs before show so the subclass can fill the binding before the dialog is
        // drawn.
        onShowDialog();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void cancel() {
        // Cancelling also dismisses the dialog, so onDismissDialog runs here as well as from
        // dismiss.
        dialog.cancel();
    }
}
