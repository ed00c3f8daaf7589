package jp.co.dorlatia.mechacomic.android.bookshelf

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 15: the bookshelf tab's bought books, their filter and sort, and hiding one. */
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
        stub.state.favorites += listOf(103, 101)
        app = ScreenHelper()
        app.activity.get().findViewById<BottomNavigationView>(R.id.top_tab_navigation)!!.selectedItemId = R.id.navigation_bookshelf
    }

    private fun shown(vararg ids: Int) = ids.map { stub.state.title(it)!!.name }

    private fun listed(all: List<Int>) = app.texts().filter { it in shown(*all.toIntArray()) }

    @Test fun shelfListsFiltersSortsAndHidesBoughtBooks() {
        app.awaitText("全3作品")
        assertEquals(shown(103, 102, 101), listed(listOf(101, 102, 103)))

        // The filter dialog, shown by the page: unread titles (a chapter not bought yet).
        app.click("すべて")
        app.views(TextView::class.java).first { it.id == R.id.bookshelf_filter_unread }.performClick()
        app.awaitText("全2作品")
        assertEquals(shown(103, 101), listed(listOf(101, 102, 103)))

        app.click("購入日の新しい順")
        app.views(TextView::class.java).first { it.id == R.id.bookshelf_sort_change_oldest }.performClick()
        app.await { listed(listOf(101, 103)) == shown(101, 103) }

        // Editing: hiding a bought book takes it off the shelf.
        app.click("購入日の古い順")
        app.views(TextView::class.java).first { it.id == R.id.bookshelf_sort_change_latest }.performClick()
        app.click("未読")
        app.views(TextView::class.java).first { it.id == R.id.bookshelf_filter_all }.performClick()
        app.awaitText("全3作品")
        app.click("編集")
        app.awaitText(shown(102).single())
        app.click(shown(102).single())
        app.click("非表示にする")
        app.await { 102 in stub.state.hiddenBooks }

        app.nav.navigateUp()
        app.awaitText("全2作品")
        assertFalse(shown(102).single() in app.texts())

    }
}
