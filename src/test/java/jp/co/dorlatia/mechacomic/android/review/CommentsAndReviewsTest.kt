/*
 * Checks the comment and review list screens against a BackendStub shared by the class. Each test
 * launches the app, opens a destination with bundle arguments and waits on the screen's texts. The
 * asserts then read either those texts or the stub's state, whose comments, like counts and
 * recorded reports show what the app sent. One test first dispatches reported states into the
 * app's SharedStateStore, so the list opens with them already set.
 */
package jp.co.dorlatia.mechacomic.android.review

import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.viewer.awaitUntil
import jp.co.dorlatia.mechacomic.android.viewer.click
import jp.co.dorlatia.mechacomic.android.viewer.clickIconAfter
import jp.co.dorlatia.mechacomic.android.viewer.launchApp
import jp.co.dorlatia.mechacomic.android.viewer.navController
import jp.co.dorlatia.mechacomic.android.viewer.open
import jp.co.dorlatia.mechacomic.android.viewer.scrollToEnd
import jp.co.dorlatia.mechacomic.android.viewer.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.SharedStateStore

/** A chapter's comments and a book's reviews, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "h2000dp")
class CommentsAndReviewsTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Test fun commentsPageSortLeaveOutSpoilersAndARefusedLikeIsTakenBack() {
        val app = launchApp()
        app.open(R.id.commentListFragment, bundleOf("bookId" to 101, "chapterId" to 10102))
        app.awaitUntil { "第2話の感想その27" in app.texts() }
        // The chapter heads the screen; a spoiler shows only its notice, a `*` full-width.
        assertTrue("第2話" in app.texts())
        assertTrue("第2話の感想その21" !in app.texts() && "ネタバレを含むコメントです（タップで表示）" in app.texts())
        app.click("ネタバレを含むコメントです（タップで表示）")
        assertTrue("第2話の感想その21" in app.texts())
        // 25 comments, 20 a page: the end of the list brings the rest.
        app.awaitUntil { app.scrollToEnd(); "第2話の感想その3" in app.texts() }
        assertTrue("よ＊む" in app.texts())
        app.scrollToEnd(0)

        app.click("新着順")
        app.click("いいね順")
        // Comment 4 listed before comment 9 shows that the like-count order has taken effect; if
        // comment 4 is missing, indexOf gives -1 and the range check fails.
        app.awaitUntil { "いいね順" in app.texts() && app.texts().indexOf("第2話の感想その4") in 0 until app.texts().indexOf("第2話の感想その9") }
        app.click("ネタバレを含む")
        app.click("ネタバレを含まない")
        // The spoiler filter counts as applied once no spoiler notice remains on screen.
        app.awaitUntil { "ネタバレを含まない" in app.texts() && "ネタバレを含むコメントです（タップで表示）" !in app.texts() }

        // Comment 4 is gone from the server: its like is refused, shown, and taken back.
        stub.state.comments.removeIf { it.id == 4 }
        app.clickIconAfter("第2話の感想その4")
        app.awaitUntil { "見つかりません\n/api2/comment_like は見つかりません" in app.texts() }
        // The text right after the comment's body is its like count, which must read 4 again once
        // the refused like is undone.
        assertEquals("4", app.texts()[app.texts().indexOf("第2話の感想その4") + 1])
        assertTrue("再試行" in app.texts())
    }

    @Test fun aCommentIsReportedUnderItsBookAndChapter() {
        val app = launchApp()
        app.open(R.id.commentListFragment, bundleOf("bookId" to 101, "chapterId" to 10101))
        app.awaitUntil { "絵がきれい" in app.texts() }
        // Newest first: comment 2 heads the list, NEW, its like counted.
        app.clickIconAfter("絵がきれい")
        // The like is checked on the stub's side: comment 2's count has reached 8.
        app.awaitUntil { stub.state.comments.first { it.id == 2 }.likes == 8 }

        app.click("報告")
        app.click("コメントを報告")
        app.awaitUntil { "報告する投稿" in app.texts() }
        assertTrue(listOf("星降る街の探偵", "第1話", "ねこ", "絵がきれい").all { it in app.texts() })
        app.click("ネタバレ")
        app.click("確認する")
        app.click("報告する")
        app.awaitUntil { app.navController().currentDestination?.id == R.id.commentListFragment }
        // The stub records each report as text; choosing ネタバレ shows up as reasons=2.
        assertEquals("comment_id=2 reasons=2 ", stub.state.reports.last())
    }

    @Test fun aCommentAndReviewerReportedBeforeTheListOpensShowNoReportButton() {
        val app = launchApp()
        // Reaches the app's SharedStateStore through the test app's generated component, so states
        // can be set before any list is opened.
        val states = ((RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent).sharedStateStoreProvider.get() as SharedStateStore
        states.dispatch(AppSharedState.ReportedComment(1), false)
        states.dispatch(AppSharedState.ReportedReviewer(1001), false)
        app.open(R.id.commentListFragment, bundleOf("bookId" to 101, "chapterId" to 10101))
        // Waiting for both comment texts makes sure that the count below covers the whole list.
        app.awaitUntil { "続きが気になる！" in app.texts() && "絵がきれい" in app.texts() }
        // Only comment 2 keeps its report button.
        assertEquals(1, app.texts().count { it == "報告" })
    }

    @Test fun reviewsFilterByScoreAndAReviewerIsReported() {
        val app = launchApp()
        // The review list is opened with a whole Book under "book", here made by Book.empty from
        // id 101 and the title.
        app.open(R.id.reviewListFragment, bundleOf("book" to Book.empty(101, "星降る街の探偵")))
        app.awaitUntil { "伏線の回収が見事です。" in app.texts() }
        assertTrue(listOf("みんなの評価", "3件", "2件", "ネタバレを含むレビューです（タップで表示）").all { it in app.texts() })
        // One review scores 3: its count shows it alone.
        app.click("1件")
        // Once filtered, the list shows the ★3 review and no longer the one quoted above.
        app.awaitUntil { "★3" in app.texts() && "伏線の回収が見事です。" !in app.texts() }
        assertTrue("序盤は少し退屈。" in app.texts())

        app.click("報告")
        app.click("ユーザーを報告")
        app.click("宣伝・スパム")
        app.click("確認する")
        app.click("報告する")
        app.awaitUntil { app.navController().currentDestination?.id == R.id.reviewListFragment }
        // The report names reviewer 2002, with 宣伝・スパム recorded as reasons=3.
        assertEquals("reviewer_id=2002 reasons=3 ", stub.state.reports.last())
    }
}
