/*
 * Abstract binding type for the item_suggest_search_video layout, exposing its thumbnail image,
 * title text and second image as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in DataBindingUtil's
 * default component when none is given, and casts the result to this type. The concrete subclass
 * supplies the views through the protected constructor.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public abstract class ItemSuggestSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgThumb;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgFast;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemSuggestSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgThumb, com.obroria.designsystem.view.CustomTextView tvTitle, androidx.appcompat.widget.AppCompatImageView imgFast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.tvTitle = tvTitle;
    this.imgFast = imgFast;
  }

  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the row is
    // inflated detached and the caller adds it.
    return (ItemSuggestSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest_search_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSuggestSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest_search_video, root, attachToRoot, component);
  }

  public static ItemSuggestSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base lookup build the binding for that layout; the cast
    // assumes view came from item_suggest_search_video.
    return (ItemSuggestSearchVideoBinding)bind(component, view, R.layout.item_suggest_search_video);
  }
}
