package jp.co.dorlatia.mechacomic.android.engagesdk.service

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.engage.books.datamodel.EbookEntity
import com.google.android.engage.common.datamodel.ClusterType
import com.google.android.engage.common.datamodel.ContinuationCluster
import com.google.android.engage.common.datamodel.RecommendationCluster
import com.google.android.engage.service.AppEngagePublishClient
import com.google.android.engage.service.AppEngagePublishStatusCode
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.JobTestSupport

/** Engage asks the app for its clusters by broadcast; the app publishes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class EngageTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Before fun engageOn() {
        // Cleared before each test, so a cluster found by the awaits below comes from this test's
        // broadcast and not an earlier one.
        AppEngagePublishClient.published.clear()
        // The user has opened the app once (it registered its guest account); remote config has
        // Engage on.
        JobTestSupport.openAppOnce()
        JobTestSupport.setRemoteConfig("engage_enabled" to true)
    }

    @After fun reset() {
        stub.state.boughtChapters.clear()
        JobTestSupport.forgetInstall()
    }

    private fun askForRecommendations() =
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.google.android.engage.action.PUBLISH_RECOMMENDATION"))

    @Test fun recommendationBroadcastPublishesTheBackendsBooks() {
        askForRecommendations()

        val cluster = JobTestSupport.await { AppEngagePublishClient.published[ClusterType.TYPE_RECOMMENDATION] } as List<*>
        val recommended = cluster.single() as RecommendationCluster
        assertEquals("あなたへのおすすめ", recommended.title)
        assertEquals(stub.state.titles.map { it.name }, recommended.entities.map { (it as EbookEntity).name })
    }

    @Test fun clusterIsWithdrawnWhenNoBookIsLeftToRecommend() {
        askForRecommendations()
        // Waits for the first publish, so the second broadcast starts from a cluster already
        // published.
        JobTestSupport.await { AppEngagePublishClient.published[ClusterType.TYPE_RECOMMENDATION] }

        // Every book bought: the backend recommends nothing more.
        stub.state.titles.forEach { stub.state.boughtChapters += it.chapterId(1) }
        askForRecommendations()

        // takeIf turns every other status into null, so the wait lasts until this status is
        // reported. Only then is the recommendation entry checked to be gone.
        JobTestSupport.await { AppEngagePublishClient.publishStatus?.takeIf { it == AppEngagePublishStatusCode.NOT_PUBLISHED_NO_ELIGIBLE_CONTENT } }
        assertNull(AppEngagePublishClient.published[ClusterType.TYPE_RECOMMENDATION])
    }

    @Test fun continuationBroadcastPublishesTheBooksBeingRead() {
        val reading = stub.state.titles.first()
        // Buying chapter 1 of the first title is the only reading state set, so the continuation
        // cluster must hold that title alone.
        stub.state.boughtChapters += reading.chapterId(1)

        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.google.android.engage.action.PUBLISH_CONTINUATION"))

        val cluster = JobTestSupport.await { AppEngagePublishClient.published[ClusterType.TYPE_CONTINUATION] } as ContinuationCluster
        assertEquals(listOf(reading.name), cluster.entities.map { (it as EbookEntity).name })
    }
}
