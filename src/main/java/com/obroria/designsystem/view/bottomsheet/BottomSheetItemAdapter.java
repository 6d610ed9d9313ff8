/*
 * Fills a RecyclerView with the bottom sheet items held in a WellBottomSheetConfiguration and
 * sends taps to a BottomSheetEventListener. The item count and item data both come from the
 * configuration's list data. onCreateViewHolder picks a grid or linear holder from the
 * configuration's list item style, and onBindViewHolder hands each item to that holder's bindView.
 * The listener is set separately with setOnItemClickListener and is read only when a tap happens,
 * so it can be set after the rows are bound.
 */
package com.obroria.designsystem.view.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obroria.designsystem.databinding.BottomSheetItemGridAdapterBinding;
import com.obroria.designsystem.databinding.BottomSheetItemLinearAdapterBinding;

public class BottomSheetItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private WellBottomSheetConfiguration configuration;
    private Context context;
    private BottomSheetEventListener listener;

    public BottomSheetItemAdapter(Context context, WellBottomSheetConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public int getItemCount() {
        // A null configuration or a null list counts as empty, so no rows are created or bound in
        // that case.
        if (configuration != null && configuration.getListData() != null)
            return configuration.getListData().size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so here the configuration and its list
        // are both non-null.
        WellBottomSheetItemData data = configuration.getListData().get(position);

        // The holder's class was fixed in onCreateViewHolder by the list item style, so exactly
        // one of these two checks matches.
        if (holder instanceof ViewHolderListItemLinear) {
            ((ViewHolderListItemLinear) holder).bindView(position, data);
        }
        if (holder instanceof ViewHolderListItemGrid) {
            ((ViewHolderListItemGrid) holder).bindView(position, data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // list item style 2 is the grid layout
        if (configuration.getListItemStyle() == 2) {
            // Inflating against the parent with attachToRoot false lets the row take the parent's
            // layout params while the RecyclerView does the attaching itself.
            BottomSheetItemGridAdapterBinding viewBinding =
                    BottomSheetItemGridAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderListItemGrid(viewBinding);
        } else {
            BottomSheetItemLinearAdapterBinding viewBinding =
                    BottomSheetItemLinearAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderListItemLinear(viewBinding);
        }
    }

    /**
     * The listener is stored, not copied into the rows; the click handlers read this field on each
     * tap, and a null value makes taps do nothing.
     */
    public void setOnItemClickListener(BottomSheetEventListener listener) {
        this.listener = listener;
    }

    public class ViewHolderListItemLinear extends RecyclerView.ViewHolder {
        private BottomSheetItemLinearAdapterBinding viewBinding;

        public ViewHolderListItemLinear(@NonNull BottomSheetItemLinearAdapterBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Icon precedence is drawable first, then a positive resource id, otherwise no icon. The
         * explicit null clears an icon left over from the item this recycled row showed before.
         */
        void bindView(int position, WellBottomSheetItemData data) {
            if (data.getIconDrawable() != null) {
                viewBinding.viewItem.getViewBinder().setStartIcon(data.getIconDrawable());
            } else if (data.getIconRes() > 0) {
                viewBinding.viewItem.getViewBinder().setStartIcon(ContextCompat.getDrawable(context, data.getIconRes()));
            } else {
                viewBinding.viewItem.getViewBinder().setStartIcon(null);
            }
            viewBinding.viewItem.getViewBinder().setTitle(data.getItemTitle());
            // The item's selected flag is shown as the selected state of the start icon view.
            viewBinding.viewItem.getViewBinder().getImageViewStartIcon().setSelected(data.isSelected());
            // A new click handler is set on every bind, so a recycled row reports the position it
            // was last bound to.
            viewBinding.viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Both overloads are called on one tap, the two-argument form first with
                        // the row's item view, then the position-only form.
                        listener.onItemClick(position, viewBinding.viewItem);
                        listener.onItemClick(position);
                    }
                }
            });


        }
    }

    public class ViewHolderListItemGrid extends RecyclerView.ViewHolder {
        private BottomSheetItemGridAdapterBinding viewBinding;

        public ViewHolderListItemGrid(@NonNull BottomSheetItemGridAdapterBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Same icon precedence as the linear row, but a missing icon hides the image view instead
         * of clearing it.
         */
        void bindView(int position, WellBottomSheetItemData data) {
            viewBinding.ivIcon.setVisibility(View.VISIBLE);
            if (data.getIconDrawable() != null) {
                viewBinding.ivIcon.setImageDrawable(data.getIconDrawable());
            } else if (data.getIconRes() > 0) {
                viewBinding.ivIcon.setImageResource(data.getIconRes());
            } else {
                // The icon is hidden here and made visible again at the start of every bind.
                viewBinding.ivIcon.setVisibility(View.GONE);
            }

            viewBinding.tvContent.setText(data.getItemTitle());

            viewBinding.viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Grid rows call only the position-only overload, never the one that also
                    // takes the list item.
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
        }
    }
}
