package jp.co.dorlatia.mechacomic.android.shortdrama

import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.viewer.awaitUntil
import jp.co.dorlatia.mechacomic.android.viewer.click
import jp.co.dorlatia.mechacomic.android.viewer.launchApp
import jp.co.dorlatia.mechacomic.android.viewer.navController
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
import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import unnamed.ActionGlobalDramaHome
import unnamed.AppComponent
import unnamed.ErrorContext

/** Short dramas: the home lists the stand-in's dramas; an episode bought with coins plays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class ShortDramaTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Test fun dramaHomeListsDramasAndABoughtEpisodeGetsItsToken() {
        stub.state.coins = 500
        stub.state.boughtEpisodes.clear()
        val app = launchApp()
        app.navController().navigate(ActionGlobalDramaHome())
        app.awaitUntil { "恋するパティシエ" in app.texts() }

        app.click("恋するパティシエ")
        app.awaitUntil { "第3話" in app.texts() }
        val coins = stub.state.coins

        // Episode 2 is the first not bought: its price leaves the balance and its video's token
        // comes, so the player takes it (the stand-in has no video: the player reports it).
        app.click("購入する")
        app.awaitUntil { "第2話を再生中" in app.texts() }
        assertEquals(setOf(12), stub.state.boughtEpisodes)
        assertEquals(coins - 20, stub.state.coins)
        app.awaitUntil { "再生できませんでした" in app.texts() }
        assertEquals(R.id.playerFragment, app.navController().currentDestination?.id)
    }

    @Test fun tooFewCoinsBuyNoEpisode() {
        stub.state.coins = 10
        stub.state.boughtEpisodes.clear()
        val app = launchApp()
        app.navController().navigate(R.id.playerFragment, bundleOf("dramaId" to 1, "episodeId" to 11))
        // The free first episode plays at once; buying the second is refused and gets no token.
        app.awaitUntil { "第1話を再生中" in app.texts() }
        val errors = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent().let { it as AppComponent }
            .errorContextProvider.get() as ErrorContext
        val reported = CoroutineScope(Dispatchers.Unconfined).async { errors.eventStore.first() }
        app.click("購入する")
        app.awaitUntil { reported.isCompleted }
        assertEquals("コインが足りません", (reported.getCompleted() as AppSharedEffects.Error).messageActions.title)
        assertEquals(10, stub.state.coins)
        assertTrue(stub.state.boughtEpisodes.isEmpty())
        assertTrue("第2話を再生中" !in app.texts())
    }
}
