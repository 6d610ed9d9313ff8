/*
 * Holds typed references to the photo screen's views. These are two nested bindings
 * (AllToolbarLayoutBinding for toolbarPhoto and AllSmallControllerBinding for
 * layoutSmallControllerPhoto), three text views, two RecyclerViews and three LinearLayouts.
 * inflate builds fragment_photo and hands the root to bind. bind looks up ten ids in order, wraps
 * the two included layouts in their own bindings, and builds the holder only if every id is found.
 * Otherwise it throws NullPointerException naming the first absent id. No dirty state or rebinding
 * is kept here.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class FragmentPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Binding for the included toolbar layout rather than a plain View.
   */
  @NonNull
  public final AllToolbarLayoutBinding toolbarPhoto;

  @NonNull
  public final android.widget.LinearLayout layoutCollapsing;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvAllPhoto;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvSortPhoto;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvFolderPhoto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPhoto;

  @NonNull
  public final android.widget.LinearLayout layoutNoResourcePhoto;

  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final AllSmallControllerBinding layoutSmallControllerPhoto;

  private FragmentPhotoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull AllToolbarLayoutBinding toolbarPhoto, @NonNull android.widget.LinearLayout layoutCollapsing, @NonNull com.obroria.designsystem.view.CustomTextView tvAllPhoto, @NonNull com.obroria.designsystem.view.CustomTextView tvSortPhoto, @NonNull com.obroria.designsystem.view.CustomTextView tvFolderPhoto, @NonNull androidx.recyclerview.widget.RecyclerView rcvFolder, @NonNull androidx.recyclerview.widget.RecyclerView rcvPhoto, @NonNull android.widget.LinearLayout layoutNoResourcePhoto, @NonNull android.widget.LinearLayout llLoading, @NonNull AllSmallControllerBinding layoutSmallControllerPhoto) {
    this.rootView = rootView;
    this.toolbarPhoto = toolbarPhoto;
    this.layoutCollapsing = layoutCollapsing;
    this.tvAllPhoto = tvAllPhoto;
    this.tvSortPhoto = tvSortPhoto;
    this.tvFolderPhoto = tvFolderPhoto;
    this.rcvFolder = rcvFolder;
    this.rcvPhoto = rcvPhoto;
    this.layoutNoResourcePhoto = layoutNoResourcePhoto;
    this.llLoading = llLoading;
    this.layoutSmallControllerPhoto = layoutSmallControllerPhoto;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the layout params. addView below
    // attaches when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error after the block names the right view.
    int id;
    missingId: {
      id = R.id.toolbarPhoto;
      View toolbarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPhoto == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups; a later failure drops this nested binding.
      AllToolbarLayoutBinding binding_toolbarPhoto = AllToolbarLayoutBinding.bind(toolbarPhoto);

      id = R.id.layoutCollapsing;
      android.widget.LinearLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      id = R.id.tvAllPhoto;
      com.obroria.designsystem.view.CustomTextView tvAllPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPhoto == null) {
        break missingId;
      }

      id = R.id.tvSortPhoto;
      com.obroria.designsystem.view.CustomTextView tvSortPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPhoto == null) {
        break missingId;
      }

      id = R.id.tvFolderPhoto;
      com.obroria.designsystem.view.CustomTextView tvFolderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderPhoto == null) {
        break missingId;
      }

      id = R.id.rcvFolder;
      androidx.recyclerview.widget.RecyclerView rcvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolder == null) {
        break missingId;
      }

      id = R.id.rcvPhoto;
      androidx.recyclerview.widget.RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.layoutNoResourcePhoto;
      android.widget.LinearLayout layoutNoResourcePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourcePhoto == null) {
        break missingId;
      }

      id = R.id.llLoading;
      android.widget.LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.layoutSmallControllerPhoto;
      View layoutSmallControllerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallControllerPhoto == null) {
        break missingId;
      }
      // The controller view found above is wrapped in its own binding before the holder is built.
      AllSmallControllerBinding binding_layoutSmallControllerPhoto = AllSmallControllerBinding.bind(layoutSmallControllerPhoto);

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentPhotoBinding((android.widget.LinearLayout) rootView, binding_toolbarPhoto, layoutCollapsing, tvAllPhoto, tvSortPhoto, tvFolderPhoto, rcvFolder, rcvPhoto, layoutNoResourcePhoto, llLoading, binding_layoutSmallControllerPhoto);
    }
    // Example: if llLoading is absent, id still holds R.id.llLoading, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
