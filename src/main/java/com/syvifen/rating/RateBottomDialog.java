/*
 * Shows a bottom sheet that asks for a star rating and reports what the user chose. onCreate sets
 * the sheet theme and onCreateView inflates the layout. onViewCreated then finds the rating bar
 * and the two buttons, registers the dialog as the star listener, and wires the buttons in
 * initView. Star taps enable and recolour the submit button. Submit either passes the star count
 * to the OnActionClickListener or, after enableTesting, opens a store page through RateUtils,
 * while "not now" calls onNotNow. The setters return this so they can be chained before the dialog
 * is shown.
 */
package com.syvifen.rating;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syvifen.rating.utils.RateUtils;
import com.syvifen.rating.view.RatingBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RateBottomDialog extends BottomSheetDialogFragment implements RatingBarLayout.OnClickStarListener {
    private RatingBarLayout ratingBarLayout;
    private TextView tvNotNow;
    private TextView tvSubmit;

    private OnActionClickListener clickListener;
    private boolean isTest;
    private String testPackageName;

    private void initView() {
        // The views are only looked up in onViewCreated, just before this call, so this guard
        // matters only if the layout lacks either id.
        if(tvSubmit == null || tvNotNow == null) return;

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numberOfStar = ratingBarLayout.getNumberOfStar();
                // With no listener set, submit does nothing at all, not even dismiss, and this
                // holds in test mode too because the check comes before the isTest branch.
                if(clickListener == null) return;
                // With zero stars the dialog shows a toast and stays open.
                if(numberOfStar < 1) {
                    if(getContext() == null) return;
                    Toast.makeText(getContext(), getString(R.string.br_bottom_rate_empty_star), Toast.LENGTH_SHORT).show();
                    return;
                }

                // In test mode, open the store page of the given package instead of reporting the rating
                if(isTest) {
                    if(getContext() == null) return;
                    // A null or empty testPackageName falls back to a fixed package name.
                    RateUtils.rate(getContext(), TextUtils.isEmpty(testPackageName) ? "com.facebook.katana" : testPackageName);
                } else clickListener.onSubmit(numberOfStar);
                dismiss();
            }
        });

        tvNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) clickListener.onNotNow();
                dismiss();
            }
        });
    }

    public void dismissDialog() {
        // Unlike dismiss, this also works after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public RateBottomDialog enableCloseWhenClickOutside(boolean canceled) {
        // DialogFragment's cancelable flag covers both taps outside the sheet and the back key.
        setCancelable(canceled);
        return this;
    }

    public RateBottomDialog enableTesting(String testPackageName) {
        this.isTest = true;
        this.testPackageName = testPackageName;
        return this;
    }

    @Override
    public void onClickStar(int numberOfStars) {
        if(tvSubmit == null) return;
        // Disabling does not restore the text colour set when the button was enabled.
        if(numberOfStars <= 0) tvSubmit.setEnabled(false);
        else {
            tvSubmit.setEnabled(true);
            tvSubmit.setTextColor(getResources().getColor(R.color.br_rate_bottom_text_bt_rate));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomRateSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.br_dialog_bottom_rate, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ratingBarLayout = view.findViewById(R.id.rating_bar);
        tvNotNow = view.findViewById(R.id.tv_not_now);
        tvSubmit = view.findViewById(R.id.tv_submit);
        // The listener is registered before initView, so star taps update the submit button from
        // the start.
        ratingBarLayout.setOnClickStarListener(this);
        initView();
    }

    public void setClickListener(OnActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnActionClickListener {
        void onNotNow();
        void onSubmit(float stars);
    }
}
