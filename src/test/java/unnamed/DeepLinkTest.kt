/*
 * Checks that app links delivered to a running MainActivity land on the right navigation
 * destination with the right arguments, against the shared BackendStub. Each test opens the app
 * through JobTestSupport.openAppOnce, hands the link to ActivityController.newIntent, then polls
 * with JobTestSupport.await until the NavController's current destination matches, and finally
 * reads the back stack entry's arguments or the Compose text on screen. After every test,
 * forgetInstall empties the per-process preference store and remote config so that the next test
 * starts as a fresh install. The stub's state, by contrast, is not replaced in this class, so
 * values a test sets on it stay for later tests.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A link of the app reaches the running app (MainActivity.onNewIntent) and opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class DeepLinkTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * Without this, the next openAppOnce would find the previous test's account and flags in the
     * preference store that outlives the app.
     */
    @After fun reset() = JobTestSupport.forgetInstall()

    @Test fun bookLinkOpensThatBook() {
        val app = JobTestSupport.openAppOnce()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://book-detail?book_id=102")))

        // takeIf turns any other destination into null, so await keeps running the looper until
        // the book screen is current.
        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.bookComposeFragment } }
        // A second wait, because the screen appears before its data; the title and author come
        // from the stub's book 102.
        JobTestSupport.await { composeTexts(app.get().window.decorView).takeIf { "海辺のレストラン" in it && "田中 恵" in it } }
    }

    @Test fun portabilityLinkOpensItsTransferPage() {
        val app = JobTestSupport.openAppOnce()
        // type=3 gives the portability_in page, while DeepLinksTest shows type=2 giving
        // portability_out, with the token carried over as a query value.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://transfer?type=3&token=t-1")))

        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.webViewComposeFragment } }
        val page = Navigation.findNavController(app.get(), R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getString("url")
        assertEquals("https://comics.example/portability_in/edit?token=t-1", page)
    }

    /**
     * Both links go to the same running activity one after the other; each must move navigation on
     * from wherever the last one left it.
     */
    @Test fun authorAndTagLinksOpenTheirPages() {
        val app = JobTestSupport.openAppOnce()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://authors?id=7")))
        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.authorComposeFragment } }

        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://books-search-tag?id=3")))
        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.taggedBooksComposeFragment } }
    }

    @Test fun rankingLinkOpensTheRankingTab() {
        val app = JobTestSupport.openAppOnce()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://ranking?label=daily")))

        // findViewById gives null until the tab view exists, so await waits for it before the
        // destination and the selected tab are checked.
        JobTestSupport.await { app.get().findViewById<BottomNavigationView>(R.id.top_tab_navigation) }
        assertEquals(R.id.topTabFragment, JobTestSupport.destination(app))
        assertEquals(R.id.navigation_ranking, app.get().findViewById<BottomNavigationView>(R.id.top_tab_navigation)!!.selectedItemId)
    }

    @Test fun theLinkThatStartsTheAppOpensOnceTheLauncherHasMovedOn() {
        // The link is the launch intent itself, and setup runs create, start and resume; no
        // openAppOnce comes first, so the link must wait until the app has left the launcher.
        val app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://book-detail?book_id=103"))).setup()

        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.bookComposeFragment } }
        JobTestSupport.await { composeTexts(app.get().window.decorView).takeIf { "鋼の翼" in it } }
    }

    @Test fun purchaseLinkOpensThePurchaseOfTheChapterItNames() {
        stub.state.questHidden = true
        val app = JobTestSupport.openAppOnce()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://purchase?book_id=101&chapter_ids=10103&show_chapter_purchase=true")))

        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.chapterVerifyDialogFragment } }
        // The chapter_ids value 10103 arrives as the int argument chapterId.
        assertEquals(10103, nav(app).currentBackStackEntry!!.arguments!!.getInt("chapterId"))
    }

    @Test fun volumePurchaseLinkOpensThePurchaseOfTheVolumeItNames() {
        stub.state.questHidden = true
        val app = JobTestSupport.openAppOnce()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://purchase?book_id=101&volume_ids=1012&show_volume_purchase=true")))

        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.volumeVerifyDialogFragment } }
        // volume_ids arrives as the int array argument volumeIds.
        assertEquals(listOf(1012), nav(app).currentBackStackEntry!!.arguments!!.getIntArray("volumeIds")!!.toList())
    }

    @Test fun registrationMailLinkOpensThePasswordStepForTheAddressItWasSentTo() {
        // The stub maps the mail token to its purpose and address; the screen gets the address
        // from that lookup, not from the link.
        stub.state.mails["verify-link"] = "register" to "new@comics.example"
        val app = JobTestSupport.openAppOnce()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mechacomic://verify-register-mecha-account?token=verify-link")))

        JobTestSupport.await { JobTestSupport.destination(app)?.takeIf { it == R.id.registerAccountFragment } }
        val arguments = nav(app).currentBackStackEntry!!.arguments!!
        assertEquals("verify-link" to "new@comics.example", arguments.getString("token") to arguments.getString("email"))
    }

    @Test fun aWebPathWithoutALeadingSlashKeepsAllItsParts() {
        val app = JobTestSupport.openAppOnce()
        val component = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
        // "guide/coins" has no leading slash, and the loaded URL must still end in "/guide/coins".
        nav(app).navigate(WebViewFragmentFactory.newDetailPage(component.webViewFactory(), "guide/coins", null, null, 0))

        // Waits for any WebView whose last loaded URL ends in coins; the full URL is also the
        // failure message of the next assertion.
        val page = JobTestSupport.await { webViews(app.get().window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }.firstOrNull { it.endsWith("coins") } }
        assertTrue(page, page.endsWith("/guide/coins"))
    }

    private fun nav(app: ActivityController<MainActivity>) = Navigation.findNavController(app.get(), R.id.nav_host_fragment)

    /**
     * Walks the view tree depth first and collects every WebView, including the root when it is
     * one.
     */
    private fun webViews(view: View): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList())
}
