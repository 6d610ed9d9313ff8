/*
 * Shows the user's playlists in a list fed by the parent fragment's view model, and lets the user
 * open, add, rename or delete one. setupObserver pushes parentViewModel.playlistData into the
 * adapter and toggles the empty view. Adding goes through parentViewModel.createPlaylist. Renaming
 * and deleting go through this fragment's own viewModel, then ask the parent to reload all
 * playlists so the observer refreshes the list. Each change also sends "update_playlist" through
 * setFragmentResult2.
 */
package albetra.universal.tv.remote.musiconline.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentMusicPlaylistsBinding
import albetra.universal.tv.remote.musiconline.adapter.PlayListAdapter
import albetra.universal.tv.remote.musiconline.dialog.AddPlaylistDialog
import albetra.universal.tv.remote.musiconline.dialog.DeletePlaylistDialog
import albetra.universal.tv.remote.musiconline.dialog.EditPlaylistDialog
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.MusicOnlineViewModel
import albetra.universal.tv.remote.musiconline.viewmodel.MusicPlaylistsViewModel
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show

class MusicPlaylistsFragment :
    BaseMusicOnlineFragment<FragmentMusicPlaylistsBinding, MusicPlaylistsViewModel>(
        FragmentMusicPlaylistsBinding::inflate
    ) {

    private var parentFragment: MusicOnlineFragment? = null

    /**
     * Scoped to the parent fragment through requireParentFragment, so this fragment shares the
     * playlist state the parent holds.
     */
    private val parentViewModel: MusicOnlineViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getViewModel(): Class<MusicPlaylistsViewModel> =
        MusicPlaylistsViewModel::class.java

    override fun setupListener() {

    }

    private val adapter by lazy {
        // Tapping a row passes that playlist under "key_bundle_playlist" to the songFragment
        // destination; the second callback argument is ignored.
        PlayListAdapter { data, _ ->
            val bundle = Bundle().apply {
                putSerializable("key_bundle_playlist", data)
            }
            replaceFragment(R.id.songFragment, bundle)
        }
    }

    private fun init() {
        binding.rvPlaylist.adapter = adapter
        initAdapter()
        binding.fabAdd.onClick {
            context?.let {
                // The result is sent before createPlaylist is called.
                AddPlaylistDialog(it).addCallback { name ->
                    setFragmentResult2("update_playlist")
                    parentViewModel.createPlaylist(name)
                }.show()
            }
        }
    }

    private fun initAdapter() {
        adapter.setMenuClick { data, menuItem, pos ->
            when (menuItem.id) {
                // rename
                ItemMenu.ID_EDIT -> {
                    context?.let {
                        // An empty name does nothing; otherwise the reload waits for the view
                        // model's completion callback.
                        EditPlaylistDialog(it).addCallback { name ->
                            if (name.isNotEmpty()) {
                                viewModel.updateNamePlaylist(name, data) {
                                    setFragmentResult2("update_playlist")
                                    parentViewModel.loadAllPlayLists()
                                }
                            }
                        }.show(data.name)
                    }
                }

                // delete
                ItemMenu.ID_DELETE -> {
                    context?.let {
                        // Deletion runs only when the dialog reports confirmation, and the prompt
                        // includes the playlist's name.
                        DeletePlaylistDialog(it).addCallback { deleted ->
                            if (deleted) {
                                viewModel.deletePlayList(data) {
                                    setFragmentResult2("update_playlist")
                                    parentViewModel.loadAllPlayLists()
                                }
                            }
                        }.show(des = it.getString(R.string.des_delete_playlist, data.name))
                    }
                }
            }
        }
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // parentFragment is kept only when the parent is a MusicOnlineFragment; otherwise it stays
        // null.
        init()
        (getParentFragment() as? MusicOnlineFragment)?.let {
            this.parentFragment = it
        }
    }

    override fun setupObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; an empty list
        // shows viewNoData.
        parentViewModel.playlistData.observe(viewLifecycleOwner) {
            binding.viewNoData.show(it.isEmpty())
            adapter.submitList(it)
        }
    }


}
