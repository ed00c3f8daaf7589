package jp.co.dorlatia.mechacomic.android.quest

import com.android.billingclient.api.PlayBillingStandIn
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.await
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.clickText
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.texts
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The quest of GET quest opens over the store with its missions; hiding it posts quest/hide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class QuestTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Test fun aQuestShowsItsMissionsAndHidingItPostsQuestHide() {
        PlayBillingStandIn.reset()
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the quest dialog") { nav(activity).currentDestination?.id == R.id.questDialogFragment }
        val dialog = ShadowDialog.getLatestDialog()
        await("the missions") { "1話購入する (0/1)" in texts(dialog.window!!.decorView) }
        assertTrue("お気に入りに3作品登録する (0/3)" in texts(dialog.window!!.decorView))

        clickText(dialog.window!!.decorView, "今後このクエストを表示しない")
        clickText(dialog.window!!.decorView, "閉じる")
        await("quest/hide posted") { stub.state.questHidden }
        await("the store again") { nav(activity).currentDestination?.id == R.id.storeFragment }
        assertEquals(R.id.storeFragment, nav(activity).currentDestination?.id)
    }
}
