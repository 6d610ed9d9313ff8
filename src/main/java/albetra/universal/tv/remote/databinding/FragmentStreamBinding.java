/*
 * Collects the children of the fragment_stream layout into one object of typed, non-null
 * references. Both inflate methods build the view tree from R.layout.fragment_stream and end in
 * bind, which a caller can also call directly on a tree inflated elsewhere. bind looks up
 * thirty-five required children by id in a fixed order and throws at the first one that is
 * missing. Only when all are found does it pass them, with the root, to the private constructor.
 * The constructor stores each in a final field, so a binding keeps pointing at the tree it was
 * built from, and getRoot returns that tree's top ConstraintLayout.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Instances come only out of bind, because the constructor is private, so every instance has
 * passed bind's lookups. The class is final and has no setters, so its references never change
 * after construction.
 */
public final class FragmentStreamBinding implements ViewBinding {
    /**
     * Each public field is assigned once in the constructor from the lookup of its matching id in
     * bind, so none is null on a constructed binding. The declared type must equal the cast bind
     * applies to that lookup. Changing a widget's class in the layout means changing the field,
     * the cast and the constructor parameter together.
     */
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final AppCompatImageView imageView33;
    @NonNull
    public final AppCompatImageView ivActionbarBack;
    @NonNull
    public final AppCompatImageView ivItemDeviceAddressCopy;
    @NonNull
    public final AppCompatImageView ivItemDeviceAddressCopy2;
    @NonNull
    public final AppCompatImageView ivItemDeviceAddressOpenExternal;
    @NonNull
    public final AppCompatImageView ivItemDeviceAddressQr;
    @NonNull
    public final AppCompatImageView ivItemDeviceAddressQr2;
    /**
     * Declared as plain ImageView, unlike the AppCompatImageView fields around it, because bind
     * casts the R.id.ivWifiStatus lookup to ImageView; callers get only the ImageView API here.
     */
    @NonNull
    public final ImageView ivWifiStatus;
    @NonNull
    public final AppCompatImageView ivWifiStatus2;
    /**
     * Plain View because bind stores the R.id.line lookup without a cast, so any widget class
     * under that id is accepted.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAdress;
    /**
     * A ConstraintLayout, matching the cast bind applies to R.id.llConnected; it is one of three
     * ConstraintLayout children besides the root.
     */
    @NonNull
    public final ConstraintLayout llConnected;
    @NonNull
    public final LinearLayout llFragmentStreamAddresses;
    @NonNull
    public final LinearLayout llNoConnection;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ConstraintLayout networkStatus;
    @NonNull
    public final ConstraintLayout networkStatus2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView stopCast;
    @NonNull
    public final CustomTextView textView;
    @NonNull
    public final CustomTextView textView11;
    @NonNull
    public final CustomTextView textView3;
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
    @NonNull
    public final CustomTextView tvActionbarTitle;
    @NonNull
    public final CustomTextView tvItemDeviceAddress;
    @NonNull
    public final CustomTextView tvItemDeviceAddress2;
    @NonNull
    public final AppCompatTextView tvItemDeviceAddressHeader;
    @NonNull
    public final AppCompatTextView tvItemDeviceAddressName;
    @NonNull
    public final CustomTextView tvWifiStatus;
    @NonNull
    public final CustomTextView tvWifiStatus2;
    /**
     * The view passed to bind, cast to ConstraintLayout there; it is private and reached only
     * through getRoot, which is what the ViewBinding interface asks for.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentStreamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch is never
        // taken on this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root's layout params are generated for it.
     * attachToRoot is always false, so the inflater returns the layout root rather than the
     * parent, and that root is what bind needs. Attaching is done by hand afterwards. When
     * attachToParent is true, viewGroup must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentStreamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_stream, viewGroup, false);
        // The root is added before bind runs, so if bind throws for a missing child, the root is
        // already inside viewGroup when the exception leaves this method.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any view tree that holds all thirty-five ids. ViewBindings.findChildViewById
     * searches the root's descendants, not the root itself, and returns null when the id is absent
     * or the root is not a ViewGroup. Each result is then cast to its field type, so a wrong
     * widget class under an id ends in ClassCastException instead of the NullPointerException at
     * the end.
     */
    @NonNull
    public static FragmentStreamBinding bind(@NonNull View view) {
        // i is set to the id about to be looked up before every lookup, so when a lookup returns
        // null, i still holds that id for the exception message. Each next lookup sits inside the
        // previous null check, so one miss skips every later lookup.
        int i = R.id.actionBar;
        // If this first child is missing, i is R.id.actionBar and nothing else is looked up.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionBar);
        if (linearLayout != null) {
            i = R.id.imageView33;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView33);
            if (appCompatImageView != null) {
                i = R.id.ivActionbarBack;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivActionbarBack);
                if (appCompatImageView2 != null) {
                    i = R.id.iv_item_device_address_copy;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_item_device_address_copy);
                    if (appCompatImageView3 != null) {
                        i = R.id.iv_item_device_address_copy_2;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_item_device_address_copy_2);
                        if (appCompatImageView4 != null) {
                            i = R.id.iv_item_device_address_open_external;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_item_device_address_open_external);
                            if (appCompatImageView5 != null) {
                                i = R.id.iv_item_device_address_qr;
                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_item_device_address_qr);
                                if (appCompatImageView6 != null) {
                                    i = R.id.iv_item_device_address_qr_2;
                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_item_device_address_qr_2);
                                    if (appCompatImageView7 != null) {
                                        i = R.id.ivWifiStatus;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWifiStatus);
                                        if (imageView != null) {
                                            i = R.id.ivWifiStatus2;
                                            // Cast to AppCompatImageView, while the ivWifiStatus
                                            // lookup just above is cast to ImageView; each cast
                                            // must match its own field.
                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivWifiStatus2);
                                            if (appCompatImageView8 != null) {
                                                i = R.id.line;
                                                // Kept uncast as a View, so only the presence of the
                                                // id is checked.
                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.line);
                                                if (findChildViewById != null) {
                                                    i = R.id.llAdress;
                                                    // Worked case: the eleven lookups before this one
                                                    // succeed and R.id.llAdress is absent. Then i was
                                                    // set to R.id.llAdress on the line above, this test
                                                    // fails, control falls out of every enclosing if,
                                                    // and the exception names llAdress.
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAdress);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.llConnected;
                                                        // From here on, the local ConstraintLayout names run
                                                        // one behind the constructor's parameter names: this
                                                        // constraintLayout arrives there as
                                                        // constraintLayout2, because the constructor's first
                                                        // ConstraintLayout parameter is the root. The
                                                        // pairing is by position only.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llConnected);
                                                        if (constraintLayout != null) {
                                                            i = R.id.ll_fragment_stream_addresses;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fragment_stream_addresses);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.llNoConnection;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNoConnection);
                                                                if (linearLayout4 != null) {
                                                                    i = R.id.lottieView;
                                                                    // Cast to LottieAnimationView from the Lottie
                                                                    // library, so the layout must declare that class or
                                                                    // a subclass under R.id.lottieView.
                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieView);
                                                                    if (lottieAnimationView != null) {
                                                                        i = R.id.networkStatus;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.networkStatus);
                                                                        if (constraintLayout2 != null) {
                                                                            i = R.id.networkStatus2;
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.networkStatus2);
                                                                            if (constraintLayout3 != null) {
                                                                                i = R.id.progressBar;
                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                if (progressBar != null) {
                                                                                    i = R.id.stopCast;
                                                                                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.stopCast);
                                                                                    if (customTextView != null) {
                                                                                        i = R.id.textView;
                                                                                        // Many lookups from here on share the CustomTextView
                                                                                        // type, so only their position in the constructor
                                                                                        // call ties each one to its field; swapping two of
                                                                                        // them still compiles and binds the wrong view.
                                                                                        CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView);
                                                                                        if (customTextView2 != null) {
                                                                                            i = R.id.textView11;
                                                                                            CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView11);
                                                                                            if (customTextView3 != null) {
                                                                                                i = R.id.textView3;
                                                                                                CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView3);
                                                                                                if (customTextView4 != null) {
                                                                                                    i = R.id.textView4;
                                                                                                    CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                                                                                    if (customTextView5 != null) {
                                                                                                        i = R.id.textView5;
                                                                                                        CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView5);
                                                                                                        if (customTextView6 != null) {
                                                                                                            i = R.id.textView7;
                                                                                                            CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView7);
                                                                                                            if (customTextView7 != null) {
                                                                                                                i = R.id.textView8;
                                                                                                                CustomTextView customTextView8 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView8);
                                                                                                                if (customTextView8 != null) {
                                                                                                                    i = R.id.textView9;
                                                                                                                    CustomTextView customTextView9 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textView9);
                                                                                                                    if (customTextView9 != null) {
                                                                                                                        i = R.id.tvActionbarTitle;
                                                                                                                        CustomTextView customTextView10 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvActionbarTitle);
                                                                                                                        if (customTextView10 != null) {
                                                                                                                            i = R.id.tv_item_device_address;
                                                                                                                            CustomTextView customTextView11 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_item_device_address);
                                                                                                                            if (customTextView11 != null) {
                                                                                                                                i = R.id.tv_item_device_address_2;
                                                                                                                                CustomTextView customTextView12 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_item_device_address_2);
                                                                                                                                if (customTextView12 != null) {
                                                                                                                                    i = R.id.tv_item_device_address_header;
                                                                                                                                    // These two lookups are cast to AppCompatTextView,
                                                                                                                                    // not CustomTextView, matching the declared types of
                                                                                                                                    // tvItemDeviceAddressHeader and
                                                                                                                                    // tvItemDeviceAddressName.
                                                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_item_device_address_header);
                                                                                                                                    if (appCompatTextView != null) {
                                                                                                                                        i = R.id.tv_item_device_address_name;
                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_item_device_address_name);
                                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                                            i = R.id.tvWifiStatus;
                                                                                                                                            CustomTextView customTextView13 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvWifiStatus);
                                                                                                                                            if (customTextView13 != null) {
                                                                                                                                                i = R.id.tvWifiStatus2;
                                                                                                                                                CustomTextView customTextView14 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvWifiStatus2);
                                                                                                                                                if (customTextView14 != null) {
                                                                                                                                                    // Reached only when all thirty-five lookups returned
                                                                                                                                                    // non-null. The root is cast only now, so a tree
                                                                                                                                                    // with every id whose root is not a ConstraintLayout
                                                                                                                                                    // fails here with ClassCastException. The arguments
                                                                                                                                                    // are positional and must follow the constructor's
                                                                                                                                                    // parameter order exactly.
                                                                                                                                                    return new FragmentStreamBinding((ConstraintLayout) view, linearLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, imageView, appCompatImageView8, findChildViewById, linearLayout2, constraintLayout, linearLayout3, linearLayout4, lottieAnimationView, constraintLayout2, constraintLayout3, progressBar, customTextView, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8, customTextView9, customTextView10, customTextView11, customTextView12, appCompatTextView, appCompatTextView2, customTextView13, customTextView14);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs after the first null lookup. getResourceName
        // turns the id left in i into its package:type/entry name, so the message is "Missing
        // required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root object on every call: the view given to bind. On the inflate path this
     * is the layout root, not the parent it may have been added to.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only caller. It makes no checks of its own and relies on bind having
     * confirmed every argument non-null. The parameters follow the field order, with the root
     * first.
     */
    private FragmentStreamBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView appCompatImageView7, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView8, @NonNull View view, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ProgressBar progressBar, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView4, @NonNull CustomTextView customTextView5, @NonNull CustomTextView customTextView6, @NonNull CustomTextView customTextView7, @NonNull CustomTextView customTextView8, @NonNull CustomTextView customTextView9, @NonNull CustomTextView customTextView10, @NonNull CustomTextView customTextView11, @NonNull CustomTextView customTextView12, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull CustomTextView customTextView13, @NonNull CustomTextView customTextView14) {
        // The root is kept apart from the thirty-five children and is never looked up by id; it is
        // the very object bind received.
        this.rootView = constraintLayout;
        this.actionBar = linearLayout;
        this.imageView33 = appCompatImageView;
        this.ivActionbarBack = appCompatImageView2;
        this.ivItemDeviceAddressCopy = appCompatImageView3;
        this.ivItemDeviceAddressCopy2 = appCompatImageView4;
        this.ivItemDeviceAddressOpenExternal = appCompatImageView5;
        this.ivItemDeviceAddressQr = appCompatImageView6;
        this.ivItemDeviceAddressQr2 = appCompatImageView7;
        this.ivWifiStatus = imageView;
        this.ivWifiStatus2 = appCompatImageView8;
        this.line = view;
        this.llAdress = linearLayout2;
        // constraintLayout2 here is the lookup bind made for R.id.llConnected. The next two
        // ConstraintLayout parameters are networkStatus and networkStatus2, each shifted by one
        // from bind's local names.
        this.llConnected = constraintLayout2;
        this.llFragmentStreamAddresses = linearLayout3;
        this.llNoConnection = linearLayout4;
        this.lottieView = lottieAnimationView;
        this.networkStatus = constraintLayout3;
        this.networkStatus2 = constraintLayout4;
        this.progressBar = progressBar;
        this.stopCast = customTextView;
        this.textView = customTextView2;
        this.textView11 = customTextView3;
        this.textView3 = customTextView4;
        this.textView4 = customTextView5;
        this.textView5 = customTextView6;
        this.textView7 = customTextView7;
        this.textView8 = customTextView8;
        this.textView9 = customTextView9;
        this.tvActionbarTitle = customTextView10;
        this.tvItemDeviceAddress = customTextView11;
        this.tvItemDeviceAddress2 = customTextView12;
        this.tvItemDeviceAddressHeader = appCompatTextView;
        this.tvItemDeviceAddressName = appCompatTextView2;
        this.tvWifiStatus = customTextView13;
        this.tvWifiStatus2 = customTextView14;
    }
}
