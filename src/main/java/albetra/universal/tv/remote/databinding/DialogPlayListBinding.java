/*
 * Declares the data binding type for the play list dialog layout. It exposes a RecyclerView for
 * the list, cancel and confirm text views, and two LinearLayout containers. It is abstract: the
 * static bind and inflate methods go through ViewDataBinding's bind and inflateInternal, which
 * build the concrete binding for R.layout.dialog_play_list and return it cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogPlayListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvOke;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * The view arguments come from the subclass, which pulls them from its array of views mapped by
   * id. _localFieldCount is the number of observed fields it tracks.
   */
  protected DialogPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlaylist, CustomTextView tvCancel, CustomTextView tvOke,
      LinearLayout viewAction, LinearLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlaylist = rvPlaylist;
    this.tvCancel = tvCancel;
    this.tvOke = tvOke;
    this.viewAction = viewAction;
    this.viewTitle = viewTitle;
  }

  public static DialogPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library creating the binding registered for this layout id, so a
    // view from another layout would not yield this type.
    return (DialogPlayListBinding)bind(component, view, R.layout.dialog_play_list);
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, each passing the fixed layout id.
    return (DialogPlayListBinding)inflateInternal(inflater, R.layout.dialog_play_list, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container and false attach leave the new root detached.
    return (DialogPlayListBinding)inflateInternal(inflater, R.layout.dialog_play_list, null, false, component);
  }
}
