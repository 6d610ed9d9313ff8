/*
 * Wraps the bottom_sheet_recommend layout in an object with one final field per required view.
 * inflate creates the tree and delegates to bind. bind resolves the image, header row, list and
 * title by id, stopping at the first that is absent, and wraps them together with the root. Its
 * fields and lookup order match the drive-mode sheet binding; only the inflated layout differs.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class BottomSheetRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view again under a second name; bind never searches for it.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatImageView ivStateRecommend;

  @NonNull
  public final LinearLayout layoutTopReconmend;

  @NonNull
  public final RecyclerView recycleViewListMusic;

  @NonNull
  public final CustomTextView tvNowTitleRecommend;

  @NonNull
  public static BottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind receives the layout root. The
    // manual addView then does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BottomSheetRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull AppCompatImageView ivStateRecommend,
      @NonNull LinearLayout layoutTopReconmend, @NonNull RecyclerView recycleViewListMusic,
      @NonNull CustomTextView tvNowTitleRecommend) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivStateRecommend = ivStateRecommend;
    this.layoutTopReconmend = layoutTopReconmend;
    this.recycleViewListMusic = recycleViewListMusic;
    this.tvNowTitleRecommend = tvNowTitleRecommend;
  }

  @NonNull
  public static BottomSheetRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast here and again in the constructor call. Both casts throw
      // ClassCastException unless the layout's root is a RelativeLayout.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.iv_state_recommend;
      AppCompatImageView ivStateRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivStateRecommend == null) {
        break missingId;
      }

      id = R.id.layout_top_reconmend;
      LinearLayout layoutTopReconmend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopReconmend == null) {
        break missingId;
      }

      id = R.id.recycle_view_list_music;
      RecyclerView recycleViewListMusic = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewListMusic == null) {
        break missingId;
      }

      id = R.id.tv_now_title_recommend;
      CustomTextView tvNowTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTitleRecommend == null) {
        break missingId;
      }

      return new BottomSheetRecommendBinding((RelativeLayout) rootView, bottomSheet,
          ivStateRecommend, layoutTopReconmend, recycleViewListMusic, tvNowTitleRecommend);
    }
    // Reached only through a break, so id holds the first missing view. If the list is absent, the
    // two earlier lookups have succeeded and the message names recycle_view_list_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
