/*
 * Inflates navigation graphs with a NavController on a bare FragmentActivity and checks their
 * shape. The checks cover start destinations, action targets, an argument default, and that each
 * bottom-navigation item matches a destination of the same id in the main graph. The tests only
 * inflate the graphs; nothing navigates.
 */
package albetra.universal.tv.remote.navigation

import albetra.universal.tv.remote.R
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The inflater needs a navigator for each destination type a graph uses, so fragment and
     * dialog navigators are registered before inflating.
     */
    private fun inflate(graphId: Int): NavGraph {
        val controller = NavController(activity)
        val fm = activity.supportFragmentManager
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, fm, android.R.id.content))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, fm))
        return controller.navInflater.inflate(graphId)
    }

    @Test
    fun mainGraphNestsTabsAndResolvesCastActions() {
        val main = inflate(R.navigation.nav_graph)
        assertEquals(R.id.nav_cast, main.startDestination)
        // The PopupMenu serves only to provide a Menu that bottom_navigation_menu can be inflated
        // into.
        val menu = PopupMenu(activity, View(activity)).menu
        activity.menuInflater.inflate(R.menu.bottom_navigation_menu, menu)
        // Each item id must name a node of the main graph, which lets bottom navigation select a
        // destination by menu id.
        for (i in 0 until menu.size()) assertEquals(menu.getItem(i).itemId, main.findNode(menu.getItem(i).itemId)!!.id)
        val cast = main.findNode(R.id.nav_cast) as NavGraph
        assertEquals(R.id.homeFragment, cast.startDestination)
        val home = cast.findNode(R.id.homeFragment)!!
        assertEquals(R.id.mediaFragment, home.getAction(R.id.action_homeFragment_to_mediaFragment)!!.destinationId)
        assertEquals(R.id.castControllerFragment, home.getAction(R.id.action_global_castControllerFragment)!!.destinationId)
        // castPhotoControllerFragment's position argument defaults to -1 when no value is given.
        assertEquals(-1, cast.findNode(R.id.castPhotoControllerFragment)!!.arguments["position"]!!.defaultValue)
        assertEquals(R.id.gameFragment, (main.findNode(R.id.nav_game) as NavGraph).startDestination)
    }

    @Test
    fun musicGraphIncludesGame() {
        val music = inflate(R.navigation.nav_music)
        assertEquals(R.id.musicOnlineFragment, music.startDestination)
        val hub = music.findNode(R.id.musicOnlineFragment)!!
        assertEquals(R.id.nav_game, hub.getAction(R.id.action_musicOnlineFragment_to_nav_game)!!.destinationId)
        assertEquals(R.id.playMusicFragment, hub.getAction(R.id.action_global_playMusicFragment)!!.destinationId)
        // The music graph nests the game graph, which starts at gameFragment as it does in the
        // main graph.
        assertEquals(R.id.gameFragment, (music.findNode(R.id.nav_game) as NavGraph).startDestination)
    }
}
