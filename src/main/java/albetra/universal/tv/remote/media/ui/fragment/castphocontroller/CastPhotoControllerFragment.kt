/*
 * Runs a photo slideshow that casts the chosen photo either to a browser receiver, as a JSON
 * command passed to the application's updateImageURL, or to a TV through the Connect SDK media
 * player. In both cases the image is served by the app's local HTTP server. Navigation args supply
 * the list and start index only when nothing is already playing, and they are copied into
 * companion fields so the list, index, current photo, flags, rotation and size outlive this view.
 * Settling the thumbnail slider on a new item updates the index, casts that photo and loads a
 * preview. A MainActivity countdown timer drives auto-advance, and rotation either sends the angle
 * to the browser or casts a rotated cached JPEG to the TV.
 */
package albetra.universal.tv.remote.media.ui.fragment.castphocontroller

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.databinding.FragmentCastPhotoControllerBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Photo
import albetra.universal.tv.remote.media.ui.adapter.SliderPhotoAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Const
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class CastPhotoControllerFragment : BaseBindingFragment<FragmentCastPhotoControllerBinding, CastPhotoControllerViewModel>(
    FragmentCastPhotoControllerBinding::inflate
), DiscreteScrollView.ScrollStateChangeListener<SliderPhotoAdapter.ItemSliderPhotoViewHolder>,
    DiscreteScrollView.OnItemChangedListener<SliderPhotoAdapter.ItemSliderPhotoViewHolder>{

    /**
     * Companion state is shared by every instance of this fragment, so a newly created controller
     * resumes with the list, index and playing flags left by the last one. isPlaying,
     * isBackPressed and currentPhoto are public and can be read or written from outside.
     */
    companion object{
        private var photos: ArrayList<Photo> = arrayListOf()
        private var position: Int = 0
        var currentPhoto: Photo? = null
        var isPlaying = false
        var isBackPressed = false
        private var imageHeight = 0
        private var imageWidth = 0
        private var orientation = 0
    }

    /**
     * Set to true in onCreatedView so that the first onCurrentItemChanged after setup is skipped.
     * That callback comes from the initial scrollToPosition, and skipping it avoids casting the
     * photo that was already cast from the args a second time.
     */
    private var isFragmentOpened: Boolean = false

    private lateinit var photoAdapter: SliderPhotoAdapter

    private val args: CastPhotoControllerFragmentArgs by navArgs()

    /**
     * Per-instance play toggle, so it starts false in every new fragment. The launch listener
     * reads it after each successful cast.
     */
    private var isPlayingButton = false

    /**
     * Fires when the slider settles on an item, whether from a fling, a thumbnail click or a
     * programmatic smoothScrollToPosition. Because of this, scrolling is how every path here ends
     * up casting the newly selected photo.
     */
    override fun onCurrentItemChanged(
        viewHolder: SliderPhotoAdapter.ItemSliderPhotoViewHolder?,
        adapterPosition: Int
    ) {
        viewHolder?.showStroke()
        if(isFragmentOpened){
            isFragmentOpened = false
            return
        }

        position = adapterPosition
        // The browser route is chosen while a browser receiver is alive. Otherwise the photo goes
        // through the TV media player.
        if (CastMediaApplication.instance.isBrowserAlive){
           castToBrowser()
        } else {
            castToTv()
        }
        photos[position].path?.let {
            loadPhoto(it)
        }

        viewHolder?.showStroke()
    }

    private fun autoPlayPhoto(){
        binding.tvCountDownTimer.visibility = View.VISIBLE
        // The first lambda receives the remaining milliseconds on each tick. The second runs when
        // the countdown finishes.
        MainActivity.getCountDownTimer({
            // Once isPlaying has been cleared, ticks stop updating the label but the timer itself
            // keeps running.
            if (!isPlaying){
                LogUtil.theNv("o kia")
                return@getCountDownTimer
            }
            binding.tvCountDownTimer.visibility = View.VISIBLE
            // Shows the remaining seconds rounded up. For example, 3000 ms shows 3 directly, while
            // 2500 ms becomes (2500+1000)/1000 = 3 rather than 2.
            if(it % 1000L == 0L){
                binding.tvCountDownTimer.text = (it /1000).toString()

            } else{
                binding.tvCountDownTimer.text = ((it + 1000L) /1000).toString()
            }
        },{
            binding.tvCountDownTimer.visibility = View.INVISIBLE

            // Restarting the timer on finish makes a repeating cycle, and the returned timer
            // replaces the stored one.
            MainActivity.countDownTimer = MainActivity.countDownTimer?.start()
            // After back has been pressed, the index wraps around. With 5 photos at index 4,
            // position becomes 5, which equals the size, so it resets to 0.
            if (isBackPressed){
                position += 1
                if (position == photos.size){
                    position = 0
                }
                autoPlayWhenBackPress()
            } else{
                autoPlayWhenNotBackPress()
            }
        })
    }

    /**
     * Advances without touching the slider or preview. It casts the new index and then posts
     * currentPhoto on the EventBus for any subscriber.
     */
    private fun autoPlayWhenBackPress() {
        //auto next for mirror
        if (CastMediaApplication.instance.isBrowserAlive){
            castToBrowser()
        } else {
            // This runnable and the EventBus post below both use the same 10 ms delay on the main
            // looper, so castToTv runs first and sets currentPhoto before it is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                castToTv()
            }, 10L)
        }
        //auto next for player fragment
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(currentPhoto)
        }, 10L)
    }

    /**
     * nextPhoto stops at the last index, so in this path the slideshow ends at the last photo
     * instead of wrapping. When the index does change, the smooth scroll raises
     * onCurrentItemChanged, and that callback performs the cast.
     */
    private fun autoPlayWhenNotBackPress() {
        nextPhoto()
        binding.rcvSliderPhoto.smoothScrollToPosition(position)
        photos[position].path?.let {
            loadPhoto(it)
        }
    }

    /**
     * Rotation is reset to 0 for each new photo. The dimensions read here are the ones embedded in
     * the JSON command.
     */
    private fun castToBrowser(){
        orientation = 0
        if (photos.isEmpty()) return
        val photo = photos[position]
        currentPhoto = photo
        currentPhoto?.path?.let {
            readImageSize(it)
        }
        // The 50 ms delayed runnable reads photos[position] when it runs, not when it is posted,
        // so a position change in between is picked up.
        Handler(Looper.getMainLooper()).postDelayed({
            CastMediaApplication.instance.updateImageURL("{\"command\":9,\"mime\":\"image/png\",\"url\":\"http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/photo/${photos[position].title}\",\"title\":\"video_1.mp4\",\"type\":3,\"width\":${imageWidth},\"height\":${imageHeight}}")
        }, 50L)
        isPlaying = true
    }

    /**
     * isPlaying is set before the empty check, so it ends up true even when there is nothing to
     * cast.
     */
    private fun castToTv(){
        isPlaying = true
        // Removes the rotated copies written by saveImageToCache, because each new cast starts
        // from the photo's own orientation.
        clearFolderBitmapInCache()
        if (photos.isEmpty()) return
        val photo = photos[position]
        currentPhoto = photo
        // The orientation kept for the rotate button starts from the photo's recorded orientation.
        orientation = currentPhoto?.orientation!!
        val mediaUrl = Utils.replacer(currentPhoto?.title!!)
        // Maps the URL-safe name to the real file path, so the local server can resolve the
        // /photo/ URL built below.
        CastMediaApplication.instance.server.hashMapPathFile[mediaUrl] = currentPhoto?.path!!
        val uri = "http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/photo/${mediaUrl}"
        "castToTv: ${uri}"
        val mediaInfo =
            MediaInfo.Builder(uri, "image/jpeg").setTitle(currentPhoto!!.title)
                .setDescription("Cast from Screen Share").setIcon("").build()


        //Stop all current playing media
        CastMediaApplication.instance.mediaControl?.stop(object : ResponseListener<Any> {
            // The image is displayed whether or not the stop succeeded, so a failed stop never
            // blocks the new cast.
            override fun onSuccess(obj: Any?) {
                CastMediaApplication.instance.mediaPlayer?.displayImage(
                    mediaInfo, mediaPlayerLaunchListener
                )
            }

            override fun onError(error: ServiceCommandError?) {

                CastMediaApplication.instance.mediaPlayer?.displayImage(
                    mediaInfo, mediaPlayerLaunchListener
                )
            }
        })
    }

    /**
     * Called when a launch fails, so that no stale launch session is kept.
     */
    fun stopMediaSession(){
        if (CastMediaApplication.instance.launchSession !== null) {
            CastMediaApplication.instance.launchSession = null
        }
    }

    /**
     * Lazy because it is first needed when the adapter is built in onCreatedView. The parameter
     * shadows the companion field, which is why the field is written as Companion.position.
     */
    private val itemSliderPhotoClickListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int) {
                Companion.position = position
                binding.rcvSliderPhoto.smoothScrollToPosition(position)
                photos[position].path?.let {
                    loadPhoto(it)
                }
            }
        }
    }

    /**
     * Clears the bitmap subfolder that saveImageToCache writes to. listFiles returns null when the
     * folder does not exist yet, which is why the null check is needed.
     */
    private fun clearFolderBitmapInCache() {
        val cacheFolder = File(activity?.cacheDir, "bitmap")
        val files = cacheFolder.listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }
    }

    /**
     * inJustDecodeBounds fills in only outWidth and outHeight, without allocating pixels. For a
     * 90-degree photo the sides are swapped, so a 4000x3000 file is reported as width 3000 and
     * height 4000.
     */
    private fun readImageSize(path: String) {
        val bmpFactoryOptions = BitmapFactory.Options()
        bmpFactoryOptions.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, bmpFactoryOptions)

        if (currentPhoto?.orientation == 90){
            imageHeight = bmpFactoryOptions.outWidth
            imageWidth= bmpFactoryOptions.outHeight
        }
        else{
            imageHeight = bmpFactoryOptions.outHeight
            imageWidth= bmpFactoryOptions.outWidth
        }
    }

    /**
     * Does nothing when the path does not point to an existing file. The main preview is loaded
     * through Glide.
     */
    private fun loadPhoto(uri: String) {
        if (File(uri).exists()) {
            Glide.with(CastMediaApplication.instance.applicationContext)
                .applyDefaultRequestOptions(
                    RequestOptions()
                )
                .load(uri)
                .into(binding.imageView9)

            // The background image is a heavily subsampled decode of the same file, so it is only
            // a tiny, cheap bitmap. It is applied only if decoding returned a bitmap.
            val options = BitmapFactory.Options()
            options.inSampleSize=1000
            val backgroundBitmap = BitmapFactory.decodeFile(uri, options)
            backgroundBitmap?.let {
                binding.ivBackground.setImageBitmap(backgroundBitmap)
            }
        }
    }

    /**
     * Clamped at the last index, with no wrap-around, and with a single photo the index never
     * moves.
     */
    private fun nextPhoto() {
        if (photos.size > 1 && position != photos.size - 1) {
            position += 1
        }
    }

    /**
     * Clamped at 0.
     */
    private fun previousPhoto() {
        LogUtil.c("my previous")
        if (position != 0) {
            position -= 1
        }
    }

    /**
     * Decodes the full-size current photo and rotates it by the given angle with filtering. If the
     * decode fails, this throws, and the caller's runCatching turns that into null.
     */
    private fun rotateBitmap(orientation: Float): Bitmap {
        val origin = BitmapFactory.decodeFile(currentPhoto?.path)
        val matrix = Matrix()
        LogUtil.theNv(orientation.toString())
        matrix.postRotate(orientation)
        return Bitmap.createBitmap(origin, 0, 0, origin.width, origin.height, matrix, true)
    }


    /**
     * The file is named "<angle>_<title>" from the Float angle, so 90 becomes "90.0_<title>". The
     * method returns an empty string when there is no title or an IOException occurs.
     */
    private fun saveImageToCache(currentBitmap: Bitmap, orientation: Float): String {
        var filePath: String = ""
        try {
            val cacheFolder = File(activity?.cacheDir, "bitmap")
            if (!cacheFolder.exists()) {
                cacheFolder.mkdirs()
            }
            // outFile is null when the current photo has no title, and in that case nothing is
            // written.
            val outFile = currentPhoto?.title?.let { File(cacheFolder, "${orientation}_${it}") }

            val stream = ByteArrayOutputStream()
            currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()
            if (outFile != null) {
                FileOutputStream(outFile).also {
                    it.write(byteArray)
                    it.flush()
                    it.close()

                    filePath = outFile.path
                }
            }
        } catch (e: IOException) {
            LogUtil.theNv("saveImgToCache error: $e")
        }
        return filePath
    }

    /**
     * Stores the launch session and media control of the displayed image, so that later stop()
     * calls act on it.
     */
    private val mediaPlayerLaunchListener: MediaPlayer.LaunchListener = object : MediaPlayer.LaunchListener {
        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
            CastMediaApplication.instance.launchSession = mediaLaunchObject.launchSession
            CastMediaApplication.instance.mediaControl = mediaLaunchObject.mediaControl
            if (isPlayingButton){
                MTCore.isn()
            }
        }

        // A failed launch only clears the session reference. The stored media control is left as
        // it was.
        override fun onError(error: ServiceCommandError) {
            stopMediaSession()
        }
    }

    // Rotates and caches the current photo off the main thread, then casts the cached copy
    private fun getCastToolbarSaveAndCast() {
        // Runs on Main, does the decode, rotate and write on IO, and then builds the cast request
        // back on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            var result: String? = null
            withContext(Dispatchers.IO) {
                val image = runCatching { rotateBitmap(orientation.toFloat()) }.getOrNull()

                result = image?.let { saveImageToCache(it, orientation.toFloat()) }
            }

            val savedPath = result
            if (savedPath != null){
                // The server key uses the Int angle while the file on disk uses the Float one. For
                // example, at 90 the key is "90_<name>" and it points to
                // ".../bitmap/90.0_<title>", so the key only needs to match the URL built on the
                // next line.
                CastMediaApplication.instance.server.hashMapPathFile[orientation.toString() + "_" + Utils.replacer(currentPhoto?.title!!)] = savedPath
                val url = "http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/photo/" + orientation.toString() + "_" + Utils.replacer(currentPhoto?.title!!)
                val mediaInfo = MediaInfo.Builder(url, "image/jpeg")
                    .setTitle(currentPhoto!!.title).setDescription("Cast from Screen Share").setIcon("")
                    .build()
                CastMediaApplication.instance.mediaPlayer?.displayImage(mediaInfo, mediaPlayerLaunchListener)
            }
        }
    }

    /**
     * The item animator is removed, and a 210 ms transition is used with side items scaled down to
     * 0.8. Jumping straight to position raises the initial item-change callback, which
     * isFragmentOpened then skips.
     */
    private fun setupRecyclerView() {
        binding.rcvSliderPhoto.itemAnimator = null
        binding.rcvSliderPhoto.setSlideOnFling(true)
        binding.rcvSliderPhoto.adapter = photoAdapter
        photoAdapter.submitList(photos)

        binding.rcvSliderPhoto.addOnItemChangedListener(this)
        binding.rcvSliderPhoto.addScrollStateChangeListener(this)

        binding.rcvSliderPhoto.scrollToPosition(position)
        binding.rcvSliderPhoto.setItemTransitionTimeMillis(210)
        binding.rcvSliderPhoto.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build()
        )
    }

    /**
     * Tells the base fragment which view model class to create.
     */
    override fun getViewModel(): Class<CastPhotoControllerViewModel> {
        return CastPhotoControllerViewModel::class.java
    }

    /**
     * The native view is shown only for non-VIP users.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        isFragmentOpened = true
        if (!Utils.isVip){
            binding.viewNativeCP.visibility = View.VISIBLE
            binding.viewNativeCP.showView(activity, "cp_home")
        } else {
            binding.viewNativeCP.visibility = View.GONE
        }
        FireBaseLogEvents.getInstance().log("AR_CONTROL_OPEN")
        binding.toolbarCastController.iv1Toolbar.visibility = View.GONE
        binding.toolbarCastController.tvTitleToolbar.text = getString(R.string.photo)
        setImageCastState(binding.toolbarCastController.ivCastToolbar,  binding.toolbarCastController.lottieViewCast)

        photoAdapter = SliderPhotoAdapter(requireContext(), itemSliderPhotoClickListener)
        MainActivity.setMediaCasting(false)
        isBackPressed = false
        // Args are used only when no slideshow is already playing. Returning to the controller
        // during playback keeps the companion list and index and does not cast again.
        if (!isPlaying && MTCore.isn() && (args.photos != null) && (args.position != -1)) {
            position = args.position

            photos = args.photos!!

            if (CastMediaApplication.instance.isBrowserAlive){
                castToBrowser()
            } else {
                // The TV cast is deferred by 10 ms onto the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    castToTv()
                }, 10L)
            }
        }
        // Because isPlayingButton starts false in each new instance, this call always runs on a
        // fresh fragment.
        if (!isPlayingButton) cancelPlayPhoto()

        // With an empty list the method returns before the slider is set up, so the adapter and
        // listeners are never attached.
        if (photos.size == 0) return
        photos[position].path?.let {
            loadPhoto(it)
        }
        setupRecyclerView()
    }

    override fun setupListener() {
        (activity as MainActivity).onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                isBackPressed = true
                this@CastPhotoControllerFragment.findNavController().navigateUp()
            }
        })

        // The disconnect lambda clears the playing flags, stops the media and pops the back stack.
        binding.toolbarCastController.lottieViewCast.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_CONTROL_CLICK_DISCONNECT", "TYPE", "PHOTO")
            icCastToolbarClickListener(binding.toolbarCastController.lottieViewCast,  binding.toolbarCastController.ivCastToolbar){
                isPlaying = false
                cancelPlayPhoto()
                CastMediaApplication.instance.mediaControl?.stop(null)
                isBackPressed = false
                (activity as MainActivity).findNavController(R.id.activity_main_nav_host_fragment).popBackStack()
            }
        }

        // Cycles the angle through 0, 90, 180, 270 and back to 0.
        binding.roundPhotoButton.setOnClickListener {
            orientation += 90
            if (orientation == 360){
                orientation = 0
            }
            // The browser receives the angle along with the stored size. The TV instead receives a
            // rotated copy built and cached on the device.
            if (CastMediaApplication.instance.isBrowserAlive){
                CastMediaApplication.instance.updateImageURL("{\"command\":9,\"mime\":\"image/png\",\"url\":\"http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/photo/${photos[position].title}\",\"title\":\"video_1.mp4\",\"type\":3,\"orientation\":${orientation},\"width\":${imageWidth},\"height\":${imageHeight}}")
            } else {
                getCastToolbarSaveAndCast()
            }
        }

        // Clears every playing flag and the current photo, then stops the cast on whichever route
        // is active.
        binding.stopButton.setOnClickListener {
            isPlaying = false

            isPlayingButton = false
            currentPhoto = null
            isBackPressed = false
            cancelPlayPhoto()
            if (CastMediaApplication.instance.isBrowserAlive){
                CastMediaApplication.instance.updateImageURL("{\"command\":3,\"mime\":\"image/png\",\"url\":\"http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/video/${currentPhoto?.title}\",\"title\":\"video_1.mp4\",\"type\":3}")
            } else{
                CastMediaApplication.instance.mediaControl?.stop(null)
            }
            (activity as MainActivity).findNavController(R.id.activity_main_nav_host_fragment).popBackStack()
        }

        // When the toggle is on, this pauses auto-play; otherwise it starts the countdown. The
        // toggle is flipped after either branch.
        binding.btnPlayPhoto.setOnClickListener {
            if (isPlayingButton && MTCore.isn()){
                binding.tvCountDownTimer.visibility = View.INVISIBLE
                cancelPlayPhoto()
                binding.btnPlayPhoto.setImageResource(R.drawable.ic_photo_play)
            } else {
                this.autoPlayPhoto()
                binding.btnPlayPhoto.setImageResource(R.drawable.ic_photo_pause)
            }
            isPlayingButton = !isPlayingButton

        }

        // The smooth scroll triggers onCurrentItemChanged, which casts the previous photo. At
        // index 0 nothing changes.
        binding.btnPreviousPhoto.setOnClickListener {
            this.previousPhoto()
            LogUtil.theNv(position.toString())
            binding.rcvSliderPhoto.smoothScrollToPosition(position)
            photos[position].path?.let {
                loadPhoto(it)
            }
        }

        // The smooth scroll triggers the cast as well. At the last index the position does not
        // change.
        binding.btnNextPhoto.setOnClickListener {
            this.nextPhoto()
            LogUtil.theNv(position.toString())
            binding.rcvSliderPhoto.smoothScrollToPosition(position)
            photos[position].path?.let {
                loadPhoto(it)
            }
        }

        // Routes through the dispatcher so that the callback registered above sets isBackPressed.
        binding.toolbarCastController.ivBackToolbar.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun setupObserver() {

    }

    override fun onScroll(
        scrollPosition: Float,
        currentPosition: Int,
        newPosition: Int,
        currentHolder: SliderPhotoAdapter.ItemSliderPhotoViewHolder?,
        newCurrent: SliderPhotoAdapter.ItemSliderPhotoViewHolder?
    ) {

    }

    /**
     * The stroke is hidden while scrolling, and onCurrentItemChanged shows it again on the newly
     * settled holder.
     */
    override fun onScrollStart(
        currentItemHolder: SliderPhotoAdapter.ItemSliderPhotoViewHolder,
        adapterPosition: Int
    ) {
        currentItemHolder.hideStroke()
    }

    override fun onScrollEnd(
        currentItemHolder: SliderPhotoAdapter.ItemSliderPhotoViewHolder,
        adapterPosition: Int
    ) {

    }
}
