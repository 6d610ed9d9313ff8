/*
 * Binds layout_remote_control_bottom to a ConstraintLayout root plus thirteen AppCompatImageView
 * children, held in final public fields for callers to wire up. inflate inflates the layout,
 * optionally attaches it, and hands the root to bind. bind looks up each child by id in a fixed
 * order inside a labelled block and builds the binding only when all thirteen are found. The first
 * lookup that comes back null ends the search and becomes a NullPointerException carrying that
 * resource name.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class LayoutRemoteControlBottomBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which satisfies ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is non-null once bind succeeds, since bind throws rather than construct with
   * a missing view.
   */
  @NonNull
  public final AppCompatImageView bgVolControl;

  @NonNull
  public final AppCompatImageView ivBackRemoteControl;

  @NonNull
  public final AppCompatImageView ivFastForwardRemoteControl;

  @NonNull
  public final AppCompatImageView ivHeadPhoneRemoteControl;

  @NonNull
  public final AppCompatImageView ivKeyboardRemoteControl;

  @NonNull
  public final AppCompatImageView ivMicRemoteControl;

  @NonNull
  public final AppCompatImageView ivMuteRemoteControl;

  @NonNull
  public final AppCompatImageView ivOptionRemoteControl;

  @NonNull
  public final AppCompatImageView ivPlayAndPauseRemoteControl;

  @NonNull
  public final AppCompatImageView ivRefeshRemoteControl;

  @NonNull
  public final AppCompatImageView ivRewindRemoteControl;

  @NonNull
  public final AppCompatImageView ivVolControlDonw;

  @NonNull
  public final AppCompatImageView ivVolControlUp;

  /**
   * The constructor is private, so bind is the only way in. All thirteen children share one type,
   * so swapping two arguments would still compile and silently wire the wrong view; the order must
   * match what bind passes.
   */
  private LayoutRemoteControlBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgVolControl, @NonNull AppCompatImageView ivBackRemoteControl,
      @NonNull AppCompatImageView ivFastForwardRemoteControl,
      @NonNull AppCompatImageView ivHeadPhoneRemoteControl,
      @NonNull AppCompatImageView ivKeyboardRemoteControl,
      @NonNull AppCompatImageView ivMicRemoteControl,
      @NonNull AppCompatImageView ivMuteRemoteControl,
      @NonNull AppCompatImageView ivOptionRemoteControl,
      @NonNull AppCompatImageView ivPlayAndPauseRemoteControl,
      @NonNull AppCompatImageView ivRefeshRemoteControl,
      @NonNull AppCompatImageView ivRewindRemoteControl,
      @NonNull AppCompatImageView ivVolControlDonw, @NonNull AppCompatImageView ivVolControlUp) {
    this.rootView = rootView;
    this.bgVolControl = bgVolControl;
    this.ivBackRemoteControl = ivBackRemoteControl;
    this.ivFastForwardRemoteControl = ivFastForwardRemoteControl;
    this.ivHeadPhoneRemoteControl = ivHeadPhoneRemoteControl;
    this.ivKeyboardRemoteControl = ivKeyboardRemoteControl;
    this.ivMicRemoteControl = ivMicRemoteControl;
    this.ivMuteRemoteControl = ivMuteRemoteControl;
    this.ivOptionRemoteControl = ivOptionRemoteControl;
    this.ivPlayAndPauseRemoteControl = ivPlayAndPauseRemoteControl;
    this.ivRefeshRemoteControl = ivRefeshRemoteControl;
    this.ivRewindRemoteControl = ivRewindRemoteControl;
    this.ivVolControlDonw = ivVolControlDonw;
    this.ivVolControlUp = ivVolControlUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true, so that inflate returns the new root
    // rather than parent, and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.layout_remote_control_bottom, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be a ConstraintLayout holding the thirteen children. findChildViewById
   * searches below rootView and never matches rootView itself.
   */
  @NonNull
  public static LayoutRemoteControlBottomBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.bgVolControl;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup.
      AppCompatImageView bgVolControl = ViewBindings.findChildViewById(rootView, id);
      if (bgVolControl == null) {
        break missingId;
      }

      id = R.id.ivBackRemoteControl;
      AppCompatImageView ivBackRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivFastForwardRemoteControl;
      AppCompatImageView ivFastForwardRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForwardRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivHeadPhoneRemoteControl;
      AppCompatImageView ivHeadPhoneRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoneRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivKeyboardRemoteControl;
      AppCompatImageView ivKeyboardRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardRemoteControl == null) {
        break missingId;
      }

      // Lookups stop at the first null. If ivMicRemoteControl, the sixth, is absent, the message
      // names it and the seven lookups after it never run.
      id = R.id.ivMicRemoteControl;
      AppCompatImageView ivMicRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivMuteRemoteControl;
      AppCompatImageView ivMuteRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivOptionRemoteControl;
      AppCompatImageView ivOptionRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivPlayAndPauseRemoteControl;
      AppCompatImageView ivPlayAndPauseRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAndPauseRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivRefeshRemoteControl;
      AppCompatImageView ivRefeshRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivRefeshRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivRewindRemoteControl;
      AppCompatImageView ivRewindRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivRewindRemoteControl == null) {
        break missingId;
      }

      id = R.id.ivVolControlDonw;
      AppCompatImageView ivVolControlDonw = ViewBindings.findChildViewById(rootView, id);
      if (ivVolControlDonw == null) {
        break missingId;
      }

      id = R.id.ivVolControlUp;
      AppCompatImageView ivVolControlUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolControlUp == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRemoteControlBottomBinding((ConstraintLayout) rootView, bgVolControl,
          ivBackRemoteControl, ivFastForwardRemoteControl, ivHeadPhoneRemoteControl,
          ivKeyboardRemoteControl, ivMicRemoteControl, ivMuteRemoteControl, ivOptionRemoteControl,
          ivPlayAndPauseRemoteControl, ivRefeshRemoteControl, ivRewindRemoteControl,
          ivVolControlDonw, ivVolControlUp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here at bind time instead of leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
