/*
 * Binds a game screen layout by mapping its views into 27 slots and copying the view model's
 * totalPoint and yourPoint LiveData values, as text, into tvTotalPoint and tvYourPoint. Changes
 * arrive through setGameViewModel or the LiveData observers. Each of them only sets bits in
 * mDirtyFlags under the object lock and leads to a rebind request. executeBindings later takes and
 * clears those bits and refreshes only the text views they cover. An included loading-ads binding
 * is carried along: it shares the lifecycle owner and is invalidated, checked and executed
 * together with this binding.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albetra.universal.tv.remote.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    /**
     * Describes the one included layout: it sits inside the view at slot 0, its binding goes into
     * slot 3 of the bindings array, and it is inflated from view_loading_ads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 and 2 have no entry here, so
     * mapBindings can fill them only from the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {3},
            new int[] {R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitleToolbar, 6);
        sViewsWithIds.put(R.id.ivBannerPoint, 7);
        sViewsWithIds.put(R.id.tvDesYourPoint, 8);
        sViewsWithIds.put(R.id.ivYourPoint, 9);
        sViewsWithIds.put(R.id.ivTotalPoint, 10);
        sViewsWithIds.put(R.id.viewRegister, 11);
        sViewsWithIds.put(R.id.appCompatImageView3, 12);
        sViewsWithIds.put(R.id.viewShimmerRegister, 13);
        sViewsWithIds.put(R.id.tvRegister, 14);
        sViewsWithIds.put(R.id.viewAds, 15);
        sViewsWithIds.put(R.id.nativeAdView, 16);
        sViewsWithIds.put(R.id.nativeCpViewHome, 17);
        sViewsWithIds.put(R.id.viewScratchGame, 18);
        sViewsWithIds.put(R.id.baseLineGame, 19);
        sViewsWithIds.put(R.id.viewLuckyWheel, 20);
        sViewsWithIds.put(R.id.appCompatImageView, 21);
        sViewsWithIds.put(R.id.viewCheckin, 22);
        sViewsWithIds.put(R.id.tvCheckIn, 23);
        sViewsWithIds.put(R.id.viewWatchVideo, 24);
        sViewsWithIds.put(R.id.tvWatchVideo, 25);
        sViewsWithIds.put(R.id.luckyWheel, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers slots 0 through 26, the highest index used by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0 to 2, that onFieldChange handles.
        // The remaining arguments are the mapped views, cast and handed to the parent in its
        // parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[16]
            , (albetra.universal.tv.remote.ads.cp.MediumNativeCPView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[23]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[14]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[25]
            , (com.obroria.designsystem.view.CustomTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the root and the two bound text views removes the markers
        // mapBindings matched on, so they do not remain as view tags.
        this.mboundView0.setTag(null);
        this.tvTotalPoint.setTag(null);
        this.tvYourPoint.setTag(null);
        // Makes this binding the container of the included ads binding, so rebind requests from
        // that binding are routed through this one.
        setContainedBinding(this.viewAdsLoadingRoot);
        setRootTag(root);
        // Sets flag 0x10, which both masks 0x1a and 0x1c contain. The first pass therefore fills
        // both point texts even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, since 0x10 alone already
                // forces every text update in executeBindings.
                mDirtyFlags = 0x10L;
        }
        viewAdsLoadingRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAdsLoadingRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell the variable was not
        // accepted. A value of the wrong type for id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the gameViewModel variable
        if (1 == variableId) {
            setGameViewModel((albetra.universal.tv.remote.game.viewmodel.GameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameViewModel(@Nullable albetra.universal.tv.remote.game.viewmodel.GameFragmentViewModel GameViewModel) {
        this.mGameViewModel = GameViewModel;
        synchronized(this) {
            // Flag 0x8 is in both 0x1a and 0x1c, so a new view model refreshes both texts and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData with the same owner. Without an
        // owner, the LiveData registrations here do not observe.
        viewAdsLoadingRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under: 0 is the ads binding,
        // 1 is totalPoint and 2 is yourPoint. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAdsLoadingRoot((albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding) object, fieldId);
            case 1 :
                return onChangeGameViewModelTotalPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGameViewModelYourPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAdsLoadingRoot(albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding ViewAdsLoadingRoot, int fieldId) {
        // Only field id 0, a whole-object change, marks this binding dirty. Other field ids return
        // false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeGameViewModelTotalPoint(androidx.lifecycle.LiveData<java.lang.Integer> GameViewModelTotalPoint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // A totalPoint change sets 0x2, which only the 0x1a mask contains, so only
            // tvTotalPoint is refreshed.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeGameViewModelYourPoint(androidx.lifecycle.LiveData<java.lang.Integer> GameViewModelYourPoint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 is only in the 0x1c mask, so only tvYourPoint is refreshed.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while binding runs
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelsTotalPointGetValueToString = null;
        albetra.universal.tv.remote.media.ui.base.BaseViewModel gameViewModel = mGameViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelTotalPoint = null;
        java.lang.Integer gameViewModelTotalPointGetValue = null;
        java.lang.String viewModelsYourPointGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelYourPoint = null;
        java.lang.Integer gameViewModelYourPointGetValue = null;
        java.lang.Integer gameViewModelTotalPointGetValueInt0 = null;
        java.lang.Integer gameViewModelYourPointGetValueInt0 = null;

        // 0x1e covers totalPoint, yourPoint, the view model and the initial flag. Flag 0x1 alone
        // skips straight to the included binding.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                if (gameViewModel != null) {
                    // read gameViewModel.totalPoint
                    gameViewModelTotalPoint = gameViewModel.getTotalPoint();
                }
                    // Runs even when the LiveData is null, so a replaced or cleared view model
                    // stops being observed in slot 1.
                    updateLiveDataRegistration(1, gameViewModelTotalPoint);


                if (gameViewModelTotalPoint != null) {
                    // read gameViewModel.totalPoint.getValue()
                    gameViewModelTotalPointGetValue = gameViewModelTotalPoint.getValue();
                }

                    gameViewModelTotalPointGetValueInt0 = gameViewModelTotalPointGetValue;


                // Example: a value of 42 becomes the text "42". A null LiveData or a null value
                // leaves the string null, and setText receives null.
                if (gameViewModelTotalPointGetValueInt0 != null) {
                    // read gameViewModel.totalPoint.getValue().toString()
                    viewModelsTotalPointGetValueToString = gameViewModelTotalPointGetValueInt0.toString();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (gameViewModel != null) {
                    // read gameViewModel.yourPoint
                    gameViewModelYourPoint = gameViewModel.getYourPoint();
                }
                    updateLiveDataRegistration(2, gameViewModelYourPoint);


                if (gameViewModelYourPoint != null) {
                    // read gameViewModel.yourPoint.getValue()
                    gameViewModelYourPointGetValue = gameViewModelYourPoint.getValue();
                }

                    gameViewModelYourPointGetValueInt0 = gameViewModelYourPointGetValue;


                if (gameViewModelYourPointGetValueInt0 != null) {
                    // read gameViewModel.yourPoint.getValue().toString()
                    viewModelsYourPointGetValueToString = gameViewModelYourPointGetValueInt0.toString();
                }
            }
        }
        // Text is set only for the masks that were dirty. With flag 0x2 alone, tvYourPoint keeps
        // its current text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPoint, viewModelsTotalPointGetValueToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourPoint, viewModelsYourPointGetValueToString);
        }
        // Runs the included binding's pending bindings in the same pass, after this layout's texts
        // are set.
        executeBindingsOn(viewAdsLoadingRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAdsLoadingRoot
        flag 1 (0x2L): gameViewModel.totalPoint
        flag 2 (0x4L): gameViewModel.yourPoint
        flag 3 (0x8L): gameViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
