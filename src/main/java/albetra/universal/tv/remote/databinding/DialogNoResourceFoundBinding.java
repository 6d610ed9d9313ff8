/*
 * Holds typed references to the views of the dialog_no_resource_found layout so callers do not
 * repeat lookups. A caller gets an instance from inflate, which builds the layout and passes its
 * root to bind, or calls bind directly on an already inflated root. bind looks up eight child
 * views by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The root must be a FrameLayout because bind casts it, and the final fields are set once,
 * so a binding never changes which views it points to.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogNoResourceFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoResourceFound;

  @NonNull
  public final AppCompatImageView ivNoResourceFoundCancel;

  @NonNull
  public final AppCompatImageView ivReloadNoResourceFound;

  @NonNull
  public final ConstraintLayout layoutReloadPageNoResourceFound;

  @NonNull
  public final CustomTextView tvNoResourceFound;

  @NonNull
  public final CustomTextView tvReloadNoResourceFound;

  @NonNull
  public final CustomTextView tvTutorial1NoResourceFound;

  @NonNull
  public final CustomTextView tvTutorial2NoResourceFound;

  /**
   * Private so that every instance comes from bind, after each view has been found non-null.
   */
  private DialogNoResourceFoundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNoResourceFound,
      @NonNull AppCompatImageView ivNoResourceFoundCancel,
      @NonNull AppCompatImageView ivReloadNoResourceFound,
      @NonNull ConstraintLayout layoutReloadPageNoResourceFound,
      @NonNull CustomTextView tvNoResourceFound, @NonNull CustomTextView tvReloadNoResourceFound,
      @NonNull CustomTextView tvTutorial1NoResourceFound,
      @NonNull CustomTextView tvTutorial2NoResourceFound) {
    this.rootView = rootView;
    this.ivNoResourceFound = ivNoResourceFound;
    this.ivNoResourceFoundCancel = ivNoResourceFoundCancel;
    this.ivReloadNoResourceFound = ivReloadNoResourceFound;
    this.layoutReloadPageNoResourceFound = layoutReloadPageNoResourceFound;
    this.tvNoResourceFound = tvNoResourceFound;
    this.tvReloadNoResourceFound = tvReloadNoResourceFound;
    this.tvTutorial1NoResourceFound = tvTutorial1NoResourceFound;
    this.tvTutorial2NoResourceFound = tvTutorial2NoResourceFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoResourceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoResourceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_no_resource_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoResourceFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the id that failed. For example, if ivNoResourceFound is found but
    // ivNoResourceFoundCancel is not, id equals R.id.ivNoResourceFoundCancel when the block exits.
    missingId: {
      id = R.id.ivNoResourceFound;
      AppCompatImageView ivNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResourceFound == null) {
        break missingId;
      }

      id = R.id.ivNoResourceFoundCancel;
      AppCompatImageView ivNoResourceFoundCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResourceFoundCancel == null) {
        break missingId;
      }

      id = R.id.ivReloadNoResourceFound;
      AppCompatImageView ivReloadNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (ivReloadNoResourceFound == null) {
        break missingId;
      }

      id = R.id.layoutReloadPageNoResourceFound;
      ConstraintLayout layoutReloadPageNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutReloadPageNoResourceFound == null) {
        break missingId;
      }

      id = R.id.tvNoResourceFound;
      CustomTextView tvNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResourceFound == null) {
        break missingId;
      }

      id = R.id.tvReloadNoResourceFound;
      CustomTextView tvReloadNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadNoResourceFound == null) {
        break missingId;
      }

      id = R.id.tvTutorial1NoResourceFound;
      CustomTextView tvTutorial1NoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial1NoResourceFound == null) {
        break missingId;
      }

      id = R.id.tvTutorial2NoResourceFound;
      CustomTextView tvTutorial2NoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial2NoResourceFound == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogNoResourceFoundBinding((FrameLayout) rootView, ivNoResourceFound,
          ivNoResourceFoundCancel, ivReloadNoResourceFound, layoutReloadPageNoResourceFound,
          tvNoResourceFound, tvReloadNoResourceFound, tvTutorial1NoResourceFound,
          tvTutorial2NoResourceFound);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
