/*
 * Gives RecyclerView items equal gaps, without doubling the gap between neighbours.
 */
package albetra.universal.tv.remote.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spacing 16: item 0 gets 16 on every side, and later items get 0 on top, so
        // each gap between items is 16 rather than 32.
        outRect.set(spacing, position == 0 ? spacing : 0, spacing, spacing);
    }
}
