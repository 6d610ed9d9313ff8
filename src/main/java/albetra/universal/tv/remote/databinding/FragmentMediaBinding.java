/*
 * Binds the fragment_media layout to typed fields. inflate builds the tree, and bind resolves each
 * required view by id in declaration order before the private constructor stores them. Two
 * included layouts, the small controller and the toolbar, are stored as their own binding objects
 * rather than as views. The first missing id stops binding with a NullPointerException naming that
 * id, and the root must be a ConstraintLayout.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.material.appbar.AppBarLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its resource id, app_bar, so a missing-view message for this field
   * names app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ConstraintLayout layoutCollapsing;

  @NonNull
  public final LinearLayout layoutNoResourceMedia;

  @NonNull
  public final AllSmallControllerBinding layoutSmallControllerMedia;

  @NonNull
  public final ConstraintLayout llLoading;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RecyclerView rcvFolder;

  @NonNull
  public final RecyclerView rcvVideo;

  /**
   * Also a nested binding: bind wraps the include root it finds under the toolbarVideo id with
   * AllToolbarLayoutBinding.bind.
   */
  @NonNull
  public final AllToolbarLayoutBinding toolbarVideo;

  @NonNull
  public final CustomTextView tvAllVideo;

  @NonNull
  public final CustomTextView tvFolderVideo;

  @NonNull
  public final CustomTextView tvNoResourceMedia;

  @NonNull
  public final CustomTextView tvSortVideo;

  /**
   * Called only from bind, with both nested bindings already built. The two RecyclerView and four
   * CustomTextView parameters share types, so the argument order in that call must match exactly.
   */
  private FragmentMediaBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EditText edtSearchVideo, @NonNull ConstraintLayout layoutCollapsing,
      @NonNull LinearLayout layoutNoResourceMedia,
      @NonNull AllSmallControllerBinding layoutSmallControllerMedia,
      @NonNull ConstraintLayout llLoading, @NonNull ProgressBar progressBar5,
      @NonNull RecyclerView rcvFolder, @NonNull RecyclerView rcvVideo,
      @NonNull AllToolbarLayoutBinding toolbarVideo, @NonNull CustomTextView tvAllVideo,
      @NonNull CustomTextView tvFolderVideo, @NonNull CustomTextView tvNoResourceMedia,
      @NonNull CustomTextView tvSortVideo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.edtSearchVideo = edtSearchVideo;
    this.layoutCollapsing = layoutCollapsing;
    this.layoutNoResourceMedia = layoutNoResourceMedia;
    this.layoutSmallControllerMedia = layoutSmallControllerMedia;
    this.llLoading = llLoading;
    this.progressBar5 = progressBar5;
    this.rcvFolder = rcvFolder;
    this.rcvVideo = rcvVideo;
    this.toolbarVideo = toolbarVideo;
    this.tvAllVideo = tvAllVideo;
    this.tvFolderVideo = tvFolderVideo;
    this.tvNoResourceMedia = tvNoResourceMedia;
    this.tvSortVideo = tvSortVideo;
  }

  /**
   * Returns the ConstraintLayout root type directly, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching happens through
    // addView below, which keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains every id below, including
   * one inflated elsewhere.
   */
  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id always holds the most recent lookup's id. For example, if only rcvVideo is absent, id
    // equals R.id.rcvVideo after the break, and earlier views such as rcvFolder have passed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.edtSearchVideo;
      EditText edtSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVideo == null) {
        break missingId;
      }

      id = R.id.layoutCollapsing;
      ConstraintLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceMedia;
      LinearLayout layoutNoResourceMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceMedia == null) {
        break missingId;
      }

      id = R.id.layoutSmallControllerMedia;
      // Fetched as a plain View because it is the root of an included layout, not a single widget.
      View layoutSmallControllerMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallControllerMedia == null) {
        break missingId;
      }
      AllSmallControllerBinding binding_layoutSmallControllerMedia = AllSmallControllerBinding.bind(layoutSmallControllerMedia);

      id = R.id.llLoading;
      ConstraintLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rcvFolder;
      RecyclerView rcvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolder == null) {
        break missingId;
      }

      id = R.id.rcvVideo;
      RecyclerView rcvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideo == null) {
        break missingId;
      }

      id = R.id.toolbarVideo;
      View toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested binding never receives null from
      // here.
      AllToolbarLayoutBinding binding_toolbarVideo = AllToolbarLayoutBinding.bind(toolbarVideo);

      id = R.id.tvAllVideo;
      CustomTextView tvAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVideo == null) {
        break missingId;
      }

      id = R.id.tvFolderVideo;
      CustomTextView tvFolderVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderVideo == null) {
        break missingId;
      }

      id = R.id.tvNoResourceMedia;
      CustomTextView tvNoResourceMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResourceMedia == null) {
        break missingId;
      }

      id = R.id.tvSortVideo;
      CustomTextView tvSortVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSortVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every lookup
      // has succeeded.
      return new FragmentMediaBinding((ConstraintLayout) rootView, appBar, edtSearchVideo,
          layoutCollapsing, layoutNoResourceMedia, binding_layoutSmallControllerMedia, llLoading,
          progressBar5, rcvFolder, rcvVideo, binding_toolbarVideo, tvAllVideo, tvFolderVideo,
          tvNoResourceMedia, tvSortVideo);
    }
    // Converts the failing numeric id to its resource name, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
