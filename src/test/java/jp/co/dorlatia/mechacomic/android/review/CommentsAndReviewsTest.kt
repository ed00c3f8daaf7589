package jp.co.dorlatia.mechacomic.android.review

import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.viewer.awaitUntil
import jp.co.dorlatia.mechacomic.android.viewer.click
import jp.co.dorlatia.mechacomic.android.viewer.launchApp
import jp.co.dorlatia.mechacomic.android.viewer.open
import jp.co.dorlatia.mechacomic.android.viewer.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A chapter's comments and a book's reviews, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class CommentsAndReviewsTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Test fun commentListShowsTheCommentsCountsALikeAndTakesAReport() {
        val app = launchApp()
        app.open(R.id.commentListFragment, bundleOf("bookId" to 101, "chapterId" to 10101))
        app.awaitUntil { "続きが気になる！" in app.texts() }
        assertTrue("絵がきれい" in app.texts())

        // Newest first: comment 2 (7 likes) heads the list.
        app.click("いいね 7")
        app.awaitUntil { stub.state.comments.first { it.id == 2 }.likes == 8 }
        assertTrue("いいね 8" in app.texts())

        app.click("報告")
        app.click("ネタバレ")
        app.click("確認する")
        app.click("報告する")
        app.awaitUntil { "報告を受け付けました" in app.texts() }
        assertEquals("comment_id=2 reasons=2 ", stub.state.reports.last())
    }

    @Test fun reviewsSortByLikesAndAReviewerReportIsTaken() {
        val app = launchApp()
        app.open(R.id.reviewListFragment, bundleOf("book" to Book.empty(101, "星降る街の探偵")))
        app.awaitUntil { "伏線の回収が見事です。" in app.texts() }
        // Newest first, then most liked first.
        assertTrue(app.texts().indexOf("序盤は少し退屈。") < app.texts().indexOf("伏線の回収が見事です。"))
        app.click("いいね順")
        app.awaitUntil { app.texts().indexOf("伏線の回収が見事です。") < app.texts().indexOf("序盤は少し退屈。") }

        app.click("ユーザーを報告")
        app.click("宣伝・スパム")
        app.click("確認する")
        app.click("報告する")
        app.awaitUntil { "報告を受け付けました" in app.texts() }
        assertEquals("reviewer_id=2001 reasons=3 ", stub.state.reports.last())
    }
}
