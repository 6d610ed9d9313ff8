/*
 * Shows the media list received as navigation arguments in a bottom sheet. Tapping a row clears
 * the casting flag in MainActivity and posts the tapped position as a fragment result under
 * "show_video_found_key", but only while this dialog is the current destination in MainActivity's
 * or MusicActivity's nav graph. The dialog then closes. The companion flag is set once the view
 * exists, and the adapter is released when the view is torn down.
 */
package albetra.universal.tv.remote.media.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.ui.adapter.MediaBrowserAdapter
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.purchase.PurchaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowVideoFoundDialog : BottomSheetDialogFragment() {
    private lateinit var recyclerView: RecyclerView

    private lateinit var mediaAdapter: MediaBrowserAdapter

    /**
     * Supplies the medias list that fills the adapter. It is resolved from the fragment's
     * navigation arguments on first access.
     */
    private val args: ShowVideoFoundDialogArgs by navArgs()

    private fun navigateToPurchase() {
        context?.let {
            PurchaseActivity.startPurchase(it)
        }
    }

    private fun setUpRecyclerView() {
        mediaAdapter = MediaBrowserAdapter(
            requireContext(),
            object : RecycleViewOnClickListener {
                override fun onItemClick(pos: Int) {
                    // Runs before the result is posted, so the casting flag is already false when
                    // any result listener runs.
                    MainActivity.setMediaCasting(false)
                    val result = Bundle()
                    // The adapter position goes out unchanged; tapping the third row sends 2.
                    result.putInt("bundle_media", pos)

                    // Deliver the result only while this dialog is the current destination
                    activity?.let { activity ->
                        if (activity is MainActivity) {
                            activity.findNavController(R.id.activity_main_nav_host_fragment)
                                ?.currentDestination
                                ?.let {
                                    // If another destination is already on top, no result is set,
                                    // but the dialog is still dismissed below.
                                    if (it.id == R.id.showVideoFoundDialog) {
                                        setFragmentResult(
                                            "show_video_found_key",
                                            result
                                        )
                                    }
                                }
                        } else if (activity is MusicActivity) {
                            activity.findNavController(R.id.containerViewMusic)?.currentDestination
                                ?.let {
                                    if (it.id == R.id.showVideoFoundDialog) {
                                        setFragmentResult(
                                            "show_video_found_key",
                                            result
                                        )
                                    }
                                }
                        }
                    }
                    // Dismisses on every tap, whether or not a result was delivered.
                    dismiss()
                }
            }
        )
        // The list is submitted before the adapter is attached to the RecyclerView.
        mediaAdapter.submitList(args.medias)
        recyclerView.adapter = mediaAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_show_video_found, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isShowing = true
        // Must be assigned before setUpRecyclerView, which attaches the adapter to this view.
        recyclerView = view.findViewById(R.id.recycler_view_playlist)
        view.findViewById<AppCompatImageView>(R.id.ivCloseShowVideoFoundDialog)
        .setOnClickListener {
            dismiss()
        }
        setUpRecyclerView()
    }

    override fun onDestroyView() {
        // Releases the adapter before the view hierarchy is destroyed by super.
        mediaAdapter.release()
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared across all instances. In this class it is only ever set to true, in
         * onViewCreated.
         */
        var isShowing = false
    }
}
