/*
 * Lists the songs of one playlist passed in as a serializable argument, with a button that goes to
 * search to add songs. The view model holds the current playlist, loads its songs into the songs
 * LiveData that the observer submits to the adapter, and keeps all playlists for the
 * add-to-playlist dialog. Removing a song reloads the list and posts an update_playlist result.
 */
package albetra.universal.tv.remote.musiconline.activity

import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentSongBinding
import albetra.universal.tv.remote.musiconline.adapter.SongAdapter
import albetra.universal.tv.remote.musiconline.dialog.DeletePlaylistDialog
import albetra.universal.tv.remote.musiconline.fragment.BaseMusicOnlineFragment
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.SongActivityViewModel
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show
import com.zenrevo.tv.cast.model.music.PlayList

class SongFragment : BaseMusicOnlineFragment<FragmentSongBinding, SongActivityViewModel>(FragmentSongBinding::inflate) {
    override fun getViewModel() = SongActivityViewModel::class.java

    /**
     * A song tap passes the loading view to navigateToPlayMusic.
     */
    private val adapter by lazy { SongAdapter { navigateToPlayMusic(binding.viewAdsLoadingRoot.viewLoading) } }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // Null when the argument is missing or not a PlayList; the title is then empty and
        // loadSongs does nothing.
        viewModel.currentPlayList = arguments?.getSerializable("key_bundle_playlist") as? PlayList
        binding.tvTitleToolbar.text = viewModel.currentPlayList?.name
        binding.rvSong.adapter = adapter
        viewModel.loadAllPlayLists()
        loadSongs()
    }

    private fun loadSongs() {
        viewModel.currentPlayList?.let { viewModel.loadSongByPlaylist(it.id) }
    }

    override fun setupListener() {
        binding.ivBackToolbar.onClick { onBack() }
        binding.fabAdd.onClick {
            safeNavigateMusicOnline(R.id.songFragment, SongFragmentDirections.actionSongFragmentToSearchMusicFragment())
        }
        adapter.menuClick = { song, menu, _ ->
            when (menu.id) {
                ItemMenu.ID_ADD_PLAYLIST -> showDialogPlaylist(menu, song, viewModel.playlists)
                ItemMenu.ID_SHARE -> shareSong(song)
                // Removal runs only after the confirmation dialog reports true, and the list
                // reloads only when the view model reports the song deleted.
                ItemMenu.ID_DELETE -> DeletePlaylistDialog(requireContext()).addCallback {
                    if (it) viewModel.deleteFromPlaylist(song, viewModel.currentPlayList) { deleted ->
                        if (deleted) {
                            loadSongs()
                            setFragmentResult2("update_playlist")
                        }
                    }
                }.show(getString(R.string.title_remove_song_playlist), getString(R.string.des_remove_song_playlist, song.name))
            }
        }
    }

    override fun setupObserver() {
        viewModel.songs.observe(viewLifecycleOwner) {
            // A null or empty list shows the no-data view.
            binding.viewNoData.show(it.isNullOrEmpty())
            adapter.submitList(it)
        }
    }
}
