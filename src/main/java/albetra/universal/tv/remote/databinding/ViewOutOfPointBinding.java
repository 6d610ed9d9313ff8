/*
 * Binding holder for the view_out_of_point layout. It exposes six of the layout's views as final
 * fields and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. The short inflate and bind overloads add DataBindingUtil's default component and pass
 * the call to the deprecated overloads. Those hand R.layout.view_out_of_point to ViewDataBinding's
 * inflateInternal or bind. The subclass that ViewDataBinding creates finds the views and passes
 * them through the protected constructor, so this class never searches the view hierarchy itself.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

@SuppressWarnings("unused")
public abstract class ViewOutOfPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final ShapeableImageView appCompatImageView9;

  @NonNull
  public final AppCompatImageView ivCanOutOfPoint;

  @NonNull
  public final CustomTextView tvGetPremium;

  @NonNull
  public final LinearLayoutCompat viewGetOutOfPoint;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
   * then stores the views the subclass has already found. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected ViewOutOfPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, ShapeableImageView appCompatImageView9,
      AppCompatImageView ivCanOutOfPoint, CustomTextView tvGetPremium,
      LinearLayoutCompat viewGetOutOfPoint, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView9 = appCompatImageView9;
    this.ivCanOutOfPoint = ivCanOutOfPoint;
    this.tvGetPremium = tvGetPremium;
    this.viewGetOutOfPoint = viewGetOutOfPoint;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. The default component from
    // DataBindingUtil is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOutOfPointBinding bind(@NonNull View view) {
    // The view is expected to be a root inflated from view_out_of_point.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOutOfPointBinding>inflateInternal(inflater, R.layout.view_out_of_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOutOfPointBinding>inflateInternal(inflater, R.layout.view_out_of_point, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOutOfPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (ViewOutOfPointBinding)bind(component, view, R.layout.view_out_of_point);
  }
}
