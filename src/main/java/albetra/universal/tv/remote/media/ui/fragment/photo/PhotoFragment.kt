/*
 * Lists device photos and their folders, sorts photos by date taken, lets the user open a folder,
 * and sends the chosen photo list and index to the cast photo controller. The view model's
 * allPhoto and allFolder LiveData fill the companion-object lists, which sortData reorders in
 * place and passes to PhotoAdapter. isFolderClick picks between the full list and the open
 * folder's list, and like those lists it outlives any single fragment instance. Adapters and
 * observers are made only on the first open. If casting is not available, a tap goes to the
 * connecting screen, whose "connecting_back_key" result starts the cast from the saved position.
 */
package albetra.universal.tv.remote.media.ui.fragment.photo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentPhotoBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Folder
import albetra.universal.tv.remote.media.data.model.Photo
import albetra.universal.tv.remote.media.data.model.Photos
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.ui.adapter.FolderAdapter
import albetra.universal.tv.remote.media.ui.adapter.PhotoAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.ui.fragment.castphocontroller.CastPhotoControllerFragment
import albetra.universal.tv.remote.util.LogUtil
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.orhanobut.hawk.Hawk

class PhotoFragment :
    BaseBindingFragment<FragmentPhotoBinding, PhotoViewModel>(FragmentPhotoBinding::inflate) {
    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var folderAdapter: FolderAdapter
    /**
     * Index of the last tapped photo, kept so the connecting screen's result can start the cast at
     * the same photo.
     */
    private var position = 0
    /**
     * Cleared only after the delayed observer setup finds a live view, so a view destroyed within
     * 350 ms leaves it true and the next view repeats the setup.
     */
    private var isFirstTimeOpen = true

    override fun getViewModel(): Class<PhotoViewModel> = PhotoViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        FireBaseLogEvents.instance.log("AR_PHOTO_OPEN")

        binding.toolbarPhoto.tvTitleToolbar.text = context?.getString(R.string.photo)
        // The label shows the stored sort choice, falling back to "latest" when nothing is stored.
        binding.tvSortPhoto.text = Hawk.get("sort_type_photo", getString(R.string.latest))
        setupSmallController(binding.layoutSmallControllerPhoto)

        setImageCastState(binding.toolbarPhoto.ivCastToolbar, binding.toolbarPhoto.lottieViewCast)
        // On returning while a folder is open, the folder's photos are shown again; submitting
        // null first makes the adapter rebind instead of diffing the list against itself.
        if (isFolderClick) {
            if (::photoAdapter.isInitialized) {
                photoAdapter.submitList(null)
                photoAdapter.submitList(photosInFolder.toList())
            }
        }
        setOnBackPress()
        receiverResultListener()
        if (isFirstTimeOpen) {
            initAdapter()
            setupRecyclerView()
            // Observers are attached 350 ms later and only on the first open; setupObserverDelay
            // returns early if the view is gone by then, and isFirstTimeOpen then stays true so
            // the next view sets them.
            Handler(Looper.getMainLooper()).postDelayed({
                setupObserverDelay()
                isFirstTimeOpen = this.view == null
            }, 350)
        }
    }

    private fun receiverResultListener() {
        // Runs when the connecting screen sends its result; it is skipped when the cast started
        // from the toolbar icon or before the observers are set, so only a tapped photo resumes
        // here.
        setFragmentResultListener("connecting_back_key") { _, _ ->
            if (!isClickCastFromToolbar() && !isFirstTimeOpen) {
                CastPhotoControllerFragment.isPlaying = false
                val directions = if (isFolderClick) {
                    // The folder's photos are copied into a Photos container so the controller
                    // receives that type, starting at the saved position.
                    val photos = Photos()
                    photos.addAll(photosInFolder)
                    LogUtil.theNv(photosInFolder.size.toString())
                    PhotoFragmentDirections.actionGlobalCastPhotoControllerFragment()
                        .setPhotos(photos)
                        .setPosition(position)
                } else {
                    PhotoFragmentDirections.actionGlobalCastPhotoControllerFragment()
                        .setPhotos(photos)
                        .setPosition(position)
                }
                safeNavigate(R.id.photoFragment, directions)
            }
        }
    }

    override fun setupListener() {
        binding.toolbarPhoto.ivCastToolbar.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_PHOTO_CLICK_CAST")
            // Marks the cast as started from the toolbar so the connecting result does not open
            // the photo controller.
            setClickCastFromToolbar(true)
            navigateToConnecting()
        }
        binding.toolbarPhoto.lottieViewCast.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_PHOTO_CLICK_CAST")
            binding.apply {
                icCastToolbarClickListener(
                    binding.toolbarPhoto.lottieViewCast,
                    binding.toolbarPhoto.ivCastToolbar
                ) {
                    // Runs as the callback passed to icCastToolbarClickListener and hides the
                    // small controller bar.
                    binding.layoutSmallControllerPhoto.root.visibility = View.GONE
                }
            }
        }
        binding.toolbarPhoto.ivBackToolbar.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.layoutSmallControllerPhoto.root.setOnClickListener { navigateToController() }

        binding.toolbarPhoto.iv1Toolbar.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_PHOTO_CLICK_HELP")
            findNavController().navigate(R.id.action_global_mediaQandAFragment)
        }


        binding.tvSortPhoto.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_PHOTO_CLICK_SORT")
            // Toggles between the two orders: a stored "oldest" becomes "latest", and any other
            // stored value, including none, becomes "oldest".
            if (Hawk.get("sort_type_photo", getString(R.string.latest)) == getString(R.string.oldest)) {
                Hawk.put("sort_type_photo", getString(R.string.latest))
                binding.tvSortPhoto.text = getString(R.string.latest)
                sortData()
            } else {
                Hawk.put("sort_type_photo", getString(R.string.oldest))
                binding.tvSortPhoto.text = getString(R.string.oldest)
                sortData()
            }
        }
    }

    /**
     * Left empty because observers are attached later by setupObserverDelay.
     */
    override fun setupObserver() {}

    override fun onDestroyView() {
        parentFragment?.viewLifecycleOwner?.let {
            viewModel.allFolder.removeObservers(it)
            viewModel.allPhoto.removeObservers(it)
        }
        super.onDestroyView()
    }

    /**
     * Sets the collapsing layout's top margin to the theme's action bar height, read in pixels
     * with 0 as fallback; the TypedArray is recycled after its value is read.
     */
    private fun setMarginWhenAdsLoadFaild() {
        val params = binding.layoutCollapsing.layoutParams as CollapsingToolbarLayout.LayoutParams
        val styledAttributes =
            requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val mActionBarSize = styledAttributes.getDimension(0, 0f).toInt()
        params.topMargin = mActionBarSize
        binding.layoutCollapsing.layoutParams = params
        styledAttributes.recycle()
    }

    private fun setOnBackPress() {
        // Inside a folder, back restores the full photo list and the folder row; otherwise it
        // leaves the screen. Registering with this fragment as owner ties the callback to its
        // lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isFolderClick) {
                    binding.toolbarPhoto.tvTitleToolbar.text = this@PhotoFragment
                        .context?.getString(R.string.photo)
                    isFolderClick = false
                    photoAdapter.submitList(null)
                    photoAdapter.submitList(photos)
                    folderAdapter.submitList(folders)

                    binding.tvFolderPhoto.visibility = View.VISIBLE
                    binding.rcvFolder.visibility = View.VISIBLE
                } else {
                    this@PhotoFragment.findNavController().navigateUp()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }


    private fun setupObserverDelay() {
        // The view may be gone when the delayed call runs, and viewLifecycleOwner must not be read
        // then.
        if (view == null) return
        // While a folder is open, no observers are attached, so incoming updates cannot replace
        // the folder's list on screen.
        if (isFolderClick) return

        viewModel.allPhoto.observe(viewLifecycleOwner) { listPhotos ->
            if (listPhotos!!.isEmpty()) {
                binding.layoutNoResourcePhoto.visibility = View.VISIBLE
                binding.llLoading.visibility = View.GONE
                binding.tvFolderPhoto.visibility = View.GONE
                binding.rcvFolder.visibility = View.GONE
                binding.tvAllPhoto.visibility = View.GONE
                binding.tvSortPhoto.visibility = View.GONE
            } else {
                // Copied into the shared list so sorting, back navigation and casting all use the
                // same data.
                photos.clear()
                photos.addAll(listPhotos)
                sortData()
            }
        }

        viewModel.allFolder.observe(viewLifecycleOwner) {
            // An empty folder list is ignored, so folders already shown stay visible.
            if (it!!.isNotEmpty()) {
                folders.clear()
                folders.addAll(it)
                folderAdapter.submitList(it)
            }
        }
    }

    private fun initAdapter() {
        photoAdapter = PhotoAdapter(requireContext(), object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int) {
                setClickCastFromToolbar(false)
                this@PhotoFragment.position = position
                if (CastMediaApplication.instance.mTV?.isConnected == true || CastMediaApplication.instance.isBrowserAlive) {
                    CastPhotoControllerFragment.isPlaying = false
                    val directions = if (isFolderClick) {
                        val photos = Photos()
                        photos.addAll(photosInFolder)
                        LogUtil.theNv(photos.size.toString())
                        PhotoFragmentDirections.actionGlobalCastPhotoControllerFragment()
                            .setPhotos(photos)
                            .setPosition(position)
                    } else {
                        PhotoFragmentDirections.actionGlobalCastPhotoControllerFragment()
                            .setPhotos(photos)
                            .setPosition(position)
                    }
                    safeNavigate(R.id.photoFragment, directions)
                } else {
                    navigateToConnecting()
                }
            }
        })
        folderAdapter =
            FolderAdapter(requireContext(), object : RecycleViewOnClickListener {
                override fun onItemClick(position: Int) {
                    isFolderClick = true
                    // The folder is taken from the list the adapter currently shows, so the index
                    // matches what was tapped.
                    val folder = folderAdapter.currentList[position]
                    if (viewModel.getPhotosInFolderById(folder.id) != null) {
                        binding.toolbarPhoto.tvTitleToolbar.text = folder.name
                        photoAdapter.submitList(null)
                        photosInFolder = viewModel.getPhotosInFolderById(folder.id)!!
                        // sortData orders the folder's list by the stored choice and submits it;
                        // the submit after it passes the same list again.
                        sortData()
                        photoAdapter.submitList(photosInFolder)
                        binding.tvFolderPhoto.visibility = View.GONE
                        binding.rcvFolder.visibility = View.GONE
                    }
                }
            }, type = "image/jpeg")
    }

    private fun setupRecyclerView() {
        // No item animator, so resubmitting whole lists after sorting does not animate every cell.
        binding.rcvPhoto.itemAnimator = null
        binding.rcvFolder.adapter = folderAdapter
        binding.rcvPhoto.adapter = photoAdapter
    }

    private fun sortData() {
        // The full list is always sorted too, so leaving a folder shows it in the current order
        // without sorting again.
        if (isFolderClick)
            sortData(photosInFolder)
        sortData(photos)

        // Sorting reorders the same list instance in place, so submitting null first is needed for
        // the adapter to redraw the new order.
        photoAdapter.submitList(null)
        if (isFolderClick) {
            photoAdapter.submitList(photosInFolder)
        } else {
            photoAdapter.submitList(photos)
        }
        binding.llLoading.visibility = View.GONE
    }

    private fun sortData(photos: ArrayList<Photo>) {
        // The fallback "name_a_z" matches neither branch, so with nothing stored the list keeps
        // its loaded order. With "oldest" stored, photos taken at times 300, 100, 200 become 100,
        // 200, 300; with "latest" they become 300, 200, 100.
        val sortType = Hawk.get("sort_type_photo", getString(R.string.name_a_z))
        if (sortType == getString(R.string.oldest)) {
            // A list of zero or one photo is already in order and is left as is.
            if (photos.size > 1)
                photos.sortBy { it.dateTaken }
        } else if (sortType == getString(R.string.latest)) {
            if (photos.size > 1)
                photos.sortByDescending { it.dateTaken }
        }
    }

    companion object {
        /**
         * Held in the companion object, so the open folder state survives the view being
         * recreated, for example after returning from the controller.
         */
        private var isFolderClick = false
        private val photos = Photos()
        private val folders = ArrayList<Folder>()
        /**
         * Assigned only when a folder with photos is opened; it is read only while isFolderClick
         * is true.
         */
        private lateinit var photosInFolder: ArrayList<Photo>
    }
}
