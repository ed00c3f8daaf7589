package jp.co.dorlatia.mechacomic.android.bookshelf

import android.widget.TextView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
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

/** Job 15: the bookshelf tab's bought books and favourites, their filter and sort, and editing them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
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
        app = ScreenHelper()
        app.tab(R.id.navigation_bookshelf)
    }

    @After fun close() = app.close()

    private fun shown(vararg ids: Int) = ids.map { stub.state.title(it)!!.name }

    private fun listed() = app.texts().filter { it in shown(101, 102, 103) }

    /** Picks an option of the filter or sort dialog. */
    private fun choose(option: Int) {
        app.views(TextView::class.java).first { it.id == option }.performClick()
        app.idle()
    }

    @Test fun shelfListsFiltersSortsAndHidesBoughtBooks() {
        app.awaitText("全3作品")
        assertEquals(shown(103, 102, 101), listed())

        // The filter dialog, shown by the page: unread titles (a chapter not bought yet).
        app.click("すべて")
        choose(R.id.bookshelf_filter_unread)
        app.awaitText("全2作品")
        assertEquals(shown(103, 101), listed())

        app.click("購入日の新しい順")
        choose(R.id.bookshelf_sort_change_oldest)
        app.await { listed() == shown(101, 103) }

        // Editing: hiding a bought book takes it off the shelf.
        app.click("編集")
        app.click(shown(101).single())
        app.click("非表示にする")
        app.await { 101 in stub.state.hiddenBooks }
        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.awaitText("全1作品")
        assertEquals(shown(103), listed())
    }

    @Test fun favouritesListWhatWasFavouritedFilterAndDeleteInTheEditScreen() {
        app.click("お気に入り")
        app.awaitText("全2作品")
        assertEquals(shown(102, 103), listed())

        // Unread: every chapter of 102 is bought.
        app.click("すべて")
        choose(R.id.bookshelf_filter_unread)
        app.awaitText("全1作品")
        assertEquals(shown(103), listed())

        app.click("編集")
        app.click(shown(103).single())
        app.click("削除する")
        app.awaitText("お気に入りの作品はありません")
        assertEquals(setOf(102), stub.state.favorites)
    }
}
