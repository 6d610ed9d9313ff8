/*
 * Binds the bottom_sheet_drive_mode layout to typed fields. Either inflate overload builds the
 * tree from that layout and passes its root to bind. bind checks four child views by id in a fixed
 * order and throws, naming the first one absent. The root view serves twice, as rootView and as
 * bottomSheet, so it must be a RelativeLayout.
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

public final class BottomSheetDriveModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not from a child lookup.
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
  public static BottomSheetDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that root is the inflated layout itself. With attachToParent
    // true, the parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.bottom_sheet_drive_mode, parent, false);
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

  private BottomSheetDriveModeBinding(@NonNull RelativeLayout rootView,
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
  public static BottomSheetDriveModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root instead of searched for, because findChildViewById only looks among
      // the root's descendants. A root that is not a RelativeLayout fails here with
      // ClassCastException before any lookup runs.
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

      // A view with this id that is not a RecyclerView throws ClassCastException on assignment,
      // since the generic lookup takes its type from the variable. It is not reported as missing.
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

      return new BottomSheetDriveModeBinding((RelativeLayout) rootView, bottomSheet,
          ivStateRecommend, layoutTopReconmend, recycleViewListMusic, tvNowTitleRecommend);
    }
    // getResourceName turns the integer id left by the last lookup into its package:type/entry
    // name for the message. For example, it names the layout_top_reconmend entry when the image
    // view was found but the linear layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
