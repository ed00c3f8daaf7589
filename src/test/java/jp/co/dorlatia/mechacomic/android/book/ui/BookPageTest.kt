package jp.co.dorlatia.mechacomic.android.book.ui

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActionTopToBook

/**
 * The book page (BookComposeFragment, BookViewModel, BookUiState and its router
 * NavigationEventHandler) from the app's start against the backend stand-in: what it shows, what
 * it receives on load, and the screens its taps open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class BookPageTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    private val state = stub.state

    @After fun reset() {
        clearPreferences()
        state.questHidden = false
    }

    private fun Screen.open(book: Int) = apply { nav.navigate(ActionTopToBook(Book.withBookId(book))) }

    private fun Screen.back(to: Int = R.id.bookComposeFragment) {
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == to }
    }

    /** Taps [text] and waits for [destination]. */
    private fun Screen.reach(text: String, destination: Int) {
        waitForText(text)
        click(text)
        waitFor { nav.currentDestination?.id == destination }
    }

    @Test fun theBookPageShowsItsPartsReceivesTheGiftAndOpensWhatItLinksTo() {
        val screen = Screen().open(102)
        // The book's gift is received as the page loads, with its notice; then the waiting quest
        // opens over the page, and the coupon pops up.
        screen.waitForText("ギフトを受け取りました")
        assertEquals(setOf(1), state.usableGifts.keys)
        screen.waitFor { screen.nav.currentDestination?.id == R.id.questDialogFragment }
        screen.back()
        screen.waitForText("クーポンの詳細を見る")
        assertTrue(screen.texts().containsAll(listOf("海辺のレストラン", "田中 恵が描くグルメ・日常の物語。全4話。", "グルメ", "日常",
            "50%OFFクーポンが使えます", "無料キャンペーン", "無料 2話無料 2099/12/31まで", "人気の作品", "新着の作品", "鋼の翼")))
        screen.click("閉じる")
        screen.waitFor { "ギフト あと1回" in screen.texts() && "クーポンの詳細を見る" !in screen.texts() }

        screen.click("ギフトについて")
        screen.waitForText("この作品のギフトは2099/12/31まで使えます。受け取ってから7日間、無料で読めます。")
        screen.click("閉じる")
        screen.click("チャージについて")
        screen.waitForText("チャージ中の話は、時間がたつと無料で読めるようになります。")
        screen.click("閉じる")

        screen.reach("作品詳細", R.id.bookDetailBottomSheetDialog)
        screen.waitFor { screen.texts().count { it == "田中 恵が描くグルメ・日常の物語。全4話。" } == 2 }
        screen.back()
        screen.reach("グルメ", R.id.taggedBooksComposeFragment)
        screen.back()
        screen.reach("無料キャンペーン", R.id.bookFreeBargainFragment)
        screen.back()
        // Skyflag's offer wall opens the page SkyflagDirections picks (the Compose one, unless listed as legacy).
        screen.reach("無料でポイントを貯める", R.id.skyflagComposeFragment)
        screen.back()
        // A related book opens its own page (under the quest, which is still waiting there).
        screen.waitForText("鋼の翼")
        screen.click("鋼の翼")
        screen.waitFor { BundleCompat.getParcelable(screen.nav.getBackStackEntry(R.id.bookComposeFragment).arguments!!, "book", Book::class.java)!!.id == 103 }
    }

    @Test fun aChapterHandedBackOpensItsConfirmDialogOnceTheBookHasLoaded() {
        state.questHidden = true
        val screen = Screen().open(101)
        screen.waitForText("星降る街の探偵")
        ViewModelProvider(screen.activity as FragmentActivity)[AppSharedViewModel::class.java]
            .setPendingChapter(PendingChapter.FromSingleChapter(101, 10103))
        screen.waitFor { screen.nav.currentDestination?.id == R.id.chapterVerifyDialogFragment }
        assertEquals(10103, screen.nav.currentBackStackEntry!!.arguments!!.getInt("chapterId"))
    }
}
