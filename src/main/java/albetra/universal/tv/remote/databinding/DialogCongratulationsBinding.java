/*
 * Declares the data-binding base for the congratulations dialog, exposing its two text views and
 * two linear layouts as final fields. The static factories hand R.layout.dialog_congratulations to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind. Those calls let the data binding
 * library create the concrete binding class registered for that layout. The non-deprecated
 * overloads fill in the component from DataBindingUtil.getDefaultComponent(), so most callers
 * never pass one.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final LinearLayout viewCongratulations;

  @NonNull
  public final LinearLayout viewDes;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the view arguments are stored as given.
   */
  protected DialogCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvGotIt, CustomTextView tvPoint, LinearLayout viewCongratulations,
      LinearLayout viewDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotIt = tvGotIt;
    this.tvPoint = tvPoint;
    this.viewCongratulations = viewCongratulations;
    this.viewDes = viewDes;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload always inflates without a parent and without attaching, while using the
   * component supplied by the caller.
   */
  @Deprecated
  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCongratulationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_congratulations, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout ID ties the inflation to this binding type; the library's result is cast to
    // DialogCongratulationsBinding.
    return (DialogCongratulationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_congratulations, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from the congratulations layout and uses the default
   * component.
   */
  public static DialogCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratulationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the layout ID, then casts the result to this
    // type.
    return (DialogCongratulationsBinding)bind(component, view, R.layout.dialog_congratulations);
  }
}
