/*
 * Hosts a three-page music screen (trending, playlists, favorites) in a ViewPager2 that the user
 * cannot swipe, so pages change only through the bottom navigation menu. A badge shows the count
 * of new cross-exchange apps, taken first from a stored preference and then from a live observer.
 * The coin label is refreshed in onStart and whenever child screens post an "update_playlist" or
 * "update_favorite" result, which also reload the matching view-model data. The host activity is
 * cached when it is a MusicActivity; the coin click and onStart reach it through safe calls, so
 * they do nothing under any other host.
 */
package albetra.universal.tv.remote.musiconline.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentMusicOnlineBinding
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.musiconline.viewmodel.MusicOnlineViewModel
import albetra.universal.tv.remote.util.onClick
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences

class MusicOnlineFragment :
    BaseMusicOnlineFragment<FragmentMusicOnlineBinding, MusicOnlineViewModel>(FragmentMusicOnlineBinding::inflate) {
    private var exitTime = 0L
    private var lastPosition = 0
    private var musicActivity: MusicActivity? = null
    private var positionChanged = true

    enum class ActionChangeMusic {
        ADD_LIST, REMOVE_LIST, RENAME_LIST, CREATE_LIST, ADD_SONG_FAVORITE, REMOVE_SONG_FAVORITE, ALL
    }

    private var firstTimeLowLimit = true

    override fun getViewModel(): Class<MusicOnlineViewModel> {
        return MusicOnlineViewModel::class.java
    }

    override fun onCreatedView(view: View, bundle: Bundle?) {
        // The enter transition waits until the first pre-draw, so it starts only once the view is
        // laid out; the listener removes itself after that one call.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
        if (activity is MusicActivity) {
            musicActivity = activity as MusicActivity
        }
        setupViewPager()
        initView()
        onClick()
        // The observer is tied to viewLifecycleOwner, so badge updates stop once the view is
        // destroyed.
        CPCrossExInventoryManager.get().countNewApp.observe(
            viewLifecycleOwner
        ) { count -> hideViewNewApp(count!!) }
        // Shows the stored count at once; when the key is missing, the default of 0 hides the
        // badge.
        if (activity != null) {
            hideViewNewApp(
                CPCrossExPreferences.getInstance(
                    requireActivity()
                ).getInt("key_new_app_cross_exchange", 0)
            )
        }
        // Each result reloads the matching list and re-reads the coin balance from preferences.
        listenFragmentResult("update_playlist") {
            viewModel.loadAllPlayLists()
            updatePoint(AppPreference.point())
        }
        listenFragmentResult("update_favorite") {
            viewModel.loadSongFavorite()
            updatePoint(AppPreference.point())
        }

    }


    /**
     * For example, a count of 3 shows the badge with "3", while 0 or a negative count sets it to
     * GONE so it takes no layout space.
     */
    private fun hideViewNewApp(countApp: Int) {
        if (countApp > 0) {
            binding.tvNewApp.visibility = View.VISIBLE
            binding.tvNewApp.text = countApp.toString()
        } else {
            binding.tvNewApp.visibility = View.GONE
        }
    }

    private fun initView() {

    }


    private fun onClick() {
        binding.viewCrossExchange.setOnClickListener {
            if (activity != null) {
                CrossExchangeActivity.open(
                    requireActivity(), "MeCast"
                )
            }
        }
        binding.tvCoin.onClick(action = {
            musicActivity?.startToGame()
        })
        binding.ivBack.onClick(action = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })


    }


    override fun setupObserver() {

    }

    override fun setupListener() {

    }

    /**
     * The item count is fixed at 3, so positions stay within 0 to 2 and the empty Fragment
     * fallback is not reached.
     */
    private inner class MusicPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MusicTrendingFragment()
                1 -> MusicPlaylistsFragment()
                2 -> MusicFavoritesFragment()
                else -> Fragment()
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }


    private fun setupViewPager() {
        val pagerAdapter = MusicPagerAdapter(this)
        // Swiping is off, so only the bottom menu switches pages; a limit of 3 keeps all three
        // pages created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 3
        binding.bottomView.setOnItemSelectedListener { item ->
            if (activity != null) when (item.itemId) {
                R.id.menuItemTrending -> {
                    binding.viewPager.setCurrentItem(0)

                }

                R.id.menuItemPlaylist -> {
                    binding.viewPager.setCurrentItem(1)
                }

                R.id.menuItemFavorites -> {
                    binding.viewPager.setCurrentItem(2)

                }
            }
            // Returning true marks the tapped item as selected, even when no activity is attached.
            true
        }
    }

    private fun updatePoint(point: Int) {
        binding.tvCoin.text = point.toString()

    }

    /**
     * Reads through binding, so it is valid only while this fragment's view exists.
     */
    val viewLoadingAds: View get() = binding.viewAdsLoadingRoot.viewLoading

    override fun onDestroyView() {
        // Detaching the adapter first makes the pager drop the adapter, which holds this fragment,
        // before the view is torn down.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Re-reads the balance each time the screen becomes visible, which picks up points changed
        // while another screen, such as the game, was shown.
        binding.tvCoin.text = AppPreference.point().toString()
        musicActivity?.startPlayMusic()
    }


}
