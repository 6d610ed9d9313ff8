/*
 * Declares the typed view fields for the item_menu_song layout and the static factories that
 * create them through the data binding runtime, while the concrete binding logic lives in a
 * subclass. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin calls inflateInternal or the library's bind with
 * R.layout.item_menu_song, and the result is typed back to this class.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemMenuSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final CustomTextView tvQuantityPoint;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUsing;

  @NonNull
  public final LinearLayout viewDes;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Protected, so only a subclass builds it, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemMenuSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItem, CustomTextView tvQuantityPoint, CustomTextView tvTitle,
      CustomTextView tvUsing, LinearLayout viewDes, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvQuantityPoint = tvQuantityPoint;
    this.tvTitle = tvTitle;
    this.tvUsing = tvUsing;
    this.viewDes = viewDes;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers never pass one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the returned binding's root view has no parent.
    return ViewDataBinding.<ItemMenuSongBinding>inflateInternal(inflater, R.layout.item_menu_song, null, false, component);
  }

  @NonNull
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot are passed through, so the inflated row may be added to root
    // during inflation.
    return ViewDataBinding.<ItemMenuSongBinding>inflateInternal(inflater, R.layout.item_menu_song, root, attachToRoot, component);
  }

  public static ItemMenuSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.item_menu_song to an implementation of
    // this class.
    return (ItemMenuSongBinding)bind(component, view, R.layout.item_menu_song);
  }
}
