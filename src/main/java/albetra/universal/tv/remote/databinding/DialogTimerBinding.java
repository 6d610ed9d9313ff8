/*
 * Holds typed references to the twelve views of the dialog_timer layout, covering hours, minutes
 * and seconds text with two separators, a RecyclerView, image views and containers. Static
 * factories inflate the layout or bind an existing tree through the data binding base class, then
 * cast the result to this type. Overloads without a component use DataBindingUtil's default one,
 * and the ones that take a component are marked deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Abstract; the instance returned by the factories is the subclass for R.layout.dialog_timer, and
 * its constructor fills every field below.
 */
public abstract class DialogTimerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView colon1;

  @NonNull
  public final CustomTextView colon2;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final CustomTextView tvCountdownHours;

  @NonNull
  public final CustomTextView tvCountdownMinute;

  @NonNull
  public final CustomTextView tvCountdownSecond;

  @NonNull
  public final CustomTextView tvStart;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ConstraintLayout viewCountTime;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The twelve view arguments arrive in alphabetical field order, not layout order, and each one
   * is stored once in its final field.
   */
  protected DialogTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView colon1, CustomTextView colon2, AppCompatImageView ivCancel,
      AppCompatImageView ivTimer, RecyclerView rvTimer, CustomTextView tvCountdownHours,
      CustomTextView tvCountdownMinute, CustomTextView tvCountdownSecond, CustomTextView tvStart,
      FrameLayout viewContent, ConstraintLayout viewCountTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.ivCancel = ivCancel;
    this.ivTimer = ivTimer;
    this.rvTimer = rvTimer;
    this.tvCountdownHours = tvCountdownHours;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvStart = tvStart;
    this.viewContent = viewContent;
    this.viewCountTime = viewCountTime;
    this.viewLine = viewLine;
  }

  /**
   * Forwards with the default component to the deprecated bind, which casts whatever the base
   * class returns for this layout id.
   */
  public static DialogTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach, and the base class's inflateInternal
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimerBinding)bind(component, view, R.layout.dialog_timer);
  }

  @Deprecated
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTimerBinding)inflateInternal(inflater, R.layout.dialog_timer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, through the overload below that passes null and false.
   */
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the binding's root is detached on return.
    return (DialogTimerBinding)inflateInternal(inflater, R.layout.dialog_timer, null, false, component);
  }
}
