/*
 * Binds the cast photo controller layout to typed fields covering its photo buttons, images, the
 * DiscreteScrollView slider, a countdown text, a NativeCPView and the included toolbar. Inflate
 * builds the view tree from the layout resource and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. Bind resolves each required id in a fixed order, wraps the
 * toolbar view in its own binding and constructs the object. The first absent view stops the
 * process with an exception naming its id.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.NativeCPView;

import com.obroria.designsystem.view.CustomTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Constructed only through bind, so each view field has passed a null check before an instance
 * exists.
 */
public final class FragmentCastPhotoControllerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnNextPhoto;

    @NonNull
    public final AppCompatImageButton btnPlayPhoto;

    @NonNull
    public final AppCompatImageButton btnPreviousPhoto;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ConstraintLayout ivControllerVolume;

    /**
     * bind only checks that this view exists; nothing here sets an adapter or other configuration
     * on it.
     */
    @NonNull
    public final DiscreteScrollView rcvSliderPhoto;

    @NonNull
    public final AppCompatImageButton roundPhotoButton;

    @NonNull
    public final AppCompatImageButton stopButton;

    /**
     * A nested binding built from the view found under R.id.toolbarCastController, not the view
     * itself.
     */
    @NonNull
    public final AllToolbarLayoutBinding toolbarCastController;

    @NonNull
    public final CustomTextView tvCountDownTimer;

    @NonNull
    public final NativeCPView viewNativeCP;

    private FragmentCastPhotoControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnNextPhoto, @NonNull AppCompatImageButton btnPlayPhoto,
            @NonNull AppCompatImageButton btnPreviousPhoto, @NonNull ImageView imageView9,
            @NonNull ImageView ivBackground, @NonNull ConstraintLayout ivControllerVolume,
            @NonNull DiscreteScrollView rcvSliderPhoto, @NonNull AppCompatImageButton roundPhotoButton,
            @NonNull AppCompatImageButton stopButton,
            @NonNull AllToolbarLayoutBinding toolbarCastController,
            @NonNull CustomTextView tvCountDownTimer, @NonNull NativeCPView viewNativeCP) {
        this.rootView = rootView;
        this.btnNextPhoto = btnNextPhoto;
        this.btnPlayPhoto = btnPlayPhoto;
        this.btnPreviousPhoto = btnPreviousPhoto;
        this.imageView9 = imageView9;
        this.ivBackground = ivBackground;
        this.ivControllerVolume = ivControllerVolume;
        this.rcvSliderPhoto = rcvSliderPhoto;
        this.roundPhotoButton = roundPhotoButton;
        this.stopButton = stopButton;
        this.toolbarCastController = toolbarCastController;
        this.tvCountDownTimer = tvCountDownTimer;
        this.viewNativeCP = viewNativeCP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCastPhotoControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCastPhotoControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; attaching
        // through the inflater would return the parent rather than the root that bind expects.
        View root = inflater.inflate(R.layout.fragment_cast_photo_controller, parent, false);
        // A caller passing true must supply a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCastPhotoControllerBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        // id is reassigned before each lookup, so after any break it names exactly the view that
        // was not found; lookups search the descendants of rootView, not rootView itself.
        missingId: {
            id = R.id.btnNextPhoto;
            AppCompatImageButton btnNextPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPhoto == null) {
                break missingId;
            }

            id = R.id.btnPlayPhoto;
            AppCompatImageButton btnPlayPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPhoto == null) {
                break missingId;
            }

            id = R.id.btnPreviousPhoto;
            AppCompatImageButton btnPreviousPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousPhoto == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivControllerVolume;
            ConstraintLayout ivControllerVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivControllerVolume == null) {
                break missingId;
            }

            id = R.id.rcvSliderPhoto;
            DiscreteScrollView rcvSliderPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rcvSliderPhoto == null) {
                break missingId;
            }

            id = R.id.roundPhotoButton;
            AppCompatImageButton roundPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (roundPhotoButton == null) {
                break missingId;
            }

            id = R.id.stopButton;
            AppCompatImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.toolbarCastController;
            // Kept as a plain View because it is wrapped in AllToolbarLayoutBinding on the next
            // line, only after passing the null check.
            View toolbarCastController = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCastController == null) {
                break missingId;
            }
            AllToolbarLayoutBinding binding_toolbarCastController = AllToolbarLayoutBinding.bind(toolbarCastController);

            id = R.id.tvCountDownTimer;
            CustomTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTimer == null) {
                break missingId;
            }

            id = R.id.viewNativeCP;
            NativeCPView viewNativeCP = ViewBindings.findChildViewById(rootView, id);
            if (viewNativeCP == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout's root
            // element to be a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentCastPhotoControllerBinding((ConstraintLayout) rootView, btnNextPhoto,
                    btnPlayPhoto, btnPreviousPhoto, imageView9, ivBackground, ivControllerVolume,
                    rcvSliderPhoto, roundPhotoButton, stopButton, binding_toolbarCastController,
                    tvCountDownTimer, viewNativeCP);
        }
        // getResourceName turns the numeric id into package:type/entry form; for example, if
        // tvCountDownTimer is absent, the message ends in :id/tvCountDownTimer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
