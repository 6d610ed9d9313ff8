/*
 * Shows the user's favorite songs in a list and lets them play, share, add to a playlist or remove
 * each one. The list comes from songFavorites on a MusicOnlineViewModel shared with the parent
 * fragment, so after a removal the parent's reload is what refreshes this screen. Playing a song
 * goes through the parent MusicOnlineFragment, which onCreatedView captures; until then, or under
 * any other parent, row taps do nothing. The floating button opens the song search screen.
 */
package albetra.universal.tv.remote.musiconline.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentMusicFavoritesBinding
import albetra.universal.tv.remote.musiconline.adapter.SongAdapter
import albetra.universal.tv.remote.musiconline.dialog.DeletePlaylistDialog
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.MusicFavoritesViewModel
import albetra.universal.tv.remote.musiconline.viewmodel.MusicOnlineViewModel
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show

class MusicFavoritesFragment : BaseMusicOnlineFragment<FragmentMusicFavoritesBinding, MusicFavoritesViewModel>(FragmentMusicFavoritesBinding::inflate) {


    override fun getViewModel(): Class<MusicFavoritesViewModel> {
        return MusicFavoritesViewModel::class.java
    }

    /**
     * Lazy, so the adapter is built on first use in onCreatedView; the tap handler reads
     * parentFragment when a row is tapped, not when the adapter is created.
     */
    private val adapter: SongAdapter by lazy {
        SongAdapter(
            onClick = {
                parentFragment?.let { fragment ->
                    if (parentFragment != null) {
                        navigateToPlayMusic(fragment.viewLoadingAds)
                    }
                }
            }
        )
    }
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val parentViewModel: MusicOnlineViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * This field hides Fragment's own parentFragment property, which is why onCreatedView calls
     * getParentFragment() to reach the real parent.
     */
    private var parentFragment: MusicOnlineFragment? = null

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            rvSong.adapter = this@MusicFavoritesFragment.adapter
        }
        getParentFragment()?.apply {
            if (this is MusicOnlineFragment) {
                this@MusicFavoritesFragment.parentFragment = this
            }
        }
        binding.fabAdd.onClick {
            replaceFragment(R.id.searchMusicFragment)
        }
    }

    override fun setupListener() {
        initAdapter()
    }

    override fun setupObserver() {
        parentViewModel.songFavorites.observe(viewLifecycleOwner) {
            // An empty list shows the no-data view.
            binding.viewNoData.show(it.isEmpty())
            adapter.submitList(it)
        }
    }

    private fun initAdapter() {
        adapter.menuClick = { songReponse, menu, _ ->
            when (menu.id) {
                ItemMenu.ID_ADD_PLAYLIST -> {
                    showDialogPlaylist(menu, songReponse, parentViewModel.playlists)
                }

                ItemMenu.ID_SHARE -> {
                    shareSong(songReponse)
                }

                ItemMenu.ID_DELETE -> {
                    context?.let { context ->
                        val deletePlaylistDialog = DeletePlaylistDialog(context)
                            .addCallback {
                                // Only a true result from the dialog removes the song; any other
                                // result leaves the favorites unchanged.
                                if (it) {
                                    // status 0 takes the song out of the favorites
                                    viewModel.editStatusMusic(
                                        songReponse,
                                        0
                                    ) {
                                        binding.viewNoData.show(adapter.currentList.isEmpty())
                                        parentViewModel.loadSongFavorite()
                                    }
                                }
                            }
                        deletePlaylistDialog.show(
                            getString(R.string.title_remove_song_favorite),
                            getString(R.string.des_remove_song_favorite, songReponse.name)
                        )
                    }
                }
            }
        }
    }

}
