/*
 * Exercises each Retrofit API interface of the app once against a local BackendStub, using the
 * Retrofit instance from the app's own generated component under Robolectric. One stub serves the
 * whole class; @Before swaps in a new BackendStub.State so balances, favorites, purchases and
 * reports start over for every test, and @After resets the two stub switches that live outside
 * State. Calls go through three helpers: api creates the interface, get executes a blocking Call
 * and unwraps its body, and run drives suspend methods with runBlocking. Assertions read either
 * the response or the stub's state after the call, which shows that the request reached the stub
 * and changed it.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.proto.StoreView
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** One call per Api interface through the app's own client (its component's), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class ApiClientTest {
    /**
     * The stub lives for the whole class, so every test talks to the same server and only its
     * State is swapped between tests.
     */
    companion object {
        // Started before the first app is created: the app builds its clients with the stand-in's URL.
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        /**
         * Closes the shared stub once, after the last test of the class.
         */
        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the running test.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
    private val retrofit get() = component.apiClientProvider.get() as Retrofit
    /**
     * Alias of the State installed for this test; assertions read it after calls because the stub
     * mutates it as requests arrive.
     */
    private lateinit var state: BackendStub.State

    /**
     * A new State per test keeps one test's purchases or favorites out of the next; the balance
     * starts at 500, as the page and short-coin tests show.
     */
    @Before fun fresh() {
        stub.state = BackendStub.State()
        state = stub.state
    }

    /**
     * maintenance and necessaryVersion sit on the stub itself, not in State, so fresh does not
     * clear them; without this every later call would fail as in the maintenance or version test.
     */
    @After fun reset() {
        stub.maintenance = false
        stub.necessaryVersion = null
    }

    /**
     * reified lets T::class.java hand the interface class to Retrofit.create.
     */
    private inline fun <reified T> api(): T = retrofit.create(T::class.java)
    /**
     * Retrofit's body() is null for a non-2xx answer, so an HTTP error here surfaces as a
     * NullPointerException, not as an assertion failure.
     */
    private fun <T> get(call: retrofit2.Call<T>): T = call.execute().body()!!
    /**
     * The suspend API methods return their value directly, and runBlocking hands it back to the
     * test.
     */
    private fun <T> run(block: suspend () -> T): T = runBlocking { block() }

    @Test fun home() = assertEquals(listOf("鋼の翼"), get(api<HomeApi>().getHome("103", 0, false)).segments[1].book_group!!.books.map { it.name })

    @Test fun quest() {
        run { api<QuestService>().hideQuest("1") }
        assertTrue(get(api<QuestService>().fetchQuests(true, false, null)).none != null)
    }

    @Test fun gift() {
        run { api<GiftApi>().receiveGift(1) }
        assertEquals(listOf(1), get(api<GiftApi>().fetchGifts()).usable_gifts.map { it.id })
    }

    @Test fun ranking() = assertEquals(listOf(102, 101, 103), get(api<RankingApi>().getRankingBooks(2, 0, 0)).books.map { it.id })

    /**
     * Comparing a pair checks the video id and the remaining balance in one assertion.
     */
    @Test fun shortDrama() {
        run { api<ShortDramaApi>().purchaseEpisode(12) }
        assertEquals("video-12" to 480, get(api<ShortDramaApi>().getEpisodeToken(12)).bc_video_id to state.coins)
    }

    /**
     * The balance falls from 500 by the verified price of 400, leaving 100.
     */
    @Test fun volumePurchase() {
        assertEquals(400, run { api<VolumePurchaseApi>().verifyVolume(101, "1011", "400", false) }.price)
        run { api<VolumePurchaseApi>().purchaseVolume(101, "1011", "400", false, 500) }
        assertEquals(100, state.coins)
    }

    @Test fun book() {
        run { api<BookApi>().postBookFavorite(101, true) }
        assertTrue(get(api<BookApi>().fetchBookDetailBasic(101, "", null, false)).book!!.is_favorite)
    }

    @Test fun boughtBooksEdit() {
        run { api<ChapterPurchaseApi>().purchaseChapterWithDisplayedPoint(102, "10203", null, false, 500, null) }
        assertEquals(listOf(102), get(api<BoughtBooksApi>().fetchBoughtBooksEdit(0, 1, 0)).bought_books.map { it.id })
    }

    @Test fun boughtBooks() {
        run { api<ChapterPurchaseApi>().purchaseChapterWithDisplayedPoint(102, "10203", null, false, 500, null) }
        run { api<BoughtBooksApi2>().setBookHidden("102", true) }
        // The book was bought but then hidden, so the count of listed books is 0.
        assertEquals(0, get(api<BoughtBooksApi2>().fetchBoughtBooks(0, 1, 0)).all_count)
    }

    /**
     * Two chapters, 10102 and 10103, verify at 60 points in total.
     */
    @Test fun chapterVerify() = assertEquals(60, run { api<ChapterVerifyApi>().verifyChaptersAppPointOnly(101, "10102,10103", false) }.price)

    @Test fun chapterPurchase() {
        // Chapter 10102 takes the balance from 500 to 470, so it costs 30.
        val opened = run { api<ChapterPurchaseApi>().purchaseChapters(101, "10102", null, "", false, 500, null) }.open_chapter_id
        assertEquals(10102 to 470, opened to state.coins)
    }

    @Test fun comment() {
        run { api<CommentApi>().likeComment(1, true) }
        assertEquals(listOf(7, 4), get(api<CommentApi>().fetchComments(10101, 1, 1, null)).comments.map { it.like_count })
    }

    @Test fun favoriteBooks() {
        run { api<BookApi>().postBookFavorite(103, true) }
        assertEquals(listOf(103), get(api<FavoriteBooksApi>().fetchFavoriteBooks(0, 1, 0)).books.map { it.id })
    }

    /**
     * Sorted because only the set of free-discount books is checked, not their order.
     */
    @Test fun freeDiscount() = assertEquals(listOf(101, 102), get(api<FreeDiscountApi>().fetchFreeDiscountBooks(1, 1, 1, 0)).books.map { it.id }.sorted())

    @Test fun mediaHome() {
        run { api<ChapterPurchaseApi>().purchaseChapterWithDisplayedPoint(101, "10102", null, false, 500, null) }
        assertEquals(listOf(20), run { api<MediaHomeApi>().getContinueReading() }.mediaHomeContinueReading.map { it.progress })
    }

    /**
     * Compares against the stub's current balance rather than a literal, so a change to the
     * starting coins does not break it.
     */
    @Test fun store() = assertEquals(state.coins, get(api<StoreApi>().fetchStore()).coin)

    @Test fun reviewerReport() {
        run { api<ReviewerReportApi>().submitReviewerReport(2001, "1,3", "spam") }
        assertEquals(listOf("reviewer_id=2001 reasons=1,3 spam"), state.reports)
    }

    /**
     * fetchPage returns the raw response; its bytes are decoded with the Wire StoreView adapter,
     * and 500 is the starting balance.
     */
    @Test fun page() = assertEquals(500, StoreView.ADAPTER.decode(run { api<PageApi>().fetchPage(BackendUrls.resolve("https://comics.example/api2/store")) }.body()!!.bytes()).coin)

    @Test fun chapterList() = assertEquals(5, get(api<ChapterListApi>().fetchChapterList(101, 1, 1)).chapters.first().number)

    @Test fun coupon() = assertEquals(listOf(103), get(api<CouponApi>().fetchCouponExcludeBooks(1)).books.map { it.id })

    @Test fun freeSerial() = assertEquals(2, get(api<FreeSerialApi>().fetchFreeSerial()).pages.size)

    @Test fun freeVolume() = assertEquals(listOf(103), get(api<FreeVolumeApi>().fetchFreeVolumeBooks(1, 1, 0, 0)).books.map { it.id })

    @Test fun pickup() = assertEquals(listOf(103, 101, 102), get(api<PickupApi>().fetchPickup(1, 1)).books.map { it.id })

    @Test fun presentList() = assertEquals(1 to 1, get(api<PresentListApi>().fetchPresentList(1)).let { it.gift_count to it.coupon_count })

    @Test fun promotedBooks() = assertEquals(3, get(api<PromotedBookListApi>().fetchPromotedBookList()).promoted_book_group!!.promoted_books.size)

    @Test fun volumeList() = assertEquals(listOf(1012, 1011), get(api<VolumeListApi>().fetchVolumeList(101, 1)).volumes.map { it.id })

    @Test fun review() = assertEquals(listOf("最高の推理もの"), get(api<ReviewApi>().fetchReviews(101, 1, 0, 5, true)).reviews.map { it.title })

    @Test fun mechaAccount() {
        val token = get(api<MechaApi>().refreshToken("reader@comics.example", "secret123")).access_token
        // The token from refreshToken is written under ACCESS_TOKEN in the app's preference store;
        // the next call only identifies the account if the client takes its token from there.
        run { (component.preferenceStoreProvider.get() as DataStore<Preferences>).edit { it[stringPreferencesKey("ACCESS_TOKEN")] = token } }
        assertEquals("reader@comics.example", get(api<MechaApi>().getAccountManagement()).mechacomic_id)
    }

    @Test fun token() {
        get(api<TokenApi>().exchangeToken("uuid-1", "pw", "device-1"))
        // code() is read straight from the Response because the body is null for the 400 that the
        // wrong password gets.
        assertEquals(400, api<TokenApi>().loginWithToken("uuid-1", "wrong", "device-1").execute().code())
    }

    @Test fun shortCoinsAreRefusedWithTheServersMessage() {
        val error = assertThrows(ApiError::class.java) {
            // Two volumes at 400 each need 800 coins against a balance of 500, so the stub refuses
            // and its message reaches ApiError.message.
            run { component.purchaseApiWrapper(4).fetchVolumeStatus(101, "1011,1012", "400,400", false, null) }
        }
        // The balance stays at 500, so nothing is charged for a refused purchase.
        assertEquals("800コイン必要ですが、残高は500コインです" to 500, error.message to state.coins)
    }

    @Test fun maintenanceIsServiceUnavailable() {
        stub.maintenance = true
        assertThrows(ServiceUnavailableError::class.java) { run { component.protoApiClient(15).getStore() } }
    }

    @Test fun newerRequiredVersionIsOutdated() {
        stub.necessaryVersion = "3.14"
        // A required version set on the stub makes the same store call fail with
        // OutdatedVersionException instead of returning.
        assertThrows(OutdatedVersionException::class.java) { run { component.protoApiClient(15).getStore() } }
    }
}
