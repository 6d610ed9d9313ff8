/*
 * Holds the four id'd views of the dialog_purchase layout as final fields and supplies static
 * inflate and bind entry points for it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those call the ViewDataBinding helpers
 * with R.layout.dialog_purchase and cast the result. DialogPurchaseBindingImpl locates the views
 * and passes them in.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView tvContinue;

  /**
   * Each view is stored once and never reassigned; the subclass supplies them from slots 1 to 4
   * with a local field count of 0.
   */
  protected DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, CustomTextView customTextView4,
      CustomTextView customTextView5, CustomTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.customTextView4 = customTextView4;
    this.customTextView5 = customTextView5;
    this.tvContinue = tvContinue;
  }

  /**
   * Wraps a view already inflated from dialog_purchase, using the default binding component.
   */
  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to create, which is why the cast to this
    // type holds.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given, it supplies layout parameters and is attached to only if
    // attachToRoot is true.
    return (DialogPurchaseBinding)inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching yields a detached root that the caller places itself.
    return (DialogPurchaseBinding)inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }
}
