/*
 * Drives the present list in a launched MainActivity against a BackendStub: its couponCount sets
 * how many coupons are served, and its maintenance flag makes loads fail. The private extensions
 * read the Compose texts of the activity's decor view. They also wait through runUntil until a
 * condition on the controller holds, and scroll the first node offering ScrollToIndex, so that a
 * pager below the items can be found.
 */
package jp.co.dorlatia.mechacomic.android.present

import androidx.compose.ui.semantics.SemanticsActions
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The present list (GET present_list): gifts and coupons, a page at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class PresentListTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * The stub lives in the companion and is shared by every test, so each test starts from the
     * quest hidden and a single coupon whatever an earlier test set.
     */
    @Before fun reset() {
        stub.state.questHidden = true
        stub.state.couponCount = 1
    }

    /** With 21 coupons the pager has two pages; the second shows coupon 21. */
    @Test fun thePresentListPagesThroughCoupons() {
        // The assertions show that with twenty-one coupons the first page ends at coupon 20 and
        // coupon 21 moves alone to page two.
        stub.state.couponCount = 21
        val activity = launch()
        open(activity, R.id.presentListFragment)
        activity.waitFor("the present list") { texts().containsAll(listOf("プレゼント", "ギフト (1)", "海辺のレストラン")) }

        // The pager's "2" shows only once the list has been scrolled, so every check scrolls
        // first; scrollToEnd returns quietly while no scrollable list is in the tree.
        activity.waitFor("the pager") { scrollToEnd(); "2" in texts() }
        assert("20%OFFクーポン" in activity.texts()) { activity.texts() }
        clickComposeText(activity.get().window.decorView, "2")
        activity.waitFor("the second page") { scrollToEnd(); "21%OFFクーポン" in texts() }
        // Coupon 20 being gone shows that the second page replaced the first rather than being
        // appended below it.
        assertFalse("20%OFFクーポン" in activity.texts())
    }

    /** A failed load shows the error and its retry (no crash); the retry loads the list. */
    @Test fun aFailedLoadShowsItsRetry() {
        val activity = launch()
        // Maintenance is switched on only after launch, so it is the present list's own load that
        // fails.
        stub.maintenance = true
        open(activity, R.id.presentListFragment)
        activity.waitFor("the error") { "再読み込み" in texts() }
        // The failure leaves the user on the present list rather than moving away from it.
        assertEquals(R.id.presentListFragment, nav(activity).currentDestination?.id)

        stub.maintenance = false
        clickComposeText(activity.get().window.decorView, "再読み込み")
        activity.waitFor("the list") { "海辺のレストラン" in texts() }
    }

    private fun ActivityController<MainActivity>.texts() = composeTexts(get().window.decorView)

    /**
     * The decor view is read again through get() on every check, and the failure message names
     * what was awaited; done runs with the controller as receiver, so it can call texts().
     */
    private fun ActivityController<MainActivity>.waitFor(what: String, done: ActivityController<MainActivity>.() -> Boolean) =
        runUntil({ listOf(get().window.decorView) }, { " waiting for $what" }) { done() }

    /** Scrolls the list (the node that scrolls to an index) down to its end. */
    private fun ActivityController<MainActivity>.scrollToEnd() {
        val list = semanticsNodes(get().window.decorView).firstOrNull { SemanticsActions.ScrollToIndex in it.config } ?: return
        // One call to ScrollBy of 100,000 pixels goes past the end of any list served here;
        // ScrollToIndex only picks out the list node.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
    }
}
