/*
 * Shows a paged list of trending music inside a parent MusicOnlineFragment and switches between a
 * loading animation, the list and an error panel based on the paging load state. setupObserver
 * feeds each PagingData emitted by the view model's trendingMusic into SearchAdapter, and
 * onCreatedView wires the adapter and captures the parent fragment. Favorite and playlist actions
 * go through a view model scoped to the parent fragment. When a refresh fails while offline, a
 * connectivity receiver is registered that refetches once the device reconnects, and onDestroyView
 * unregisters it.
 */
package albetra.universal.tv.remote.musiconline.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentMusicTrendingBinding
import albetra.universal.tv.remote.musiconline.adapter.SearchAdapter
import albetra.universal.tv.remote.musiconline.adapter.SearchStateAdapter
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.MusicOnlineViewModel
import albetra.universal.tv.remote.musiconline.viewmodel.MusicTrendingViewModel
import albetra.universal.tv.remote.util.DeviceUtil
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.visible
import com.google.android.material.transition.MaterialFadeThrough

class MusicTrendingFragment :
    BaseMusicOnlineFragment<FragmentMusicTrendingBinding, MusicTrendingViewModel>(FragmentMusicTrendingBinding::inflate) {
    override fun getViewModel() = MusicTrendingViewModel::class.java

    private lateinit var connectReceiver: BroadcastReceiver

    private var musicOnlineFragment : MusicOnlineFragment? = null

    /**
     * Scoped to the parent fragment, so this instance is shared with any other fragment that
     * requests it with the parent as owner, including its playlists and favorites.
     */
    private val parentViewModel : MusicOnlineViewModel by viewModels(ownerProducer = {requireParentFragment()})

    /**
     * Asks the view model for a fresh trending load and pushes each emitted PagingData into the
     * adapter; the connectivity receiver calls this after the device reconnects.
     */
    private fun fetchDataTrending() {
        mainViewModel.trendingMusic()
        mainViewModel.trendingMusic.observe(viewLifecycleOwner) {
            it?.let {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    private val adapter: SearchAdapter by lazy { SearchAdapter() }

    /**
     * The footer's retry action calls adapter.retry(), which repeats the last failed paging load.
     */
    private val loaderStateAdapter: SearchStateAdapter by lazy { SearchStateAdapter { adapter.retry() } }

    private fun setupAdapter() {
        // Returns early once the RecyclerView has an adapter, so the click lambdas and load-state
        // listener are not attached a second time for the same view.
        if (binding.rcvTrending.adapter != null) return

        adapter.itemClick = { position, item ->
            musicOnlineFragment?.let {
                // Navigation runs only when onCreatedView found a MusicOnlineFragment parent;
                // otherwise the click does nothing.
                navigateToPlayMusic(it.viewLoadingAds)
            }
        }

        adapter.menuClick = { item, menuItem, _ ->
            dataSelect = item

            when (menuItem.id) {
                ItemMenu.ID_ADD_FAVORITE -> {
                    // Points are deducted only after a successful add, so adding a song that is
                    // already a favorite costs nothing.
                    if (checkPoint(menuItem)) {
                        parentViewModel.addMusicFavorite(item) { addSuccess ->
                            context?.let {
                                if (addSuccess) {
                                    pointDeduction(menuItem)

                                    setFragmentResult2("update_favorite")

                                    Toast.makeText(
                                        it, getString(R.string.des_add_favorite_added), Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        it, getString(R.string.des_add_favorite_exists), Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }

                ItemMenu.ID_ADD_PLAYLIST -> {
                    showDialogPlaylist(menuItem, item, parentViewModel.playlists)
                }

                ItemMenu.ID_SHARE -> {
                    shareSong(item)
                }
            }
        }

        binding.rcvTrending.setHasFixedSize(true)
        binding.rcvTrending.post {
            // The adapter is assigned in a posted runnable, so it is set after the current layout
            // pass rather than immediately.
            binding.rcvTrending.adapter = adapter.withLoadStateFooter(loaderStateAdapter)
        }

        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.Error) {
                // The early return keeps the branches below from hiding the error panel; with no
                // context, a refresh error falls through to the else branch and shows the list
                // instead.
                context?.let {
                    if (!DeviceUtil.isConnected(it)) {
                        // Each offline refresh error replaces the previously registered receiver,
                        // so onDestroyView has only one to unregister.
                        intConnectReceiver()
                        updateViewError(true)
                    } else {
                        updateViewError(false)
                    }
                    binding.pbLoading.gone()
                    binding.rcvTrending.gone()
                    binding.layoutErrorTrending.visible()
                    return@addLoadStateListener
                }
            }

            if (loadState.source.refresh is LoadState.Loading) {
                binding.pbLoading.visibility = View.VISIBLE
                binding.layoutErrorTrending.gone()
                binding.rcvTrending.gone()
            } else {
                binding.pbLoading.gone()
                // Example: refresh finished, append reached the end and itemCount is 0, so the
                // empty state shows the no-resource image with the refresh text.
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    binding.rcvTrending.gone()
                    updateViewError(false)
                    binding.layoutErrorTrending.visible()
                } else {
                    binding.layoutErrorTrending.gone()
                    binding.rcvTrending.visible()
                }
            }
        }
    }

    private fun updateViewError(isNetworkErrors:Boolean){
        // Image and message are chosen together, so the panel always pairs the no-network image
        // with the networking hint and the other image with the refresh hint.
        val drawable = if (isNetworkErrors) R.drawable.img_no_network_music else R.drawable.img_no_resource_music
        binding.ivErrorTrending.setImageResource(drawable)
        val desError = if (isNetworkErrors) getString(R.string.check_networking) else getString(R.string.refresh_data)
        binding.tvDesErrorTrending.text = desError

    }

    // Reloads the trending list once the connection comes back while it is still empty
    private fun intConnectReceiver() {
        if (this::connectReceiver.isInitialized) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is no
                // longer registered, and this catch ignores that case.
                activity?.unregisterReceiver(connectReceiver)
            } catch (_: Exception) {

            }
        }
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Refetches only while the list is still empty, so later connectivity
                    // broadcasts after data has loaded do not reload it.
                    if (adapter.itemCount == 0 && DeviceUtil.isConnected(context)) {
                        fetchDataTrending()
                    }
                }
            }

            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // The overload that takes an export flag exists from API 33; older versions use the
            // two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity?.registerReceiver(connectReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                activity?.registerReceiver(connectReceiver, filter)
            }

        } catch (_: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both entering and leaving this fragment use a fade-through transition.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        setupAdapter()
        binding.pbLoading.playAnimation()
        (parentFragment as? MusicOnlineFragment)?.let {
            musicOnlineFragment = it
        }
    }

    override fun onDestroyView() {
        // Only the most recently registered receiver is held, so this single unregister covers
        // every receiver registered by intConnectReceiver.
        if (this::connectReceiver.isInitialized) {
            try {
                activity?.unregisterReceiver(connectReceiver)
            } catch (_: Exception) {

            }
        }
        // Runs before super.onDestroyView() while the binding is still usable, stopping the
        // animation started in onCreatedView.
        binding.pbLoading.cancelAnimation()
        super.onDestroyView()
    }

    override fun setupObserver() {
        mainViewModel.trendingMusic.observe(viewLifecycleOwner) {
            it?.let {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    override fun setupListener() {
        binding.layoutSearchTrending.setOnClickListener {
            if (activity != null) {
                // Navigates to the search screen only while the fragment is attached to an
                // activity.
                replaceFragment(R.id.searchMusicFragment)
            }
        }
    }
}
