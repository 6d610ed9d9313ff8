/*
 * Shows a list of CommentRateInfo entries in a RecyclerView using one row layout.
 * onCreateViewHolder inflates item_comment_purchase into a CommentViewHolder, and onBindViewHolder
 * fills that holder with the entry at the given position through setView. The adapter keeps the
 * caller's list by reference, so later changes to that list appear only after the adapter is
 * notified.
 */
package albetra.universal.tv.remote.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.purchase.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CommentRateInfo> commentRateInfos;

    public CommentRateAdapter(List<CommentRateInfo> commentRateInfos) {
        this.commentRateInfos = commentRateInfos;
    }

    @Override
    public int getItemCount() {
        return commentRateInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position comes from RecyclerView and stays below getItemCount. The cast that follows
        // holds because onCreateViewHolder builds only CommentViewHolder instances, whatever the
        // viewType.
        CommentRateInfo info = commentRateInfos.get(position);

        ((CommentViewHolder) holder).setView(info);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's own layout params are applied.
        return new CommentViewHolder(layoutInflater.inflate(R.layout.item_comment_purchase, parent, false));
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUser, tvComment;
        private ImageView ivRateStar;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once here and reused each time the holder is rebound.
            tvUser = itemView.findViewById(R.id.item_comment_tv_user);
            tvComment = itemView.findViewById(R.id.item_comment_tv_comment);

            ivRateStar = itemView.findViewById(R.id.item_comment_iv_rate);
        }

        public void setView(CommentRateInfo commentRateInfo) {
            tvComment.setText(commentRateInfo.getComment());
            tvUser.setText(commentRateInfo.getUser());

            ivRateStar.setImageResource(R.drawable.item_comment_ic_star);
        }
    }
}
