/*
 * Hosts the lucky wheel. It inflates a layout holding a PielView and a cursor image into itself,
 * copies styling attributes from XML into the pie, and passes on calls that set the items, the
 * number of full turns and the target to spin to. When the pie's rotation animation ends, the pie
 * calls rotateDone on this view, which hands the index to the registered listener, if any.
 */
package albetra.universal.tv.remote.game.luckywheel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.databinding.ViewLuckyWheelBinding;
import albetra.universal.tv.remote.game.luckywheel.model.LuckyItem;

import java.util.List;

/**
 * The lucky wheel: a PielView under a fixed top cursor; tells its listener which item the spin stopped on.
 */
public class LuckyWheelView extends FrameLayout implements PielView.PieRotateListener {
    private final ViewLuckyWheelBinding binding;
    private LuckyRoundItemSelectedListener listener;

    public interface LuckyRoundItemSelectedListener {
        void luckyRoundItemSelected(int index);
    }

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true places the inflated layout under this FrameLayout during inflation.
        binding = ViewLuckyWheelBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView);
        Drawable cursor = a.getDrawable(R.styleable.LuckyWheelView_lkwCursor);
        // Without an lkwCursor attribute the cursor keeps the image set in the layout.
        if (cursor != null) binding.cursorView.setImageDrawable(cursor);
        // Dimension attributes default to 0, which setStyle treats as unset, so the pie keeps its
        // own 14dp text size and 10dp padding.
        binding.pieView.setStyle(a.getColor(R.styleable.LuckyWheelView_lkwBackgroundColor, Color.TRANSPARENT),
                a.getColor(R.styleable.LuckyWheelView_lkwEdgeColor, Color.WHITE),
                a.getDimension(R.styleable.LuckyWheelView_lkwEdgeWidth, 0f),
                a.getColor(R.styleable.LuckyWheelView_lkwTopTextColor, Color.WHITE),
                a.getDimension(R.styleable.LuckyWheelView_lkwTopTextSize, 0f),
                a.getDimension(R.styleable.LuckyWheelView_lkwSecondaryTextSize, 0f),
                a.getDimension(R.styleable.LuckyWheelView_lkwTopTextPadding, 0f),
                a.getDrawable(R.styleable.LuckyWheelView_lkwCenterImage));
        // Must come after the last read from the TypedArray.
        a.recycle();
        binding.pieView.setPieRotateListener(this);
    }

    public void setData(List<LuckyItem> items) {
        binding.pieView.setData(items);
    }

    public void setRound(int round) {
        binding.pieView.setRound(round);
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        // The pie ignores this while a spin is running or when index is outside the current items.
        binding.pieView.rotateTo(index);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void rotateDone(int index) {
        // Runs when the spin animation ends; with no listener the result is dropped.
        if (listener != null) listener.luckyRoundItemSelected(index);
    }
}
