/*
 * Adds 8 dp of space above the first item and below the last item of a RecyclerView, with no space
 * between items.
 */
package albetra.universal.tv.remote.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListPaddingDecoration extends RecyclerView.ItemDecoration {
    private static final int PADDING_IN_DIPS = 8;
    private final int mPadding;

    public ListPaddingDecoration(@NonNull Context context) {
        // The dp value is converted to pixels and then truncated, e.g. a density of 2.625 gives 21
        // px.
        mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_IN_DIPS,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // We can't get position, probably the view has been removed from the adapter.
            return;
        }

        // A single-item list gets both the top and the bottom padding.
        if (position == 0) {
            outRect.top = mPadding;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, only the top padding can be applied.
        if (adapter == null) {
            return;
        }

        int itemCount = adapter.getItemCount();
        if (position == itemCount - 1) {
            outRect.bottom = mPadding;
        }
    }
}
