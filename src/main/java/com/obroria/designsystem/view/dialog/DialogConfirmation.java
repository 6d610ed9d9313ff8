/*
 * Shows a yes/no confirmation in a title-less dialog built from a fixed layout. The constructor
 * finds the four text views once and wires both buttons to close the dialog first and then report
 * the choice to a single listener. The setters change the texts, the positive button's colour and
 * the card background. They can be called before or after show, because the views exist from
 * construction.
 */
package com.obroria.designsystem.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.obroria.designsystem.R;

public class DialogConfirmation extends Dialog {
    public static final int STYLE_NORMAL = 0;
    private final TextView tvTitle, tvDescription, tvPositive, tvNegative;
    private OnConfirmDeleteDialogListener listener;

    public DialogConfirmation(@NonNull Context context) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirmation);
        tvTitle = findViewById(R.id.tvTitleConfirmation);
        tvDescription = findViewById(R.id.tvDescriptionConfirmation);
        tvPositive = findViewById(R.id.tvPositiveConfirmation);
        tvNegative = findViewById(R.id.tvNegativeConfirmation);
        // Dismissal happens before the callback, and with no listener set a click only closes the
        // dialog.
        tvPositive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirmDeleteDialog();
        });
        tvNegative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancelDialog();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window transparent so only the layout's drawable shows, and skips this when
        // there is no window.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setBackground(@DrawableRes int res) {
        findViewById(R.id.layoutConfirmation).setBackgroundResource(res);
    }

    public void setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public void setTitle(@StringRes int title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int title, String arg) {
        // Formats the resource with arg as its only argument, so a "%s" placeholder is replaced by
        // the given text.
        tvTitle.setText(getContext().getString(title, arg));
    }

    public void setDescription(String description) {
        tvDescription.setText(description);
    }

    public void setDescription(@StringRes int description) {
        tvDescription.setText(description);
    }

    public void setDialogStyle(int style) {
        // STYLE_NORMAL (0) gives a white positive label, and any other value, such as 1, gives
        // red.
        tvPositive.setTextColor(style == STYLE_NORMAL ? Color.WHITE : Color.RED);
    }

    public void setTextPositive(@StringRes int text) {
        tvPositive.setText(text);
    }

    public void setTextNegative(@StringRes int text) {
        tvNegative.setText(text);
    }

    public void setOnConfirmDeleteDialogListener(OnConfirmDeleteDialogListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmDeleteDialogListener {
        void onConfirmDeleteDialog();

        void onCancelDialog();
    }
}
