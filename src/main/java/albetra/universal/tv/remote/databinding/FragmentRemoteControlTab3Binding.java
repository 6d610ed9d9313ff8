/*
 * Binds the third remote-control tab, a ScrollView containing ten CustomTextView fields named for
 * the digits 0 through 9. Each inflate overload reaches bind with the layout's root. bind resolves
 * the ten ids strictly in ascending digit order and either returns a holder whose final fields all
 * reference found views or throws for the lowest missing digit. Because every field has the same
 * type, the order of the lookups, the constructor parameters and the constructor call is the only
 * thing tying each view to its field.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class FragmentRemoteControlTab3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * These ten fields follow the same order as the constructor parameters and the lookups in bind.
   * Keep that order in all three places: the constructor is positional and all ten parameters
   * share one type, so a swap would still compile and would bind the wrong view to a field.
   */
  @NonNull
  public final CustomTextView tvNum0RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum1RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum2RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum3RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum4RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum5RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum6RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum7RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum8RemoteControlTab3;

  @NonNull
  public final CustomTextView tvNum9RemoteControlTab3;

  private FragmentRemoteControlTab3Binding(@NonNull ScrollView rootView,
      @NonNull CustomTextView tvNum0RemoteControlTab3,
      @NonNull CustomTextView tvNum1RemoteControlTab3,
      @NonNull CustomTextView tvNum2RemoteControlTab3,
      @NonNull CustomTextView tvNum3RemoteControlTab3,
      @NonNull CustomTextView tvNum4RemoteControlTab3,
      @NonNull CustomTextView tvNum5RemoteControlTab3,
      @NonNull CustomTextView tvNum6RemoteControlTab3,
      @NonNull CustomTextView tvNum7RemoteControlTab3,
      @NonNull CustomTextView tvNum8RemoteControlTab3,
      @NonNull CustomTextView tvNum9RemoteControlTab3) {
    this.rootView = rootView;
    this.tvNum0RemoteControlTab3 = tvNum0RemoteControlTab3;
    this.tvNum1RemoteControlTab3 = tvNum1RemoteControlTab3;
    this.tvNum2RemoteControlTab3 = tvNum2RemoteControlTab3;
    this.tvNum3RemoteControlTab3 = tvNum3RemoteControlTab3;
    this.tvNum4RemoteControlTab3 = tvNum4RemoteControlTab3;
    this.tvNum5RemoteControlTab3 = tvNum5RemoteControlTab3;
    this.tvNum6RemoteControlTab3 = tvNum6RemoteControlTab3;
    this.tvNum7RemoteControlTab3 = tvNum7RemoteControlTab3;
    this.tvNum8RemoteControlTab3 = tvNum8RemoteControlTab3;
    this.tvNum9RemoteControlTab3 = tvNum9RemoteControlTab3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteControlTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root comes back detached and without
    // layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteControlTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent is used only for layout parameters and the
    // value handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_remote_control_tab3, parent, false);
    // Attaching by hand means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteControlTab3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvNum0RemoteControlTab3;
      // Only descendants of rootView are searched. A view under this id that is not a
      // CustomTextView throws ClassCastException at this assignment rather than taking the
      // missing-id path.
      CustomTextView tvNum0RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum1RemoteControlTab3;
      CustomTextView tvNum1RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum2RemoteControlTab3;
      CustomTextView tvNum2RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum3RemoteControlTab3;
      CustomTextView tvNum3RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum4RemoteControlTab3;
      CustomTextView tvNum4RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum5RemoteControlTab3;
      CustomTextView tvNum5RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum6RemoteControlTab3;
      CustomTextView tvNum6RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum7RemoteControlTab3;
      CustomTextView tvNum7RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum8RemoteControlTab3;
      CustomTextView tvNum8RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8RemoteControlTab3 == null) {
        break missingId;
      }

      id = R.id.tvNum9RemoteControlTab3;
      CustomTextView tvNum9RemoteControlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9RemoteControlTab3 == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on the root's type, and it runs only once all ten
      // ids have been found.
      return new FragmentRemoteControlTab3Binding((ScrollView) rootView, tvNum0RemoteControlTab3,
          tvNum1RemoteControlTab3, tvNum2RemoteControlTab3, tvNum3RemoteControlTab3,
          tvNum4RemoteControlTab3, tvNum5RemoteControlTab3, tvNum6RemoteControlTab3,
          tvNum7RemoteControlTab3, tvNum8RemoteControlTab3, tvNum9RemoteControlTab3);
    }
    // For example, if tvNum4 and tvNum7 are both absent, the block exits at the tvNum4 check. id
    // still holds R.id.tvNum4RemoteControlTab3, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
