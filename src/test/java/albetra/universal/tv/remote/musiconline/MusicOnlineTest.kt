/*
 * Drives the music hub end to end under Robolectric. Each test opens MusicActivity with a chosen
 * point balance and waits for the trending list to load from ContentServer. It then taps views,
 * found by text or id across every window, and checks the navigation destination, the music DAO
 * and AppPreference points. The helpers share the lateinit activity and the list of controllers,
 * so tearDown can destroy every opened activity before it resets the content server, billing
 * purchases and database instance. Data arrives asynchronously, so the tests wait by polling while
 * the main looper is idled.
 */
package albetra.universal.tv.remote.musiconline

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.DataBaseManager
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.musiconline.fragment.MusicPlaylistsFragment
import android.app.Activity
import android.app.Application
import android.provider.Settings
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline
import albetra.universal.tv.remote.musiconline.control.MusicManager
import org.robolectric.shadows.ShadowSettings
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.content.ContentServer

@RunWith(RobolectricTestRunner::class)
class MusicOnlineTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MusicActivity
    /**
     * Holds every controller that openHub builds, so tearDown can pause, stop and destroy each
     * one. A test that calls openHub twice keeps both activities alive until then.
     */
    private val hubs = mutableListOf<ActivityController<MusicActivity>>()
    /**
     * This is a getter rather than a stored value, so each use asks DataBaseManager for its
     * current instance, which tearDown closes and clears after every test.
     */
    private val dao get() = DataBaseManager.getInstance(app).musicDao()
    /**
     * Reads the NavController of the NavHostFragment in containerViewMusic, on whichever activity
     * openHub built last.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.containerViewMusic) as NavHostFragment).navController

    @Before
    fun setUp() {
        // Opens the shared database before any screen does. tearDown closes it and sets
        // DataBaseManager.instance to null, so the next test gets a fresh one.
        DataBaseManager.getInstance(app)
        ContentServer.start(0)
    }

    @After
    fun tearDown() {
        // Activities are destroyed first, and the looper is idled so their pending work runs
        // before the server and database go away.
        hubs.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        ContentServer.stop()
        // Drops purchases added with addPurchaseForTest, so a vip_member purchase in one test does
        // not waive charges in the next.
        BillingClient.clearPurchasesForTest()
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    /**
     * Sets the balance before the activity is built, so the coin label and later charges start
     * from it. It returns only once the first adapter of the trending list holds 8 items, and
     * fails through waitFor otherwise.
     */
    private fun openHub(points: Int) {
        AppPreference.setPoint(points)
        activity = Robolectric.buildActivity(MusicActivity::class.java, Intent(app, MusicActivity::class.java)).setup().also { hubs += it }.get()
        waitFor("trending") { count(R.id.rcvTrending) == 8 }
    }

    /**
     * Polls done up to 300 times. Before each check it idles the main looper, and after each miss
     * it sleeps 20 ms so background work gets real time. That is about 6 s of sleeping at most,
     * after which the test fails and names what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        fail("no $what")
    }

    /**
     * Reads the private mViews list of WindowManagerGlobal by reflection, so popup menus and
     * dialogs in their own windows are searched along with the activity. The list is reversed so
     * the newest window comes first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun roots() = Class.forName("android.view.WindowManagerGlobal").run {
        (getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View>).reversed()
    }

    /**
     * Searches the given root, or else every window newest first, and returns the first view with
     * the id. firstNotNullOf throws if no window has it.
     */
    private fun <T : View> view(id: Int, root: View? = null): T = (root?.let { listOf(it) } ?: roots()).firstNotNullOf { it.findViewById<T>(id) }

    /**
     * Depth-first search for a shown TextView whose whole text equals text. Views that are not
     * shown are skipped, so a copy of a song name on a hidden page is not matched.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * Walks up from the matching label to the nearest clickable ancestor, because row labels sit
     * inside clickable containers. It clicks that ancestor and runs the posted work; if no label
     * matches, the test fails.
     */
    private fun tap(text: String) {
        var v = roots().firstNotNullOfOrNull { find(it, text) } ?: return fail("no $text")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the item count of the first adapter inside a ConcatAdapter. It is null while the
     * list has no ConcatAdapter, so a check such as == 8 simply stays false during loading.
     */
    private fun count(id: Int) = (rv(id).adapter as? ConcatAdapter)?.adapters?.get(0)?.itemCount

    private fun rv(id: Int, root: View? = null): RecyclerView = view(id, root)

    /**
     * Returns the names of the rows currently laid out, read from tvNameMusic or, in other row
     * layouts, from tvNameSong. Rows with neither are left out, and off-screen items never appear.
     */
    private fun rows(id: Int, root: View? = null) = rv(id, root).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tvNameMusic)?.text?.toString() ?: rv.getChildAt(it).findViewById<TextView>(R.id.tvNameSong)?.text?.toString() }
    }

    /**
     * Opens the overflow menu of the row-th laid-out child and waits for the popup entry to be
     * shown before tapping it.
     */
    private fun menu(list: Int, row: Int, item: String) {
        rv(list).getChildAt(row).findViewById<View>(R.id.ivMenuMusic).performClick()
        waitFor("menu") { roots().any { find(it, item) != null } }
        tap(item)
    }

    /**
     * Returns the view of the first fragment of type F among the children of the nav host's
     * primary navigation fragment, which is where the bottom-tab pages live. It throws if no such
     * page exists yet.
     */
    private inline fun <reified F : Fragment> tab(): View = nav.let {
        activity.supportFragmentManager.findFragmentById(R.id.containerViewMusic)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.first { it is F }.requireView()
    }

    private fun selectTab(id: Int) {
        view<BottomNavigationView>(R.id.bottomView).selectedItemId = id
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the balance as the label shows it, which may lag behind AppPreference.point() until
     * the screen updates.
     */
    private fun coins() = view<TextView>(R.id.tvCoin).text.toString()

    @Test
    fun hubListsTrendingSongsTabsAndCoins() {
        // With 120 points, the test checks the first trending song and the coin label. The
        // favorites item must move the pager to page 2, and a tap on the coins opens the game
        // destination.
        openHub(120)
        assertEquals("Summer Lights", rows(R.id.rcvTrending)[0])
        assertEquals("120", coins())
        selectTab(R.id.menuItemFavorites)
        assertEquals(2, view<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
        view<View>(R.id.tvCoin).performClick()
        assertEquals(R.id.gameFragment, nav.currentDestination!!.id)
    }

    @Test
    fun tappedSongAsksForTheOverlayThenOpensThePlayerWithIt() {
        val service = Intent(app, FloatingViewMusicOnline::class.java)
        // Registers the binder of a freshly built FloatingViewMusicOnline for this intent, so the
        // screen's bindService call receives it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component,
            Robolectric.buildService(FloatingViewMusicOnline::class.java).get().onBind(service))
        openHub(0)
        tap("Midnight Drive")
        // Without overlay permission, tapping a song asks first. Allow must start the system
        // overlay-settings screen for a result while the hub stays current.
        tap(activity.getString(R.string.allow))
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.action)
        assertEquals(R.id.musicOnlineFragment, nav.currentDestination!!.id)
        // The permission is granted before the result arrives, and the result itself is
        // RESULT_CANCELED. The player must still open, so the screen is expected to recheck the
        // permission rather than rely on the result code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        waitFor("player") { nav.currentDestination!!.id == R.id.playMusicFragment }
        assertEquals("Midnight Drive", MusicManager.get().getCurrentMusic().name)
        // The floating service must also be started, not only bound.
        assertEquals(FloatingViewMusicOnline::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun searchSuggestsThenPagesResultsAndKeepsHistory() {
        openHub(0)
        view<View>(R.id.layoutSearchTrending).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.searchMusicFragment, nav.currentDestination!!.id)
        val box = view<EditText>(R.id.svSearchMusic)
        box.setText("nova")
        // Typing fetches suggestions; the check polls until "nova avenue" is among the suggestion
        // rows.
        waitFor("suggestions") { "nova avenue" in suggestions() }
        box.setText("music")
        // Submitting with IME_ACTION_SEARCH must yield 8 results and store the query exactly once
        // in the search history.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results") { count(R.id.rcvSearchMusic) == 8 }
        assertEquals("Summer Lights", rows(R.id.rcvSearchMusic)[0])
        assertEquals(listOf("music"), runBlocking { dao.getHistorySearch() }!!.map { it.query })
        // Once the box is emptied, the history takes the place of suggestions.
        box.setText("")
        waitFor("history") { suggestions() == listOf("music") }
    }

    /**
     * Returns the titles of the laid-out suggestion rows. Each row must contain tvTitle, or this
     * throws.
     */
    private fun suggestions() = rv(R.id.rcSuggest).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() } }

    @Test
    fun blankSearchIsIgnoredAndNoHitShowsEmptyView() {
        openHub(0)
        view<View>(R.id.layoutSearchTrending).performClick()
        ShadowLooper.idleMainLooper()
        val box = view<EditText>(R.id.svSearchMusic)
        // A query of spaces only must leave the suggestion panel in place and save nothing to
        // history.
        box.setText("   ")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ShadowLooper.idleMainLooper()
        assertTrue(view<View>(R.id.llSuggest).isShown)
        assertTrue(runBlocking { dao.getHistorySearch() }.isNullOrEmpty())
        // A query with no hits must show layoutNoResourceSearch.
        box.setText("zzzz")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("empty view") { view<View>(R.id.layoutNoResourceSearch).isShown }
    }

    @Test
    fun favouriteAndPlaylistSongCostPointsAndPlaylistOpens() {
        // Starting at 100 points, a favourite takes the balance to 70 and a song added to a
        // playlist takes it to 40. The label and AppPreference are both checked.
        openHub(100)
        menu(R.id.rcvTrending, 0, "Add to favorites")
        waitFor("favourite") { coins() == "70" }
        assertEquals(70, AppPreference.point())
        selectTab(R.id.menuItemFavorites)
        waitFor("favourite row") { rows(R.id.rvSong, tab<albetra.universal.tv.remote.musiconline.fragment.MusicFavoritesFragment>()) == listOf("Summer Lights") }
        selectTab(R.id.menuItemPlaylist)
        createPlaylist("Road")
        // Puts the second trending song into the playlist "Road" through the picker dialog, with
        // tvOke confirming.
        menu(R.id.rcvTrending, 1, "Add to playlist")
        tap("Road")
        view<View>(R.id.tvOke).performClick()
        waitFor("song added") { AppPreference.point() == 40 }
        waitFor("count") { roots().any { find(it, "1 song") != null } }
        tap("Road")
        // Opening the playlist must reach songFragment, whose list is searched only within the
        // activity's own window.
        waitFor("songs") { nav.currentDestination!!.id == R.id.songFragment && rows(R.id.rvSong, activity.window.decorView).let { it == listOf("Midnight Drive") } }
    }

    /**
     * Uses the add button on the playlists page and the name dialog, then waits for the name to
     * appear in rvPlaylist. The playlists tab must already be selected.
     */
    private fun createPlaylist(name: String) {
        view<View>(R.id.fabAdd, tab<MusicPlaylistsFragment>()).performClick()
        view<EditText>(R.id.edtNameAddPlaylist).setText(name)
        view<View>(R.id.tvRenameDialog).performClick()
        waitFor("playlist $name") { rows(R.id.rvPlaylist, tab<MusicPlaylistsFragment>()).contains(name) }
    }

    @Test
    fun shareSendsTheSongUrl() {
        openHub(0)
        menu(R.id.rcvTrending, 0, "Share song")
        // The chooser wraps an intent whose EXTRA_TEXT is the ContentServer watch URL for the
        // first trending song's id.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ContentServer.watchUrl("aQ3xLm9Tz0K"), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun tooFewPointsOpensOutOfPointDialogButVipIsNotCharged() {
        // With 10 points, below the 30 a favourite cost above, the out-of-points view appears,
        // nothing is saved and nothing is charged.
        openHub(10)
        menu(R.id.rcvTrending, 0, "Add to favorites")
        assertTrue(view<View>(R.id.viewGetOutOfPoint).isShown)
        ShadowLooper.idleMainLooper()
        assertNull(runBlocking { dao.getSongById("aQ3xLm9Tz0K") })
        assertEquals(10, AppPreference.point())
        // After a vip_member purchase is recorded, a second hub opens with the same 10 points. The
        // favourite is then saved without a charge. The first activity stays alive until tearDown.
        BillingClient.addPurchaseForTest("vip_member", true)
        openHub(10)
        menu(R.id.rcvTrending, 0, "Add to favorites")
        waitFor("vip favourite") { runBlocking { dao.getIsFavorite("aQ3xLm9Tz0K") } == 1 }
        assertEquals(10, AppPreference.point())
    }

    @Test
    fun playlistRenameDeleteAndDuplicateSongIsFree() {
        openHub(100)
        selectTab(R.id.menuItemPlaylist)
        createPlaylist("Road")
        // The same song goes into "Road" twice, but only one charge may follow, taking 100 to 70.
        repeat(2) {
            menu(R.id.rcvTrending, 0, "Add to playlist")
            tap("Road")
            view<View>(R.id.tvOke).performClick()
            ShadowLooper.idleMainLooper()
            Thread.sleep(500) // the menu icon ignores taps within 500 ms
        }
        waitFor("charged once") { AppPreference.point() == 70 }
        val playlists = tab<MusicPlaylistsFragment>()
        // ivMore on the first playlist row opens its menu. Edit renames through renameField and
        // tvRenameDialog, and Delete asks for tvYes.
        rv(R.id.rvPlaylist, playlists).getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        waitFor("menu") { roots().any { find(it, "Edit playlist") != null } }
        tap("Edit playlist")
        view<EditText>(R.id.renameField).setText("Drive")
        view<View>(R.id.tvRenameDialog).performClick()
        waitFor("renamed") { rows(R.id.rvPlaylist, playlists) == listOf("Drive") }
        rv(R.id.rvPlaylist, playlists).getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        waitFor("menu") { roots().any { find(it, "Delete playlist") != null } }
        tap("Delete playlist")
        view<View>(R.id.tvYes).performClick()
        waitFor("deleted") { rows(R.id.rvPlaylist, playlists).isEmpty() }
        // The deletion must reach the database as well as the list.
        assertFalse(runBlocking { dao.getPlayList() }!!.any())
    }
}
