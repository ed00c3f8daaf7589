package jp.co.dorlatia.mechacomic.android.bookshelf

import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BoughtBooksEditComposeFragmentArgs

/** The bookshelf tab's bought books and favourites, their filter, sort, pages and layout, and editing them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "h2000dp")
class BookshelfTest {
    companion object {
        // Started before the first app is created: the app builds its API client with the
        // stand-in's URL when it starts.
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun startBackend() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = stub.close()
    }

    private lateinit var app: ScreenHelper

    @Before fun start() {
        with(stub.state) { boughtBooks.clear(); hiddenBooks.clear(); boughtChapters.clear(); favorites.clear() }
        // Bought in this order: 101, 102, 103; every chapter of 102 is bought.
        listOf(101, 102, 103).forEach { stub.state.recordPurchase(stub.state.title(it)!!) }
        stub.state.boughtChapters += (1..4).map { 10200 + it }
        stub.state.favorites += listOf(103, 102)
        // Two books a page, so the shelf's lists have a next page.
        stub.pageSize = 2
        app = ScreenHelper()
        app.tab(R.id.navigation_bookshelf)
    }

    @After fun close() {
        stub.pageSize = BackendStub.PAGE
        app.close()
        clearPreferences()
    }

    private fun shown(vararg ids: Int) = ids.map { stub.state.title(it)!!.name }

    private fun listed() = app.texts().filter { it in shown(101, 102, 103) }

    private fun destination() = app.nav.currentDestination?.id

    @Test fun shelfPagesFiltersSortsSwitchesToGridAndEditsFromItsBar() {
        app.awaitText("全3作品")
        // The end of the first page loads the next.
        app.await { listed() == shown(103, 102, 101) }
        // The layout switch's tooltip shows until the next tap.
        app.click("表示を切り替えられます")
        app.await { "表示を切り替えられます" !in app.texts() }

        // The count label opens the filters: unread titles (a chapter not bought yet).
        app.click("全3作品")
        app.click("未読")
        app.awaitText("未読2作品")
        app.await { listed() == shown(103, 101) }

        app.click("購入日の新しい順")
        app.click("購入日の古い順")
        app.await { listed() == shown(101, 103) }

        app.clickIconButton()
        app.await { app.showsGrid() }

        // The bar's edit action opens the bought books' edit screen in the shelf's layout and order.
        app.click("編集")
        app.await { destination() == R.id.boughtBooksEditComposeFragment }
        val args = BoughtBooksEditComposeFragmentArgs.fromBundle(app.nav.currentBackStackEntry!!.arguments!!)
        assertEquals(BoughtBooksEditComposeFragmentArgs(true, BooksSortField.ADDED_FROM_OLDEST), args)
        // Editing, two books a page: the end of the list loads the third.
        app.await { listed() == shown(101, 102, 103) }
        // Hiding a bought book takes it off the shelf; the hidden tab then shows it.
        app.click(shown(101).single())
        app.click("非表示にする")
        app.await { 101 in stub.state.hiddenBooks }
        app.awaitText("表示する")
        app.await { listed() == shown(101) }
        app.click("戻る")
        app.awaitText("未読1作品")
        assertEquals(shown(103), listed())
    }

    @Test fun favouritesListWhatWasFavouritedFilterAndDeleteInTheEditScreen() {
        app.click("お気に入り")
        app.awaitText("全2作品")
        app.await { listed() == shown(102, 103) }

        // Unread: every chapter of 102 is bought.
        app.click("全2作品")
        app.click("未読")
        app.awaitText("未読1作品")
        assertEquals(shown(103), listed())

        app.click("編集")
        app.await { destination() == R.id.favoriteEditComposeFragment }
        app.click(shown(103).single())
        app.click("削除する")
        app.awaitText("お気に入りの作品はありません")
        assertEquals(setOf(102), stub.state.favorites)
    }
}
