package jp.co.dorlatia.mechacomic.android.pickup

import androidx.core.os.BundleCompat
import jp.co.dorlatia.mechacomic.android.bookshelf.ScreenHelper
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActionTopToMyAdditionalCompose
import unnamed.PickupComposeFragmentArgs

/** The pickup, the promoted books and my additional books list the stand-in's books; their bars and book taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class CuratedListsTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun startBackend() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = stub.close()
    }

    private val app by lazy { ScreenHelper() }

    @After fun close() = app.close()

    private fun names(vararg ids: Int) = ids.map { stub.state.title(it)!!.name }

    private fun listed() = app.texts().filter { it in names(101, 102, 103) }

    @Test fun theListsShowTheirBooksAndABookOpensItsScreen() {
        // My additional books are the favourites' new chapters; the book page's quest stays out of the way.
        stub.state.favorites += 102
        stub.state.questHidden = true
        app.nav.navigate(R.id.action_global_pickup, PickupComposeFragmentArgs(1).toBundle())
        app.awaitText("今週のピックアップ")
        // The most sold first.
        app.await { listed() == names(103, 101, 102) }
        // The pickup is linked to the volume tab: its book opens there.
        app.click(names(101).single())
        app.await { app.nav.currentDestination?.id == R.id.bookComposeFragment }
        assertEquals(BookTab.VOLUME, BundleCompat.getSerializable(app.nav.currentBackStackEntry!!.arguments!!, "select_tab", BookTab::class.java))
        app.nav.popBackStack()
        // The bar's back leaves the pickup.
        app.click("戻る")
        app.await { app.nav.currentDestination?.id == R.id.topTabFragment }

        app.nav.navigate(R.id.action_top_to_promotedCompose)
        app.await { listed() == names(101, 102, 103) }

        app.nav.navigate(ActionTopToMyAdditionalCompose(AdditionalType.CHAPTER))
        app.await { listed() == names(102) }
        app.awaitText("続話入荷：2025/01/01")
        app.awaitText("新しい話が追加された作品")

        app.click(names(102).single())
        assertEquals(R.id.bookComposeFragment, app.nav.currentDestination?.id)
        val book = BundleCompat.getParcelable(app.nav.currentBackStackEntry!!.arguments!!, "book", Book::class.java)
        assertEquals(102, book?.id)
    }

    /** A list the backend can't give (an unknown pickup) shows the error and offers to load it again. */
    @Test fun aListThatFailsOffersARetry() {
        app.nav.navigate(R.id.action_global_pickup, PickupComposeFragmentArgs(2).toBundle())
        app.await { listOf("読み込めませんでした", "再読み込み").all { it in app.texts() } }
    }
}
