/*
 * Binds the views of one fragment layout to typed fields, so callers reach them without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind finds eighteen child views
 * by id, wraps the included toolbar in its own binding, and builds the object only when every
 * lookup succeeds. The result holds only final references, so it keeps pointing at the same views
 * for its whole life.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * found under the same root.
 */
public final class FragmentCastToBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView33;

  @NonNull
  public final AppCompatImageView ivItemDeviceAddressCopy;

  @NonNull
  public final AppCompatImageView ivItemDeviceAddressOpenExternal;

  @NonNull
  public final AppCompatImageView ivItemDeviceAddressQr;

  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final ConstraintLayout networkStatus;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView5;

  @NonNull
  public final CustomTextView textView7;

  @NonNull
  public final CustomTextView textView8;

  @NonNull
  public final CustomTextView textView9;

  /**
   * Holds a nested binding rather than a view: bind finds the included toolbar's root by id and
   * hands it to AllToolbarLayoutBinding.bind.
   */
  @NonNull
  public final AllToolbarLayoutBinding toolbarCastToBrowser;

  @NonNull
  public final CustomTextView tvItemDeviceAddress;

  @NonNull
  public final AppCompatTextView tvItemDeviceAddressHeader;

  @NonNull
  public final AppCompatTextView tvItemDeviceAddressName;

  @NonNull
  public final CustomTextView tvWifiStatus;

  /**
   * Only stores references; all checks happen in bind before this runs, so the non-null
   * annotations hold only because bind rejects any missing view.
   */
  private FragmentCastToBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView33, @NonNull AppCompatImageView ivItemDeviceAddressCopy,
      @NonNull AppCompatImageView ivItemDeviceAddressOpenExternal,
      @NonNull AppCompatImageView ivItemDeviceAddressQr, @NonNull ImageView ivWifiStatus,
      @NonNull LinearLayout llNoConnection, @NonNull ConstraintLayout networkStatus,
      @NonNull CustomTextView textView11, @NonNull CustomTextView textView4,
      @NonNull CustomTextView textView5, @NonNull CustomTextView textView7,
      @NonNull CustomTextView textView8, @NonNull CustomTextView textView9,
      @NonNull AllToolbarLayoutBinding toolbarCastToBrowser,
      @NonNull CustomTextView tvItemDeviceAddress,
      @NonNull AppCompatTextView tvItemDeviceAddressHeader,
      @NonNull AppCompatTextView tvItemDeviceAddressName, @NonNull CustomTextView tvWifiStatus) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.ivItemDeviceAddressCopy = ivItemDeviceAddressCopy;
    this.ivItemDeviceAddressOpenExternal = ivItemDeviceAddressOpenExternal;
    this.ivItemDeviceAddressQr = ivItemDeviceAddressQr;
    this.ivWifiStatus = ivWifiStatus;
    this.llNoConnection = llNoConnection;
    this.networkStatus = networkStatus;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbarCastToBrowser = toolbarCastToBrowser;
    this.tvItemDeviceAddress = tvItemDeviceAddress;
    this.tvItemDeviceAddressHeader = tvItemDeviceAddressHeader;
    this.tvItemDeviceAddressName = tvItemDeviceAddressName;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentCastToBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastToBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: with true, LayoutInflater
    // returns the parent instead of the layout root, and bind would then search from the wrong
    // view. Passing parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.fragment_cast_to_browser, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastToBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: any lookup that returns null breaks out
    // with id still holding the failed resource id. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.imageView33;
      // findChildViewById searches below rootView and returns its result as the declared type, so
      // a view that exists under this id but has another class fails with ClassCastException, not
      // null.
      AppCompatImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.iv_item_device_address_copy;
      AppCompatImageView ivItemDeviceAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceAddressCopy == null) {
        break missingId;
      }

      id = R.id.iv_item_device_address_open_external;
      AppCompatImageView ivItemDeviceAddressOpenExternal = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceAddressOpenExternal == null) {
        break missingId;
      }

      id = R.id.iv_item_device_address_qr;
      AppCompatImageView ivItemDeviceAddressQr = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceAddressQr == null) {
        break missingId;
      }

      id = R.id.ivWifiStatus;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.llNoConnection;
      LinearLayout llNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoConnection == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      ConstraintLayout networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.textView11;
      CustomTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CustomTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      CustomTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      CustomTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      CustomTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbarCastToBrowser;
      View toolbarCastToBrowser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCastToBrowser == null) {
        break missingId;
      }
      // The included layout's root is found like any other view, then wrapped at once, before the
      // lookups that follow it run.
      AllToolbarLayoutBinding binding_toolbarCastToBrowser = AllToolbarLayoutBinding.bind(toolbarCastToBrowser);

      id = R.id.tv_item_device_address;
      CustomTextView tvItemDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_device_address_header;
      AppCompatTextView tvItemDeviceAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_device_address_name;
      AppCompatTextView tvItemDeviceAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceAddressName == null) {
        break missingId;
      }

      id = R.id.tvWifiStatus;
      CustomTextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast requires the given root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCastToBrowserBinding((ConstraintLayout) rootView, imageView33,
          ivItemDeviceAddressCopy, ivItemDeviceAddressOpenExternal, ivItemDeviceAddressQr,
          ivWifiStatus, llNoConnection, networkStatus, textView11, textView4, textView5, textView7,
          textView8, textView9, binding_toolbarCastToBrowser, tvItemDeviceAddress,
          tvItemDeviceAddressHeader, tvItemDeviceAddressName, tvWifiStatus);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry; if the
    // textView4 lookup returned null, the message ends in id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here, at binding time, instead of later when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
