/*
 * Collects the children of the fragment_tab1 layout, a NestedScrollView root holding ten required
 * views, into final typed fields. inflate builds the tree from R.layout.fragment_tab1 and hands it
 * to bind. bind looks up each id in order and throws naming the first one missing; otherwise it
 * passes all of them, with the root, to the private constructor.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Built only through bind, since the constructor is private, so every field is non-null once an
 * instance exists.
 */
public final class FragmentTab1Binding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView imageView3;
    /**
     * imageView8, imageView82 and imageView83 are plain ImageView, while imageView, imageView3 and
     * ivOpen are AppCompatImageView; each type must match the cast bind applies to its id.
     */
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView82;
    @NonNull
    public final ImageView imageView83;
    @NonNull
    public final AppCompatImageView ivOpen;
    @NonNull
    public final CustomTextView tvClientItemAddress;
    @NonNull
    public final CustomTextView tvClientItemAddress2;
    @NonNull
    public final CustomTextView tvClientItemAddress3;
    @NonNull
    public final CustomTextView tvClientItemAddress4;
    /**
     * The view handed to bind, cast to NestedScrollView there; it is reached only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public static FragmentTab1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * LayoutInflater gets the parent for layout params but attachToRoot false, so it returns the
     * layout root that bind needs. viewGroup must be non-null when attachToParent is true, because
     * addView is called on it.
     */
    @NonNull
    public static FragmentTab1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tab1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentTab1Binding bind(@NonNull View view) {
        // i tracks the id about to be looked up, so a null result leaves the missing id in i for
        // the message. Each lookup is nested in the previous check, so the first miss skips all
        // later ones. For example, if imageView and imageView3 are found but imageView8 is not, i
        // is R.id.imageView8 when the throw runs.
        int i = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (appCompatImageView != null) {
            i = R.id.imageView3;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (appCompatImageView2 != null) {
                i = R.id.imageView8;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView8);
                if (imageView != null) {
                    i = R.id.imageView82;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView82);
                    if (imageView2 != null) {
                        i = R.id.imageView83;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView83);
                        if (imageView3 != null) {
                            i = R.id.ivOpen;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivOpen);
                            if (appCompatImageView3 != null) {
                                i = R.id.tv_client_item_address;
                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_client_item_address);
                                if (customTextView != null) {
                                    i = R.id.tv_client_item_address2;
                                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_client_item_address2);
                                    if (customTextView2 != null) {
                                        i = R.id.tv_client_item_address3;
                                        CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_client_item_address3);
                                        if (customTextView3 != null) {
                                            i = R.id.tv_client_item_address4;
                                            CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_client_item_address4);
                                            if (customTextView4 != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // root cast happens here, so a root that is not a
                                                // NestedScrollView ends in ClassCastException. The
                                                // four CustomTextView arguments must stay in
                                                // constructor order, because their shared type lets
                                                // a swap compile.
                                                return new FragmentTab1Binding((NestedScrollView) view, appCompatImageView, appCompatImageView2, imageView, imageView2, imageView3, appCompatImageView3, customTextView, customTextView2, customTextView3, customTextView4);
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
        // getResourceName turns the id left in i into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root given to bind, the same object on each call.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    private FragmentTab1Binding(@NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AppCompatImageView appCompatImageView3, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView4) {
        this.rootView = nestedScrollView;
        this.imageView = appCompatImageView;
        this.imageView3 = appCompatImageView2;
        this.imageView8 = imageView;
        this.imageView82 = imageView2;
        this.imageView83 = imageView3;
        this.ivOpen = appCompatImageView3;
        this.tvClientItemAddress = customTextView;
        this.tvClientItemAddress2 = customTextView2;
        this.tvClientItemAddress3 = customTextView3;
        this.tvClientItemAddress4 = customTextView4;
    }
}
