/*
 * Shared base for music-online screens that charges points for menu actions, adds songs to
 * favorites or playlists, shares songs and opens the player behind the draw-over-other-apps
 * permission. Paid actions call checkPoint before the view model, and pointDeduction runs only in
 * the view model's success callback, so a failed add costs nothing. Playback runs through
 * askForDrawOverlayPermission: with the permission granted an interstitial is shown and then the
 * player opens; without it an explanation dialog leads to system settings, and
 * overlayPermissionLauncher handles the return.
 */
package albetra.universal.tv.remote.musiconline.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.musiconline.dialog.AddPlaylistDialog
import albetra.universal.tv.remote.musiconline.dialog.OutOfPointDialog
import albetra.universal.tv.remote.musiconline.dialog.PlayListDialog
import albetra.universal.tv.remote.musiconline.dialog.RequestPermissionDisplayOverDialog
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.BaseMusicOnlineViewModel
import com.zenrevo.tv.cast.model.music.PlayList

abstract class BaseMusicOnlineFragment<B : ViewBinding, VM : BaseMusicOnlineViewModel>(
    bindingFactory: (LayoutInflater) -> B
) : BaseBindingFragment<B, VM>(bindingFactory) {

    protected var addPlaylistDialog: AddPlaylistDialog? = null
    protected var dataSelect: Song? = null
    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. When the user returns with the permission granted, the
     * player opens directly without the interstitial used on the already-granted path.
     */
    private val overlayPermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        context?.let {
            if (Settings.canDrawOverlays(it)) {
                // Quyền đã được cấp
                findNavController().navigate(R.id.action_global_playMusicFragment)
            } else {
                // Undoes the flag set to true just before the settings screen was launched, since
                // the user came back without granting.
                AppPreference.isMusicServiceRunning = false
                // Quyền chưa được cấp
            }
        }
    }

    /**
     * viewLoading is handed to the ad helper, and navigation happens in the ad's completion
     * lambda, so the player opens only after the interstitial flow ends.
     */
    private fun askForDrawOverlayPermission(viewLoading: View) {
        context?.let {
            if (Settings.canDrawOverlays(it)) {
                activity?.let { act ->
                    AdUtils.showAdsInter(
                        AdInterstitial.PlacementLoad.Home,
                        "it_play_song",
                        act,
                        viewLoading
                    ) {
                        findNavController().navigate(R.id.action_global_playMusicFragment)
                    }
                }
            } else {
                // The package URI makes settings open on this app's own overlay toggle.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${it.packageName}")
                )
                activity?.let {
                    RequestPermissionDisplayOverDialog(it) {
                        AppPreference.isMusicServiceRunning = true
                        overlayPermissionLauncher.launch(intent)
                    }.show()
                }
            }
        }
    }

    /**
     * The optional callback gets the view model's result on both outcomes, before any deduction or
     * toast; it is not called at all when checkPoint refuses.
     */
    fun addToPlayList(item: ItemMenu, data: Song, callback: ((Boolean) -> Unit)? = null) {
        if (!checkPoint(item)) return
        viewModel.addMusicFavorite(data) { success ->
            callback?.invoke(success)
            if (success) {
                pointDeduction(item)
                setFragmentResult2("update_favorite")
                toast(getString(R.string.des_add_favorite_added))
            } else {
                // A false result is reported as the song already being a favorite.
                toast(getString(R.string.des_add_favorite_exists))
            }
        }
    }

    /**
     * Returns false when the fragment has no context, so nothing proceeds or is charged. Example:
     * coin 5 and balance 3 shows OutOfPointDialog and returns false; balance 5 passes because the
     * test is strictly greater.
     */
    protected fun checkPoint(item: ItemMenu): Boolean {
        context?.let {
            if (Utils.isVip) return true
            if (item.isShowDes && item.coin > AppPreference.point()) {
                // The first action opens the game only when the host is MusicActivity; the second
                // goes to purchase.
                OutOfPointDialog(it, {
                    (activity as? MusicActivity)?.startToGame()
                }, {
                    navigateToPurchase()
                }).show()
                return false
            }
            return true
        }
        return false
    }

    fun navigateToPlayMusic(viewLoading: View) {
        askForDrawOverlayPermission(viewLoading)
    }

    /**
     * Uses the same VIP and isShowDes conditions as checkPoint but does not check the balance, so
     * callers must pass checkPoint first. Example: balance 10, coin 4 leaves 6.
     */
    protected fun pointDeduction(item: ItemMenu) {
        if (item.isShowDes && !Utils.isVip) {
            AppPreference.setPoint(AppPreference.point() - item.coin)
        }
    }

    /**
     * Navigates only while the current destination is id, so a repeated tap after the first
     * navigation changed destination is ignored instead of failing on an action unknown to the new
     * destination.
     */
    protected fun safeNavigateMusicOnline(
        id: Int,
        direction: NavDirections,
        navExtras: FragmentNavigator.Extras? = null
    ) {
        findNavController().currentDestination?.let {
            if (it.id == id) {
                if (navExtras != null) findNavController().navigate(direction, navExtras)
                else findNavController().navigate(direction)
            }
        }
    }

    fun shareSong(data: Song) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, data.name)
            putExtra(Intent.EXTRA_TEXT, data.url)
        }
        // The subject carries the song name and the text carries its url.
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    fun showDialogPlaylist(item: ItemMenu, song: Song, playlist: List<PlayList>) {
        context?.let {
            val dialog = PlayListDialog(it)
            dialog.addCallback { type, data ->
                when (type) {
                    PlayListDialog.ACTION_ADD -> {
                        // Returning here leaves the playlist dialog open without calling the view
                        // model.
                        if (!checkPoint(item)) return@addCallback
                        viewModel.addToPlaylist(song, data) { success ->
                            if (success) {
                                pointDeduction(item)
                                setFragmentResult2("update_playlist")
                                Toast.makeText(
                                    it,
                                    getString(R.string.add_playlist_done),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    it,
                                    getString(R.string.add_playlist_failed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    PlayListDialog.ACTION_NEW -> {
                        // Hidden while the new-playlist dialog is up; a null result from that
                        // dialog means it was dismissed, and the list dialog is shown again.
                        dialog.dismiss()
                        addPlaylistDialog = AddPlaylistDialog(it)
                        addPlaylistDialog?.addCallback { data2 ->
                            if (data2 == null) {
                                dialog.show()
                            } else {
                                // Creating a playlist is not charged; once it finishes, the list
                                // dialog is refilled from viewModel.playlists and reopened.
                                viewModel.createPlaylist(data2){
                                    dialog.setData(viewModel.playlists).show()
                                    MainApplication.isChangeMusic = true
                                    setFragmentResult2("update_playlist")
                                }
                            }
                        }?.show()
                    }

                    else -> {}
                }
            }.setData(playlist).show()
        }
    }
}
