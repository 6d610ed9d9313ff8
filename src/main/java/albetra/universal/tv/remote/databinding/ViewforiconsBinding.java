/*
 * View binding for the viewforicons layout, without data-binding support. It holds the root
 * ConstraintLayout plus 26 child views, mostly ImageView buttons, as final fields. inflate always
 * inflates detached, attaches to the parent by hand if asked, and then calls bind. bind looks
 * every view up by id under the root. It stops at the first id it cannot find and throws an
 * exception carrying that id's resource name, so a binding is built only when all the views exist.
 * Instances come only from bind, since the constructor is private.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class ViewforiconsBinding implements ViewBinding {
  /**
   * Returned by getRoot and otherwise kept private, so access goes through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnBig;

  @NonNull
  public final ImageView btnBlack;

  @NonNull
  public final ImageView btnBlue;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnErase;

  @NonNull
  public final ImageView btnGreen;

  @NonNull
  public final ImageView btnLaser;

  @NonNull
  public final ImageView btnLine;

  @NonNull
  public final ImageView btnLittle;

  @NonNull
  public final ImageView btnMarker;

  @NonNull
  public final ImageView btnMiddle;

  /**
   * The only button typed as AppCompatImageView, so the layout must declare it with that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final ImageView btnMove;

  @NonNull
  public final ImageView btnOval;

  @NonNull
  public final ImageView btnRectangle;

  @NonNull
  public final ImageView btnRed;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSelectbg;

  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final ImageView btnSmothline;

  @NonNull
  public final ImageView btnText;

  @NonNull
  public final ImageView btnTextselected;

  @NonNull
  public final ImageView btnUndo;

  /**
   * Found by id below the root during bind. It is a separate view from rootView, even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewforicons;

  /**
   * Private, so only bind creates instances, and only after all 26 lookups succeed.
   */
  private ViewforiconsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnArrow,
      @NonNull ImageView btnBig, @NonNull ImageView btnBlack, @NonNull ImageView btnBlue,
      @NonNull ImageView btnClear, @NonNull ImageView btnErase, @NonNull ImageView btnGreen,
      @NonNull ImageView btnLaser, @NonNull ImageView btnLine, @NonNull ImageView btnLittle,
      @NonNull ImageView btnMarker, @NonNull ImageView btnMiddle,
      @NonNull AppCompatImageView btnMore, @NonNull ImageView btnMove, @NonNull ImageView btnOval,
      @NonNull ImageView btnRectangle, @NonNull ImageView btnRed, @NonNull ImageView btnRedo,
      @NonNull ImageView btnSave, @NonNull ImageView btnSelectbg,
      @NonNull ImageView btnSelected, @NonNull ImageView btnSmothline,
      @NonNull ImageView btnText, @NonNull ImageView btnTextselected,
      @NonNull ImageView btnUndo, @NonNull ConstraintLayout viewforicons) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnBig = btnBig;
    this.btnBlack = btnBlack;
    this.btnBlue = btnBlue;
    this.btnClear = btnClear;
    this.btnErase = btnErase;
    this.btnGreen = btnGreen;
    this.btnLaser = btnLaser;
    this.btnLine = btnLine;
    this.btnLittle = btnLittle;
    this.btnMarker = btnMarker;
    this.btnMiddle = btnMiddle;
    this.btnMore = btnMore;
    this.btnMove = btnMove;
    this.btnOval = btnOval;
    this.btnRectangle = btnRectangle;
    this.btnRed = btnRed;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnSelectbg = btnSelectbg;
    this.btnSelected = btnSelected;
    this.btnSmothline = btnSmothline;
    this.btnText = btnText;
    this.btnTextselected = btnTextselected;
    this.btnUndo = btnUndo;
    this.viewforicons = viewforicons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewforiconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewforiconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.viewforicons, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewforiconsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: any null lookup breaks out to the error path below and skips the constructor.
    // The lookups run in this fixed order, so only the first absent id is reported.
    missingId: {
      id = R.id.btn_arrow;
      // findChildViewById searches the root's descendants. Its result is cast to the variable's
      // type, so a view of another class fails here rather than later, when it is used.
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_big;
      ImageView btnBig = ViewBindings.findChildViewById(rootView, id);
      if (btnBig == null) {
        break missingId;
      }

      id = R.id.btn_black;
      ImageView btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_blue;
      ImageView btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_erase;
      ImageView btnErase = ViewBindings.findChildViewById(rootView, id);
      if (btnErase == null) {
        break missingId;
      }

      id = R.id.btn_green;
      ImageView btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btn_laser;
      ImageView btnLaser = ViewBindings.findChildViewById(rootView, id);
      if (btnLaser == null) {
        break missingId;
      }

      id = R.id.btn_line;
      ImageView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_little;
      ImageView btnLittle = ViewBindings.findChildViewById(rootView, id);
      if (btnLittle == null) {
        break missingId;
      }

      id = R.id.btn_marker;
      ImageView btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      ImageView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_move;
      ImageView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btn_oval;
      ImageView btnOval = ViewBindings.findChildViewById(rootView, id);
      if (btnOval == null) {
        break missingId;
      }

      id = R.id.btn_rectangle;
      ImageView btnRectangle = ViewBindings.findChildViewById(rootView, id);
      if (btnRectangle == null) {
        break missingId;
      }

      id = R.id.btn_red;
      ImageView btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_selectbg;
      ImageView btnSelectbg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectbg == null) {
        break missingId;
      }

      id = R.id.btn_selected;
      ImageView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.btn_smothline;
      ImageView btnSmothline = ViewBindings.findChildViewById(rootView, id);
      if (btnSmothline == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ImageView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_textselected;
      ImageView btnTextselected = ViewBindings.findChildViewById(rootView, id);
      if (btnTextselected == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means all 26 views were found.
      id = R.id.viewforicons;
      ConstraintLayout viewforicons = ViewBindings.findChildViewById(rootView, id);
      if (viewforicons == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind throws ClassCastException if it is given a
      // root of another type.
      return new ViewforiconsBinding((ConstraintLayout) rootView, btnArrow, btnBig, btnBlack,
          btnBlue, btnClear, btnErase, btnGreen, btnLaser, btnLine, btnLittle, btnMarker,
          btnMiddle, btnMore, btnMove, btnOval, btnRectangle, btnRed, btnRedo, btnSave,
          btnSelectbg, btnSelected, btnSmothline, btnText, btnTextselected, btnUndo, viewforicons);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, if btn_undo is missing, the message ends in id/btn_undo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
