/*
 * Lists local audio or video files with a row of folders, and lets the user sort, search, open a
 * folder, delete an item, play it on the phone, or cast the list starting at a tapped item. The
 * view model's allVideo and allFolder fill the companion lists medias and folders. sortData orders
 * those lists by the label stored in Hawk before they reach mediaAdapter. Tapping a folder or
 * running a search enters folder mode, which shows mediasInFolder instead of the full list; back
 * leaves that mode before it leaves the screen. Any type other than audio/mp3 is handled as video.
 */
package albetra.universal.tv.remote.media.ui.fragment.media

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentMediaBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Folder
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.data.model.Medias
import albetra.universal.tv.remote.media.interfaces.IcMoreVideoClickListener
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.ui.adapter.FolderAdapter
import albetra.universal.tv.remote.media.ui.adapter.MediaAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerFragment
import albetra.universal.tv.remote.media.ui.fragment.castphocontroller.CastPhotoControllerFragment
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.DeviceUtil
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.orhanobut.hawk.Hawk
import com.obroria.designsystem.view.dialog.DialogConfirmation

class MediaFragment : BaseBindingFragment<FragmentMediaBinding, MediaViewModel>(
    FragmentMediaBinding::inflate
) {

    /**
     * Only type is read from the arguments; audio/mp3 selects the audio logs, titles, loading,
     * sort key and delete URI, and every other value takes the video path.
     */
    private val args: MediaFragmentArgs by navArgs()
    /**
     * Index of the item last passed to castTo; receiverResultListener reuses it to open the
     * controller once the connecting screen returns.
     */
    private var position = 0
    /**
     * Both adapters are created together in initAdapter on the first view only, and later views of
     * this instance keep them.
     */
    internal lateinit var mediaAdapter: MediaAdapter
    internal lateinit var folderAdapter: FolderAdapter
    /**
     * Index in the shown list of the item awaiting deletion, or -1 for none. It is set when the
     * confirm dialog opens and reset on cancel, on a refused delete request, or after the list is
     * updated.
     */
    private var positionItemDelete = -1

    /**
     * Always sorts the full list, and also the folder list in folder mode, by the order stored
     * under sortKey; then it shows whichever list is current and hides the loading view. Both
     * lists are sorted in place.
     */
    internal fun sortData(sortKey: String) {
        isFolderGone.let {
            if (it) {
                sortData(sortKey, mediasInFolder)
            }
        }
        sortData(sortKey, medias)
        // Submitting null first makes the next submit a change from an empty list, even though the
        // list object is the same one shown before the in-place sort.
        mediaAdapter.submitList(null)
        isFolderGone.let {
            if (it) {
                mediaAdapter.submitList(mediasInFolder)
            } else {
                mediaAdapter.submitList(medias)
            }
        }
        binding.llLoading.visibility = View.GONE
    }

    /**
     * Maps the stored label to an order by comparing it with the sort menu's string resources. It
     * defaults to A-to-Z when nothing is stored, and a label matching none of them leaves the list
     * unchanged. The parameter hides the companion medias inside this method. Example: latest on
     * items dated [5, 9] gives [9, 5].
     */
    private fun sortData(sortKey: String, medias: ArrayList<Media>) {
        when (Hawk.get(sortKey, getString(R.string.name_a_z))) {
            getString(R.string.name_a_z) -> {
                medias.sortWith { o1, o2 ->
                    AscendingTitleComparator.compare(o1, o2)
                }
            }

            getString(R.string.name_z_a) -> {
                medias.sortWith { o1, o2 ->
                    DescendingTitleComparator.compare(o1, o2)
                }
            }

            getString(R.string.oldest) -> {
                // Date and size sorts skip lists with zero or one item, where the order cannot
                // change.
                if (medias.size > 1) {
                    medias.sortBy { it.dataTaken }
                }
            }

            getString(R.string.latest) -> {
                if (medias.size > 1) {
                    medias.sortByDescending { it.dataTaken }
                }
            }

            getString(R.string.largest_file) -> {
                if (medias.size > 1) {
                    medias.sortByDescending { it.size }
                }
            }

            getString(R.string.lightest_file) -> {
                if (medias.size > 1) {
                    medias.sortBy { it.size }
                }
            }
        }
    }

    override fun setupListener() {
        // The plain toolbar cast icon marks the cast as started from the toolbar, so
        // receiverResultListener will not open the controller when the connecting screen returns.
        binding.toolbarVideo.ivCastToolbar.setOnClickListener {
            args.let {
                if (it.type == "audio/mp3") {
                    FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_CAST")
                } else {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_CAST")
                }
            }
            setClickCastFromToolbar(true)
            navigateToConnecting()
        }
        binding.toolbarVideo.lottieViewCast.setOnClickListener {
            args.let {
                if (it.type == "audio/mp3") {
                    FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_CAST")
                } else {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_CAST")
                }
            }
            // The animated cast icon hands control to icCastToolbarClickListener; its callback
            // drops the connecting result listener and hides the small controller.
            icCastToolbarClickListener(binding.toolbarVideo.lottieViewCast, binding.toolbarVideo.ivCastToolbar) {
                clearFragmentResultListener("connecting_back_key")
                binding.layoutSmallControllerMedia.root.visibility = View.GONE
            }
        }
        binding.toolbarVideo.ivBackToolbar.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.tvSortVideo.setOnClickListener {
            args.let {
                if (it.type == "audio/mp3") {
                    FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_SORT")
                } else {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_SORT")
                }
            }
            showPopupMenuSortVideo(it)
        }
        binding.toolbarVideo.iv1Toolbar.setOnClickListener {
            args.let {
                if (it.type == "audio/mp3") {
                    FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_HELP")
                } else {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_HELP")
                }
            }
            findNavController().navigate(R.id.action_global_mediaQandAFragment)
        }
        // Tapping the small controller bar opens the full cast controller.
        binding.layoutSmallControllerMedia.let { it.root.setOnClickListener { view -> navigateToController() } }
        binding.edtSearchVideo.setOnClickListener {
            args.let {
                if (it.type == "audio/mp3") {
                    FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_SEARCH")
                } else {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_SEARCH")
                }
            }
        }
        // Logs the search event on every focus change, both gaining and losing focus, because the
        // flag b is never checked.
        binding.edtSearchVideo.setOnFocusChangeListener { text, b ->
            args.let {
                if (it.type == "audio/mp3") {
                    FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_SEARCH")
                } else {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_SEARCH")
                }
            }
        }
        binding.edtSearchVideo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the default handling runs.
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    // A search enters folder mode before searchMedia runs, so the results go to
                    // mediasInFolder and back returns to the full list.
                    isFolderGone = true
                    searchMedia(p0?.text.toString())
                    activity?.let { DeviceUtil.hideKeyboard(it) }
                    binding.let {
                        // These lines run after searchMedia, so the results show without the
                        // folder row, the list label or the sort button.
                        it.tvFolderVideo.visibility = View.GONE
                        it.rcvFolder.visibility = View.GONE
                        it.tvAllVideo.visibility = View.GONE
                        it.tvSortVideo.visibility = View.GONE
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Matches titles against the whole list, not the current folder, ignoring case. An empty query
     * shows an empty list instead of all items, and that empty list becomes mediasInFolder too.
     */
    private fun searchMedia(title: String) {
        if (title != "") {
            val filteredVideos = medias.filter {
                it.title.lowercase().contains(title.lowercase())
            }

            if (filteredVideos.isNotEmpty()) {
                binding.let {
                    it.layoutNoResourceMedia.visibility = View.GONE
                    it.tvAllVideo.visibility = View.VISIBLE
                    it.tvSortVideo.visibility = View.VISIBLE
                }
            } else {
                binding.let {
                    it.layoutNoResourceMedia.visibility = View.VISIBLE
                    it.tvAllVideo.visibility = View.GONE
                    it.tvSortVideo.visibility = View.GONE
                }
            }
            // In the Kotlin standard library, filter builds an ArrayList, so this cast holds. The
            // results become the list that deletes, casts and play-on-phone index into.
            mediasInFolder = filteredVideos as ArrayList<Media>

            mediaAdapter.submitList(null)
            mediaAdapter.submitList(filteredVideos)
        } else {
            mediasInFolder = arrayListOf()
            mediaAdapter.submitList(mediasInFolder)
        }
    }

    /**
     * Sets the toolbar title and list label for the type and asks the view model to load all
     * items. In folder mode it does nothing, so a recreated view inside a folder or search keeps
     * mediasInFolder on screen and does not reload.
     */
    private fun setUpViewFollowType() {
        if (isFolderGone) return
        args.let {
            when (it.type == "audio/mp3") {
                true -> {
                    binding.toolbarVideo.tvTitleToolbar.text = context?.getString(R.string.audio)
                    binding.tvAllVideo.text = context?.getString(R.string.all_audio)
                    viewModel.loadAllAudio()
                }

                false -> {
                    binding.toolbarVideo.tvTitleToolbar.text = context?.getString(R.string.video)
                    binding.tvAllVideo.text = context?.getString(R.string.all_video)
                    viewModel.loadAllVideo()
                }
            }
        }
    }

    /**
     * Connects the loaded data to the lists. It stops if the view is already gone, as when the 350
     * ms delay outlasts the view, and it also stops in folder mode.
     */
    private fun setupObserverDelay() {
        if (view == null) {
            return
        }
        if (isFolderGone) return
        viewModel.allVideo.observe(viewLifecycleOwner) {
            // A non-empty result replaces the shared full list and goes through sortData, which
            // also submits it. An empty result shows the no-files view and hides every list
            // control and the loading view.
            if (it.isNotEmpty()) {
                medias.clear()
                medias.addAll(it)
                args.let {
                    if (it.type == "audio/mp3") {
                        sortData("sort_type_audio")
                    } else {
                        sortData("sort_type_video")
                    }
                }
            } else {
                binding.let {
                    it.layoutNoResourceMedia.visibility = View.VISIBLE
                    it.tvFolderVideo.visibility = View.GONE
                    it.rcvFolder.visibility = View.GONE
                    it.tvAllVideo.visibility = View.GONE
                    it.tvSortVideo.visibility = View.GONE
                    it.edtSearchVideo.visibility = View.GONE
                    it.llLoading.visibility = View.GONE
                }
            }
        }
        viewModel.allFolder.observe(viewLifecycleOwner) {
            // An empty folder result is ignored, so the previous folders stay in place.
            if (it.isNotEmpty()) {
                folders.clear()
                folders.addAll(it)
                folderAdapter.submitList(null)
                folderAdapter.submitList(it)
            }
        }
    }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. It is passed to Utils.deleteFile, and its result decides whether the pending
     * delete is applied to the list or dropped.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            updateRecyclerViewAfterDelete()
            toast(R.string.delete_success)
        } else {
            positionItemDelete = -1
        }
    }

    override fun setupObserver() {

    }

    private fun initAdapter() {
        mediaAdapter =
            MediaAdapter(requireContext(), args.type, itemVideoClickListener, icMoreVideoClickListener)
        folderAdapter = FolderAdapter(requireContext(), itemFolderClickListener, args.type)
    }

    private fun setupRecyclerView() {
        // With no item animator, the frequent null-then-list resubmits swap rows without
        // animation.
        binding.rcvVideo.itemAnimator = null
        binding.rcvFolder.adapter = folderAdapter
        binding.rcvVideo.adapter = mediaAdapter
    }

    /**
     * position is an index into the list shown now: mediasInFolder in folder mode, medias
     * otherwise. The same index is stored for updateRecyclerViewAfterDelete.
     */
    private fun showDialogConfirmDelete(position: Int) {
        val dialog = DialogConfirmation(requireContext())
        dialog.setBackground(R.drawable.bg_dialog_confirm_delete)
        dialog.setTitle(R.string.do_you_want_to_delete_this_file)
        dialog.setDescription("")
        dialog.setDialogStyle(DialogConfirmation.STYLE_NORMAL)
        dialog.setTextPositive(R.string.delete)
        dialog.setTextNegative(R.string.all_cancel)
        positionItemDelete = position
        dialog.setOnConfirmDeleteDialogListener(object : DialogConfirmation.OnConfirmDeleteDialogListener {
            override fun onCancelDialog() {
                positionItemDelete = -1
            }

            override fun onConfirmDeleteDialog() {
                isFolderGone.let {
                    when (it) {
                        true -> {
                            args.let {
                                if (it.type == "audio/mp3") {

                                    Utils.deleteFile(mediasInFolder[position].path,
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                        intentSenderLauncher)
                                    // On Android 9 and lower the list is updated and success is
                                    // shown right here. On newer versions only an OK result in
                                    // intentSenderLauncher does this.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                        updateRecyclerViewAfterDelete()
                                        toast(R.string.delete_success)
                                    }
                                } else {
                                    Utils.deleteFile(mediasInFolder[position].path,
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        intentSenderLauncher)
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                        updateRecyclerViewAfterDelete()
                                        toast(R.string.delete_success)
                                    }
                                }
                            }
                        }

                        else -> {
                            args.let {
                                if (it.type == "audio/mp3") {
                                    Utils.deleteFile(medias[position].path,
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                        intentSenderLauncher)
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                        updateRecyclerViewAfterDelete()
                                        toast(R.string.delete_success)
                                    }
                                } else {
                                    Utils.deleteFile(medias[position].path,
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        intentSenderLauncher)
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                        updateRecyclerViewAfterDelete()
                                        toast(R.string.delete_success)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        dialog.show()
    }

    private fun updateRecyclerViewAfterDelete() {
        // Runs only when the pending index is inside the adapter's current count, so -1 or an
        // index past a shrunk list does nothing.
        if (positionItemDelete >= 0 && positionItemDelete < mediaAdapter.itemCount) {
            isFolderGone.let {
                when (it) {
                    true -> {
                        // A copy without the item is shown at once. The shared list itself changes
                        // in the block posted 300 ms later and still holds the item until then.
                        val mutableList = mediasInFolder.toMutableList()
                        val item: Media = mutableList.removeAt(positionItemDelete)
                        mediaAdapter.submitList(mutableList)

                        Handler(Looper.getMainLooper()).postDelayed({
                            // In folder mode the item also leaves the full list, matched by
                            // equality rather than index because positions differ between the two
                            // lists. Example: removing index 2 from a folder list of 5 leaves 4
                            // there, and medias drops the same item wherever it sits.
                            mediasInFolder.removeAt(positionItemDelete)
                            deleteMediaInFolder(item)
                            medias.remove(item)
                            positionItemDelete = -1
                        }, 300)
                    }
                    else -> {
                        val mutableList = medias.toMutableList()
                        val item: Media = mutableList.removeAt(positionItemDelete)
                        mediaAdapter.submitList(mutableList)

                        Handler(Looper.getMainLooper()).postDelayed({
                            medias.removeAt(positionItemDelete)
                            deleteMediaInFolder(item)
                            positionItemDelete = -1
                        }, 300)
                    }
                }
            }
        }
    }

    /**
     * Keeps the view model's per-folder cache in step with a delete. The folder is found by the
     * item's bucketId as an Int, and its list is replaced by a new ArrayList without the first
     * equal item. A folder with no cached list is left alone.
     */
    private fun deleteMediaInFolder(media: Media) {
        val getMediasInFolderById =
            viewModel.getMediasInFolderById(media.bucketId.toInt())
        if (getMediasInFolderById != null) {
            viewModel.setAllMedia(
                media.bucketId.toInt(),
                ArrayList(getMediasInFolderById.toList().minus(media))
            )
        }
    }

    /**
     * position indexes the shown list, as in showDialogConfirmDelete.
     */
    private fun showPopupMenuOptionVideo(position: Int, view: View) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.videoPopupMenu)
        val popupMenu = PopupMenu(wrapper, view, 0)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_option_media, popupMenu.menu)
        args.let {
            if (it.type == "audio/mp3") {
                // Audio items cannot be played on the phone from this menu.
                popupMenu.menu.findItem(R.id.play_on_phone).isVisible = false
            }
        }

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.cast_to -> {
                    args.let {
                        if (it.type == "audio/mp3") {
                            FireBaseLogEvents.getInstance().log("AR_AUDIO_CLICK_MENU_CAST")
                        } else {
                            FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_MENU_CAST")
                        }
                    }
                    // Both flags are reset before casting, as the row tap in
                    // itemVideoClickListener also does.
                    MainActivity.setMediaCasting(false)
                    CastPhotoControllerFragment.isBackPressed = false
                    castTo(position)
                }
                R.id.delete -> {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_DELETE")
                    showDialogConfirmDelete(position)
                }
                R.id.play_on_phone -> {
                    FireBaseLogEvents.getInstance().log("AR_VIDEO_CLICK_PHONE")
                    isFolderGone.let {
                        when (it) {
                            true -> {
                                safeNavigate(R.id.mediaFragment,
                                    MediaFragmentDirections.actionMediaFragmentToPlayMediaOnPhoneFragment(
                                        mediasInFolder[position]
                                    ))
                            }
                            else -> {
                                safeNavigate(R.id.mediaFragment,
                                    MediaFragmentDirections.actionMediaFragmentToPlayMediaOnPhoneFragment(
                                        medias[position]
                                    ))
                            }
                        }
                    }
                }
            }
            // Every menu click is reported as handled.
            true
        }
        popupMenu.show()
    }

    private fun showPopupMenuSortVideo(view: View) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.videoPopupMenu)
        val popupMenu = PopupMenu(wrapper, view, 0)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_sort_media, popupMenu.menu)
        // The chosen item's title is both shown on the sort button and stored as the sort label.
        // sortData therefore applies an order only while the menu titles equal the string
        // resources it compares against.
        popupMenu.setOnMenuItemClickListener { item ->
            binding.tvSortVideo.text = item.title
            args.let {
                if (it.type == "audio/mp3") {
                    Hawk.put("sort_type_audio", item.title.toString())
                    sortData("sort_type_audio")
                } else {
                    Hawk.put("sort_type_video", item.title.toString())
                    sortData("sort_type_video")
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Lazy, so the listener is built on first use, when initAdapter passes it to MediaAdapter.
     */
    private val itemVideoClickListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int) {
                MainActivity.setMediaCasting(false)
                CastPhotoControllerFragment.isBackPressed = false
                castTo(position)
            }
        }
    }

    private val icMoreVideoClickListener by lazy {
        object : IcMoreVideoClickListener {
            override fun onItemClick(position: Int, view: AppCompatImageView) {
                showPopupMenuOptionVideo(position, view)
            }
        }
    }

    private val itemFolderClickListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int) {
                // Folder mode starts only with the folder's cached items, so a folder without them
                // leaves the full list, whose rows are then read from medias.
                val item = folderAdapter.currentList[position]
                if (viewModel.getMediasInFolderById(item.id) != null) {
                    isFolderGone = true
                    binding.let {
                        it.toolbarVideo.tvTitleToolbar.text = item.name
                        mediaAdapter.submitList(null)
                        mediasInFolder = viewModel.getMediasInFolderById(item.id) as ArrayList<Media>
                        args.let {
                            if (it.type == "audio/mp3") {
                                sortData("sort_type_audio")
                            } else {
                                sortData("sort_type_video")
                            }
                        }
                        mediaAdapter.submitList(mediasInFolder)
                        it.edtSearchVideo.visibility = View.GONE
                        it.tvFolderVideo.visibility = View.GONE
                        it.rcvFolder.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * If mtv reports connected or isBrowserAlive is true, opens the cast controller with a copy of
     * the shown list and the tapped index. Otherwise it opens the connecting screen, and
     * receiverResultListener later resumes with the stored position.
     */
    internal fun castTo(position: Int) {
        // Clearing the toolbar flag lets receiverResultListener continue this cast after the
        // connecting screen returns.
        setClickCastFromToolbar(false)
        this.position = position
        if ((CastMediaApplication.getInstance().mtv != null && CastMediaApplication.getInstance().mtv!!.isConnected) || CastMediaApplication.getInstance()
                .isBrowserAlive()
        ) {
            CastMediaControllerFragment.isPlaying = false
            isFolderGone.let {
                when (it) {
                    true -> {
                        // A new Medias collection is filled and passed, so later removals from the
                        // shared lists do not change the argument's list.
                        val medias = Medias()
                        medias.addAll(mediasInFolder)
                        safeNavigate(R.id.mediaFragment,
                            MediaFragmentDirections.actionGlobalCastControllerFragment(medias, position, args.type))
                    }
                    else -> {
                        safeNavigate(R.id.mediaFragment,
                            MediaFragmentDirections.actionGlobalCastControllerFragment(Medias().apply { addAll(medias) }, position, args.type))
                    }
                }
            }
        } else {
            navigateToConnecting()
        }
    }

    /**
     * Adapters and observers are set up only once per instance; later view recreations reuse them.
     * It stays true while the view goes before the observers are set, so the next view sets them.
     */
    private var isFirstTimeOpen: Boolean = true
    /**
     * Runs for each new view. It restores the cast icons, small controller and sort label, and
     * re-shows the folder list in folder mode. Then it wires back handling, loading and the
     * connecting result. Adapters and the delayed observers come only on the first view.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.let {
            setImageCastState(it.toolbarVideo.ivCastToolbar, it.toolbarVideo.lottieViewCast)
            setupSmallController(it.layoutSmallControllerMedia)
        }
        args.let {
            if (it.type == "audio/mp3") {
                FireBaseLogEvents.getInstance().log("AR_AUDIO_OPEN")
                binding.tvSortVideo.text = Hawk.get("sort_type_audio", getString(R.string.name_a_z))
            } else {
                FireBaseLogEvents.getInstance().log("AR_VIDEO_OPEN")
                binding.tvSortVideo.text = Hawk.get("sort_type_video", getString(R.string.name_a_z))
            }
        }

        if (isFolderGone) {
            // In folder mode a recreated view gets a fresh copy of mediasInFolder one ms after
            // clearing. The check skips this when this instance never created its adapters.
            if (::mediaAdapter.isInitialized) {
                mediaAdapter.submitList(null)
                Handler(Looper.getMainLooper()).postDelayed({
                    val list = mutableListOf<Media>()
                    list.addAll(mediasInFolder.toMutableList())
                    mediaAdapter.submitList(list)
                }, 1)
            }
        }

        setOnBackPress()
        setUpViewFollowType()
        receiverResultListener()
        if (isFirstTimeOpen) {
            initAdapter()
            setupRecyclerView()
                // Observers attach 350 ms after the view is created.
                Handler(Looper.getMainLooper()).postDelayed({
                    setupObserverDelay()
                    isFirstTimeOpen = this.view == null
                }, 350)
        }
    }

    /**
     * When the connecting screen sends connecting_back_key, reopens the cast controller with the
     * stored position and the current list. It skips this if the cast came from the toolbar or if
     * the observers have not been attached yet. It is registered per view and cleared in
     * onDestroyView.
     */
    private fun receiverResultListener() {
        setFragmentResultListener("connecting_back_key") { _, _ ->
            if (!isClickCastFromToolbar() && !isFirstTimeOpen) {
                CastMediaControllerFragment.isPlaying = false
                isFolderGone.let {
                    when (it) {
                        true -> {
                            val medias = Medias()
                            medias.addAll(mediasInFolder)
                            safeNavigate(R.id.mediaFragment,
                                MediaFragmentDirections.actionGlobalCastControllerFragment(medias,
                                    position,
                                    args.type))
                        }
                        else -> {
                            safeNavigate(R.id.mediaFragment,
                                MediaFragmentDirections.actionGlobalCastControllerFragment(Medias().apply { addAll(medias) },
                                    position,
                                    args.type))
                        }
                    }
                }
            }
        }
    }

    private fun setMarginWhenAdsLoadFaild() {
        val layoutParams = binding.layoutCollapsing.layoutParams as CollapsingToolbarLayout.LayoutParams
        val typedArray = requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val actionBarSize = typedArray.getDimension(0, 0f)
        layoutParams.topMargin = actionBarSize.toInt()
        binding.layoutCollapsing.layoutParams = layoutParams
        typedArray.recycle()
    }

    /**
     * Back first leaves folder or search mode and restores the full list, the folders and the
     * hidden controls; only back outside folder mode navigates up. The callback is bound to this
     * fragment's lifecycle.
     */
    private fun setOnBackPress() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isFolderGone.let {
                    when (it) {
                        true -> {
                            when (args.type == "audio/mp3") {
                                true -> {
                                    binding.toolbarVideo.tvTitleToolbar.text =
                                        context?.getString(R.string.audio)
                                }
                                false -> {
                                    binding.toolbarVideo.tvTitleToolbar.text =
                                        context?.getString(R.string.video)
                                }
                            }
                            binding.edtSearchVideo.setText("")
                            isFolderGone = false
                            mediaAdapter.submitList(null)
                            mediaAdapter.submitList(medias)
                            folderAdapter.submitList(folders)
                            binding.let {
                                it.edtSearchVideo.visibility = View.VISIBLE
                                it.tvFolderVideo.visibility = View.VISIBLE
                                it.rcvFolder.visibility = View.VISIBLE
                                it.tvAllVideo.visibility = View.VISIBLE
                                it.tvSortVideo.visibility = View.VISIBLE
                                it.layoutNoResourceMedia.visibility = View.GONE
                            }
                        }
                        else -> {
                            findNavController().navigateUp()
                        }
                    }
                }
            }

        }
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    companion object {
        /**
         * True while mediasInFolder, from a folder tap or a search, is the shown list. Every place
         * that sets it true also assigns mediasInFolder, which the lateinit field needs before
         * folder mode reads it. Like the other companion fields, it is shared by all instances and
         * outlives each view.
         */
        internal var isFolderGone: Boolean = false
        /**
         * Full sorted list for the type; each non-empty load replaces its contents.
         */
        private var medias: Medias = Medias()
        private var folders: ArrayList<Folder> = ArrayList()

        /**
         * Items of the opened folder, or the search results; deletes, casts and play-on-phone
         * index into it while isFolderGone is true.
         */
        internal lateinit var mediasInFolder: ArrayList<Media>
    }

    override fun getViewModel(): Class<MediaViewModel> = MediaViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Checking one adapter is enough because initAdapter creates both together.
        if (::mediaAdapter.isInitialized) {
            mediaAdapter.release()
            folderAdapter.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        parentFragment?.viewLifecycleOwner?.let {
            viewModel.allFolder.removeObservers(it)
            viewModel.allVideo.removeObservers(it)
        }

        // Stops results from arriving while no view exists; receiverResultListener registers again
        // for the next view.
        clearFragmentResultListener("connecting_back_key")
    }
}
