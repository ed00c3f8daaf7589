/*
 * Wraps one Retrofit service, chosen by the constructor id, and turns its calls into suspend
 * methods that return either a ProtoHeaderResponse or Unit. Each method that returns a
 * ProtoHeaderResponse follows the same steps. It awaits the call and throws HttpException for a
 * non-2xx status, so its own catch hands that to handleHttpError. It turns the new-arrival-chapter
 * header into a boolean and compares the x-app-necessary-version header with appVersion, throwing
 * OutdatedVersionException when the app is older. Only then does it call showWebServerErrorDialog
 * and wrap the non-null body. The four Unit methods only make the call and route an HttpException.
 * A method works only on a client whose api fits its cast, and the fields set at construction
 * never change afterwards.
 */
package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern
import jp.co.dorlatia.mechacomic.android.proto.BookDetailView
import jp.co.dorlatia.mechacomic.android.proto.BoughtBooksEditView
import jp.co.dorlatia.mechacomic.android.proto.BoughtBooksView
import jp.co.dorlatia.mechacomic.android.proto.ChapterListView
import jp.co.dorlatia.mechacomic.android.proto.ConfirmableCouponView
import jp.co.dorlatia.mechacomic.android.proto.CouponDetailView
import jp.co.dorlatia.mechacomic.android.proto.CouponExcludeBooksView
import jp.co.dorlatia.mechacomic.android.proto.FavoriteBooksView
import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountView
import jp.co.dorlatia.mechacomic.android.proto.FreeSerialBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeSerialView
import jp.co.dorlatia.mechacomic.android.proto.FreeVolumeBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeVolumeView
import jp.co.dorlatia.mechacomic.android.proto.HomeView
import jp.co.dorlatia.mechacomic.android.proto.MyAdditionalBooksView
import jp.co.dorlatia.mechacomic.android.proto.PickupView
import jp.co.dorlatia.mechacomic.android.proto.PresentListView
import jp.co.dorlatia.mechacomic.android.proto.PromotedBookListView
import jp.co.dorlatia.mechacomic.android.proto.ProtoHeaderResponse
import jp.co.dorlatia.mechacomic.android.proto.QuestView
import jp.co.dorlatia.mechacomic.android.proto.RankingBooksView
import jp.co.dorlatia.mechacomic.android.proto.RankingView
import jp.co.dorlatia.mechacomic.android.proto.StoreView
import jp.co.dorlatia.mechacomic.android.proto.VolumeListView
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * HTTP通信でprotobufなレスポンスを受け取るクライアント.
 *
 * @param serviceFactory APIインタフェースの実装を生成する
 * @param scope [showWebServerErrorDialog] に渡す値
 * @param appVersion 現在のアプリのバージョン
 * @param id 使用するAPIの種類
 */
class ProtoApiClient(
    serviceFactory: Retrofit,
    val scope: ErrorContext,
    val appVersion: VersionNumber,
    id: Int,
) : WebServerErrors() {
    // [id] に応じて使用するAPIを生成する
    val api: Any = when (id) {
        // api is set once at construction and never reassigned, so one client serves one service
        // for its whole life. Ids 1 to 16 each pick a service, and any other id falls to BookApi,
        // including 0 and negative ids. Every method below casts api to a fixed interface before
        // any request is made. A cast that does not fit throws ClassCastException, which no catch
        // in this class takes.
        1 -> serviceFactory.create(BoughtBooksApi2::class.java)
        // Ids 1 and 2 give two different bought-books services. getBoughtBooks and
        // getBoughtBooksFiltered cast to BoughtBooksApi2 from id 1, while getBoughtBooksEdit casts
        // to BoughtBooksApi from id 2, so the plain list and the edit list need separate clients.
        2 -> serviceFactory.create(BoughtBooksApi::class.java)
        3 -> serviceFactory.create(ChapterListApi::class.java)
        // Id 4 serves all three coupon methods, getConfirmableCoupon, getCouponDetail and
        // getCouponExcludeBooks, so one client built with 4 can call each of them.
        4 -> serviceFactory.create(CouponApi::class.java)
        5 -> serviceFactory.create(FavoriteBooksApi::class.java)
        // Ids 6, 7 and 8 each serve a pair of methods: getFreeDiscount with getFreeDiscountBooks,
        // getFreeSerial with getFreeSerialBooks, and getFreeVolume with getFreeVolumeBooks.
        6 -> serviceFactory.create(FreeDiscountApi::class.java)
        7 -> serviceFactory.create(FreeSerialApi::class.java)
        8 -> serviceFactory.create(FreeVolumeApi::class.java)
        9 -> serviceFactory.create(HomeApi::class.java)
        10 -> serviceFactory.create(PickupApi::class.java)
        11 -> serviceFactory.create(PresentListApi::class.java)
        12 -> serviceFactory.create(PromotedBookListApi::class.java)
        // Id 13 is shared by getQuest and getQuestDetail, the two methods that cast to
        // QuestService.
        13 -> serviceFactory.create(QuestService::class.java)
        // Id 14 serves both getRanking and getRankingBooks.
        14 -> serviceFactory.create(RankingApi::class.java)
        15 -> serviceFactory.create(StoreApi::class.java)
        // BookApi is reached only through the else branch below. So getBookDetail, getBookPreview,
        // setBookFlag and getMyAdditionalBooks work only on a client whose id is outside 1 to 16.
        16 -> serviceFactory.create(VolumeListApi::class.java)
        else -> serviceFactory.create(BookApi::class.java)
    }

    //---------------------------------------------------------------------
    // BookApi
    //---------------------------------------------------------------------

    /**
     * 書籍の詳細情報を取得する.
     *
     * 空でない`token`もしくは`attribution`を送る.
     * 両方が空でない場合は`token`と`attribution`を送る.
     *
     * @param bookId ブックID
     * @param clientCode クライアントコード
     * @param jwt jwtトークン
     * @param token トークン
     * @param attribution アトリビューションコード
     * @param isPatch パッチを参照するフラグ
     */
    suspend fun getBookDetail(
        bookId: Int,
        clientCode: String,
        jwt: String?,
        token: String?,
        attribution: String?,
        isPatch: Boolean
    ): ProtoHeaderResponse<BookDetailView> {
        // Everything up to the return sits in this try. So the HttpException thrown below for an
        // unsuccessful status ends in handleHttpError. Only HttpException is caught. The other failures in this method reach the caller unless they are
        // HttpExceptions themselves: the cast, the version parse, OutdatedVersionException and a
        // missing body.
        try {
            // The cast runs before any branch, so a client built for another service fails here
            // without sending a request.
            val bookApi = api as BookApi
            val response = when {
                // Null and empty are treated alike for both strings, but a blank value such as " "
                // counts as non-empty and is sent. Both set calls fetchBookDetailWithAttribution
                // with token and attribution. Only attribution calls fetchBookDetail, with
                // attribution in the slot after jwt. Only token calls fetchBookDetailWithToken,
                // and neither calls fetchBookDetailBasic. bookId, clientCode, jwt (null included)
                // and isPatch go to each variant unchanged.
                attribution != null && !attribution.isEmpty() ->
                    when {
                        // Checked only inside the attribution branch. Token "t" with attribution
                        // "a" lands here, while token "" with attribution "a" takes the
                        // attribution-only call.
                        token != null && !token.isEmpty() -> {
                            // `token`及び`attribution`が空でない
                            bookApi
                                .fetchBookDetailWithAttribution(bookId, clientCode, jwt, token, attribution, isPatch)
                                .awaitResponse()
                        }
                        else -> {
                            // `attribution`のみが空でない
                            bookApi
                                .fetchBookDetail(bookId, clientCode, jwt, attribution, isPatch)
                                .awaitResponse()
                        }
                    }
                // Reached only when attribution is null or empty, so token alone now picks between
                // the token call and the basic call. Token "t" with attribution null lands here.
                token != null && !token.isEmpty() -> {
                    // `token`のみが空でない
                    bookApi
                        .fetchBookDetailWithToken(bookId, clientCode, jwt, token, isPatch)
                        .awaitResponse()
                }
                else -> {
                    // `token`及び`attribution`が共に空
                    bookApi
                        .fetchBookDetailBasic(bookId, clientCode, jwt, isPatch)
                        .awaitResponse()
                }
            }

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            // An unsuccessful status is turned into an HttpException so it reaches handleHttpError
            // through the catch below. The headers and body of such a response are never read.
            if (!result.isSuccessful) {
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // True only when the header is present and not exactly the string "0". Values "3",
            // "00" or an empty value give true, while "0" or an absent header give false. The
            // value is compared as text and never parsed.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            // Null when the header is absent, and then the whole version check is skipped, so a
            // reply without it never marks the app as outdated.
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // matches() needs the entire value to fit. "2.10.3" passes, while "2", "v2.1",
                // "2..1" or "2.1 " with a trailing space fail and leave the split empty.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    // The pattern above guarantees at least one dot and no empty piece between
                    // dots. So the loop below yields one non-empty run of digits per component.
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        // Trace for "2.10.3": the first find stops at index 1, so "2" is taken and
                        // currentIndex becomes 2. The next find stops at index 4, taking "10" and
                        // moving to 5. No further dot is found, the loop breaks, and the add after
                        // the loop takes "3".
                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        // The loop adds only pieces that end at a dot, so the piece after the last
                        // dot is added here. Without this step "2.10.3" would yield only "2" and
                        // "10".
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // checkSize is the longer of the two lengths, so neither side is cut short: app
                // 2.10 against required "2.10.1" gives 3 places. When the header failed the
                // pattern, the split is empty and checkSize is just the app's own length.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            // Places the app lacks count as 0. App 2.10 against "2.10.1" compares
                            // 0 with 1 at place 2 and throws below.
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            // Each piece holds only digits after the pattern check. A run beyond
                            // Int range, such as "3000000000.1", makes toInt throw
                            // NumberFormatException, which the catch does not take.
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // Worked case: app 2.9.5 against required "2.10.3" ties at place 0 (2 and
                        // 2). At place 1, 9 is below 10, so this throws before any dialog or body
                        // handling.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // A higher place ends the check at once: app 3.0 against "2.10.3" stops at
                        // place 0 and passes, even though 0 is below 10 at place 1. Equal places
                        // fall through, so identical versions pass after the last place.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Runs only after the status and version checks pass and before the body is read. So
            // it is skipped for a non-2xx status or an outdated app, yet still runs when the body
            // then turns out to be null.
            showWebServerErrorDialog(response, scope)
            // body()!! throws NullPointerException when the body is null. That
            // exception is not caught here, so a caller never receives a response without a body.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            // The catch has no return, which compiles only because handleHttpError's return type
            // is Nothing, so this path never returns normally. The second argument is null here
            // and at every other handleHttpError call in this class.
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // BoughtBooksApi
    //---------------------------------------------------------------------

    suspend fun getBoughtBooksFiltered(bookId: String, isHidden: Boolean) {
        // Needs a client built with id 1 (BoughtBooksApi2). The value returned by setBookHidden is
        // not read. There is no status check, header read, version check or dialog. Only an
        // HttpException from the call reaches handleHttpError.
        try {
            (api as BoughtBooksApi2).setBookHidden(bookId, isHidden)
        } catch (e: HttpException) {
            // handleHttpError never returns normally, so after an HttpException this method does
            // not finish with Unit either.
            handleHttpError(e, null)
        }
    }

    /**
     * Casts to BookApi, so it needs a client whose id is outside 1 to 16, then passes bookId and
     * postApiFlag to postBookFavorite unchanged. Nothing the call returns is read, and there is no
     * status check, header read, version check or dialog.
     */
    suspend fun getBookPreview(bookId: Int, postApiFlag: Boolean) {
        // Only HttpException is caught. A ClassCastException from the cast, or any other failure
        // from postBookFavorite, reaches the caller as thrown.
        try {
            (api as BookApi).postBookFavorite(bookId, postApiFlag)
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * Casts to BookApi, so it needs an id outside 1 to 16. bookId and flag go to postBookWatch
     * unchanged, and nothing it returns is read.
     */
    suspend fun setBookFlag(bookId: Int, flag: Boolean) {
        // Same shape as getBookPreview but calling postBookWatch. Only an HttpException is routed,
        // and anything else thrown by the cast or the call reaches the caller.
        try {
            (api as BookApi).postBookWatch(bookId, flag)
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * ユーザーが購入済みの書籍一覧を取得する.
     */
    suspend fun getBoughtBooks(modeType: Int, sort: Int, offset: Int): ProtoHeaderResponse<BoughtBooksView> {
        // Casts to BoughtBooksApi2, the type created for id 1, and passes modeType, sort and
        // offset to fetchBoughtBooks unchanged. A failure thrown by awaitResponse itself, such as
        // a broken connection, is not an HttpException and leaves this method without reaching
        // handleHttpError.
        try {
            //---------------------------------------------------------------------
            // レスポンス値の処理
            //---------------------------------------------------------------------
            val response =
                (api as BoughtBooksApi2)
                    .fetchBoughtBooks(modeType, sort, offset)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Any status outside 200 to 299, say 404 or 503, becomes an HttpException carrying
                // that code. The headers and body of such a reply are never looked at, and the
                // catch below receives the exception.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Header "1" sets true, "0" sets false and an absent header sets false. OkHttp looks
            // the header name up without regard to case.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // A value with no dot, such as "5", fails this full match. The split then stays
                // empty and every required place below reads as 0.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        // Trace for "10.0.1": "10" and then "0" are added at the two dots. The
                        // loop breaks when no third dot is found, leaving "1" for the add after
                        // the loop.
                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 4.2.0 and required "4.2" this is 3. Place 2 then compares the app's 0
                // with a padded 0, and the versions count as equal.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 1.0 against required "10.0" throws here at place 0.
                        // OutdatedVersionException is not an HttpException, so it skips the catch
                        // and reaches the caller, and no dialog step runs.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // Places are compared as numbers, not text. App 1.12 against "1.3" breaks
                        // here at place 1 because 12 is above 3, though "12" sorts before "3" as a
                        // string.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Called with the scope held since construction. It is reached only for a 2xx reply
            // when the version check has passed.
            showWebServerErrorDialog(response, scope)
            // Retrofit gives a null body for a 204 or 205 status. Such a reply, though successful,
            // ends in NullPointerException at the !! rather than in a response.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            // A non-2xx reply, thrown as HttpException a few steps above, is handled here and
            // never returns normally.
            handleHttpError(e, null)
        }
    }

    /**
     * ユーザーが購入済みの書籍一覧を取得する.
     */
    suspend fun getBoughtBooksEdit(modeType: Int, sort: Int, offset: Int): ProtoHeaderResponse<BoughtBooksEditView> {
        // Casts to BoughtBooksApi, created for id 2, not the BoughtBooksApi2 that getBoughtBooks
        // uses. So the same modeType, sort and offset go through a different client and on to
        // fetchBoughtBooksEdit.
        try {
            //---------------------------------------------------------------------
            // レスポンス値の処理
            //---------------------------------------------------------------------
            val response = (api as BoughtBooksApi).fetchBoughtBooksEdit(modeType, sort, offset).awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Throwing here keeps a failed reply away from the header and version code. The
                // exception is caught a few lines down inside this same method.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Values such as "false", or "0 " with a trailing space, still set true, since only
            // the exact text "0" means no new arrival.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // Leading zeros pass the pattern and vanish in toInt below, so "02.05" compares as
                // 2 and 5.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        // 10 is only the starting capacity. A value with eleven parts, such as
                        // "1.1.1.1.1.1.1.1.1.1.1", still splits fully, because the list grows.
                        val tempList = ArrayList<String>(10)

                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            // matcher.end() is the index just after the dot, so moving there keeps
                            // the dot out of the next piece.
                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 2.10 against "2.10.1" reaches place 2 with 0 against 1 and throws
                        // here, because an absent place counts as 0.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Also runs when the version header is absent, since that only skips the check.
            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // ChapterListApi
    //---------------------------------------------------------------------
    suspend fun getChapterList(
        bookId: Int, userId: Int, displayMode: Int
    ): ProtoHeaderResponse<ChapterListView> {
        // Casts to ChapterListApi, the service from id 3. bookId, userId and displayMode go to
        // fetchChapterList unchanged.
        try {
            val response =
                (api as ChapterListApi)
                    .fetchChapterList(bookId, userId, displayMode)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // For example, a 401 reply is thrown here as HttpException with code 401 and
                // reaches handleHttpError below.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // An empty header value counts as a new arrival, because only "0" and an absent header
            // give false.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // A value like "3.1-beta" fails the full match and leaves the split empty. Every
                // required place is then 0, and the check can throw only where an app place is
                // below 0.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        // Each round takes the text from currentIndex up to the dot just found.
                        // For "7.4", the single round takes "7".
                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        // For "7.4" this adds "4", giving the list "7", "4".
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                // Walks the places from the left and stops at the first one that differs. With app
                // 7.4 and "7.4", both places tie and the loop ends without throwing.
                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Runs after the version check, so an outdated app throws before this dialog step.
            showWebServerErrorDialog(response, scope)
            // Only the new-arrival flag and the body reach the caller. The necessary-version
            // header is used just for the check above and is not passed on.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // CouponApi
    //---------------------------------------------------------------------
    /**
     * 利用可能なクーポンの一覧情報を取得する.
     *
     * @param userId ユーザーID
     */
    suspend fun getConfirmableCoupon(userId: Int?): ProtoHeaderResponse<ConfirmableCouponView> {
        // Casts to CouponApi from id 4. userId may be null and is passed to fetchConfirmableCoupon
        // as it is, with no check here.
        try {
            val response =
                (api as CouponApi)
                    .fetchConfirmableCoupon(userId)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A non-2xx reply leaves through this throw, before any header of that reply is
                // read.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // OkHttp's Headers.get returns the last value when the name appears more than once, so
            // a reply carrying "1" and then "0" gives false.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // A header with a leading letter, such as "v4.0", fails here and leaves the split
                // empty.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            // After "4.0" is split at its one dot, currentIndex is 2, where the
                            // final piece "0" starts.
                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 4.1 against required "4.2": place 0 ties at 4, and place 1 has 1
                        // below 2, so this throws.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 4.3 against "4.2" breaks here at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            // The body type is ConfirmableCouponView, decoded by whatever converter the Retrofit
            // instance was built with.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * Fetches the view for couponId and userId through CouponApi, so it needs the id 4 client.
     * Both values reach fetchCouponDetail unchanged, and the reply then goes through the status,
     * header, version, dialog and body steps in that order.
     */
    suspend fun getCouponDetail(couponId: Int, userId: Int): ProtoHeaderResponse<CouponDetailView> {
        try {
            val response =
                (api as CouponApi)
                    .fetchCouponDetail(couponId, userId)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A 500 reply, for instance, becomes an HttpException here and goes to
                // handleHttpError through the catch at the end.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // A header of "2" gives true and "0" gives false. Nothing checks that the value is a
            // number.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "12.0.3" fits the pattern, but "12.0." with a trailing dot does not, since each
                // dot must be followed by digits.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // The piece taken runs from currentIndex up to the dot, so for
                            // "12.0.3" the first round takes the two-digit "12".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // If the header was malformed the split is empty, so checkSize equals the app's
                // own length, say 3 for an app at 6.1.0.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 6.1.0 against required "6.1.2" ties at places 0 and 1 and throws at
                        // place 2, since 0 is below 2.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Reached only when no HttpException, OutdatedVersionException or parse failure has
            // been thrown above.
            showWebServerErrorDialog(response, scope)
            // A successful reply whose body decodes to null, including a 204, fails here with
            // NullPointerException, which the catch does not take.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * Uses CouponApi from id 4 with only couponId, which is passed to fetchCouponExcludeBooks
     * unchanged.
     */
    suspend fun getCouponExcludeBooks(couponId: Int): ProtoHeaderResponse<CouponExcludeBooksView> {
        try {
            val response =
                (api as CouponApi)
                    .fetchCouponExcludeBooks(couponId)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Only a 2xx status continues; anything else is thrown here so the catch can pass
                // it on.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // An absent header or "0" gives false; "5" gives true.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        // Trace for "8.0": the single dot is at index 1, so "8" is added and
                        // currentIndex becomes 2. No second dot breaks the loop, and "0" is added
                        // after it.
                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // For app 8.5.1 against "8.0", checkSize is 3, and place 2 compares 1 with a
                // padded 0, though the loop stops earlier at place 1.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 9.0 against "8.5" stops here at place 0 and passes, whatever the
                        // later places hold.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            // Receives only HttpException. A ClassCastException from the cast at the top of this
            // method passes by it.
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // QuestService
    //---------------------------------------------------------------------
    suspend fun getQuestDetail(questId: String) {
        // Needs a client built with id 13 (QuestService). It calls hideQuest with questId and
        // reads nothing it returns. Only an HttpException goes to handleHttpError.
        try {
            (api as QuestService).hideQuest(questId)
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // FavoriteBooksApi
    //---------------------------------------------------------------------
    /**
     * ユーザーがお気に入りした書籍一覧を取得する.
     *
     */
    suspend fun getFavoriteBooks(
        sort: Int, limit: Int, offset: Int
    ): ProtoHeaderResponse<FavoriteBooksView> {
        // Casts to FavoriteBooksApi from id 5. sort, limit and offset go to fetchFavoriteBooks
        // unchanged and are not range-checked here, so a negative offset is sent as it is.
        try {
            val response =
                (api as FavoriteBooksApi)
                    .fetchFavoriteBooks(sort, limit, offset)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // The thrown HttpException keeps the whole Retrofit response, so handleHttpError
                // can read the status code from it.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // "0" is the only value that gives false when the header is present; "10" gives true.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "3.3" passes the pattern; "3" alone does not, and then the app is compared
                // against all zeros.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            // For "3.3" this moves currentIndex to 2, the start of the second "3".
                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 3.2.9 against "3.3" throws at place 1 because 2 is below 3. The 9 at
                        // place 2 is never looked at.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // Without this break, app 4.0 against "3.5" would go on to compare 0 with
                        // 5 at place 1 and throw, although the app is newer.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // The dialog step sees the full response, including its headers, after the body checks
            // above have passed.
            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // FreeDiscountApi
    //---------------------------------------------------------------------
    /**
     * 無料割引のメイン情報を取得する.
     *
     */
    suspend fun getFreeDiscount(): ProtoHeaderResponse<FreeDiscountView> {
        // Casts to FreeDiscountApi from id 6 and calls fetchFreeDiscount, which takes no
        // arguments.
        try {
            val response =
                (api as FreeDiscountApi)
                    .fetchFreeDiscount()
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // For instance, a 502 reply is turned into an HttpException here, never into an
                // empty view.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Header "1" gives true; a reply without the header gives false.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // A version given with spaces, such as "5. 1", fails the pattern and leaves the
                // split empty.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // Each piece is copied into its own String through subSequence and
                            // toString, so the list does not depend on the matcher after the loop.
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 5.0.9 against "5.1" throws at place 1, since 0 is below 1; the
                        // larger 9 at place 2 does not help.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 5.2 against "5.1.8" breaks at place 1 and passes without looking at
                        // the 8.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Skipped whenever a throw above ended the try, so only checked, up-to-date replies
            // reach this step.
            showWebServerErrorDialog(response, scope)
            // The returned flag is false for "0", so a caller reads the new-arrival state only
            // through this first field.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * 無料割引の書籍一覧を取得する.
     *
     */
    suspend fun getFreeDiscountBooks(
        discountId: Int, sort: Int, limit: Int, offset: Int
    ): ProtoHeaderResponse<FreeDiscountBooks> {
        // Uses the same id 6 client as getFreeDiscount. discountId, sort, limit and offset are
        // passed to fetchFreeDiscountBooks unchanged.
        try {
            val response =
                (api as FreeDiscountApi)
                    .fetchFreeDiscountBooks(discountId, sort, limit, offset)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A 404 reply for a discountId the server does not know would be thrown here like
                // any other non-2xx status.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // A whitespace value such as " " counts as a new arrival, since it is not the text
            // "0".
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "0.9" passes the pattern; the first piece may be 0.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "0.9" this adds "0", which toInt below turns into 0.
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // If the app's parts list were empty and the header "0.9", checkSize would be 2
                // and every app place would read 0.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 0.8 against "0.9" ties at place 0 and throws at place 1.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 1.0 against "0.9" breaks at place 0 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            // Shares the handling of every other method here, with null as the second argument.
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // FreeSerialApi
    //---------------------------------------------------------------------
    /**
     * 無料連載リストのメイン情報を取得する.
     *
     */
    suspend fun getFreeSerial(): ProtoHeaderResponse<FreeSerialView> {
        // Casts to FreeSerialApi from id 7 and calls fetchFreeSerial with no arguments.
        try {
            val response =
                (api as FreeSerialApi)
                    .fetchFreeSerial()
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A reply such as 301 is outside 200 to 299 and is thrown here too, unless the
                // HTTP client followed the redirect before this point.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // The flag is decided on this one header alone; the body is not consulted.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "6.0.0" passes the pattern; "6.0.0.rc" does not.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "6.0.0" this first adds "6"; the second round adds "0"; the last
                            // "0" comes after the loop.
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 6 as a one-place version and header "6.0.0", checkSize is 3, and places
                // 1 and 2 compare 0 with 0.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 5.9.9 against "6.0.0" throws at place 0 because 5 is below 6.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 6.0.1 against "6.0.0" breaks here at place 2 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Reached for an app exactly at "6.0.0": the loop ran all three places without a throw
            // or break.
            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * 無料連載の一覧情報を取得する.
     *
     */
    suspend fun getFreeSerialBooks(
        periodId: Int, sort: Int, limit: Int, offset: Int
    ): ProtoHeaderResponse<FreeSerialBooks> {
        // Uses the id 7 client again. periodId, sort, limit and offset go to fetchFreeSerialBooks
        // unchanged.
        try {
            val response =
                (api as FreeSerialApi)
                    .fetchFreeSerialBooks(periodId, sort, limit, offset)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // The code of the failed reply travels in the HttpException; nothing here reads
                // the error body.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Header "0" gives false, and any other present value gives true.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            // Only this catch is present, with no finally, so nothing runs after handleHttpError
            // inside this method.
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // FreeVolumeApi
    //---------------------------------------------------------------------
    /**
     * 無料巻リストのメイン情報を取得する.
     *
     */
    suspend fun getFreeVolume(): ProtoHeaderResponse<FreeVolumeView> {
        // Casts to FreeVolumeApi from id 8 and calls fetchFreeVolume, which takes no arguments.
        try {
            val response =
                (api as FreeVolumeApi)
                    .fetchFreeVolume()
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Turning a 4xx or 5xx status into an exception here keeps the empty or error body
                // from reaching the !! below.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // "007" gives true; only the single character "0" gives false.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "2.0" passes the pattern; "2,0" with a comma fails and leaves the split empty.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "2.0" the loop runs once and adds "2".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 2.0.0 and header "2,0" (split empty), checkSize is 3 and each required
                // place reads 0.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 1.9 against "2.0" throws at place 0.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 2.0.1 against "2.0" breaks at place 2, where 1 is above the padded
                        // 0, and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // Not reached for app 1.9 against "2.0", which threw just above.
            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * 無料巻の一覧情報を取得する.
     *
     */
    suspend fun getFreeVolumeBooks(
        periodId: Int, sort: Int, limit: Int, offset: Int
    ): ProtoHeaderResponse<FreeVolumeBooks> {
        // Uses the id 8 client again. periodId, sort, limit and offset go to fetchFreeVolumeBooks
        // unchanged.
        try {
            val response =
                (api as FreeVolumeApi)
                    .fetchFreeVolumeBooks(periodId, sort, limit, offset)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Like the other fetch methods, a failed status leaves through the catch below,
                // not through the return.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // A header present as "0" gives false even when the body itself lists books.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "11.22" passes the pattern and splits into "11" and "22".
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "11.22" this takes the substring from 0 to 2, which is "11".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // For app 11.22 and header "11.22", checkSize is 2.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 11.21 against "11.22" throws at place 1, since 21 is below 22.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 11.23 against "11.22" breaks at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            // The scope given at construction is passed unchanged on every call.
            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // HomeApi
    //---------------------------------------------------------------------
    /**
     * ホーム画面の情報を取得する.
     */
    suspend fun getHome(clientCode: String, inTerminal: Int, isPatch: Boolean): ProtoHeaderResponse<HomeView> {
        // Casts to HomeApi from id 9. clientCode, inTerminal and isPatch go to getHome on the
        // service unchanged.
        try {
            val response =
                (api as HomeApi)
                    .getHome(clientCode, inTerminal, isPatch)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // The HttpException is thrown from inside the try, so handleHttpError receives it
                // instead of the caller.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // For the home view, as everywhere here, the flag is true for "1" and false for "0" or
            // an absent header.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "3.0.10" passes the pattern; its last place compares as the number 10, not as
                // text.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "3.0.10", the two rounds add "3" and "0".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        // For "3.0.10", this final add takes "10", from index 4 to the end.
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 3.0.9 and header "3.0.10", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 3.0.9 against "3.0.10" throws at place 2 because 9 is below 10,
                        // though "9" sorts after "10" as text.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 3.1 against "3.0.10" breaks at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            // The home body must be non-null here, or the !! throws NullPointerException past the
            // catch.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // BookApi
    //---------------------------------------------------------------------
    /** ユーザーの追加書籍の一覧を取得する. */
    suspend fun getMyAdditionalBooks(bookId: Int, clientCode: String): ProtoHeaderResponse<MyAdditionalBooksView> {
        // Casts to BookApi, so it shares the else-branch client with getBookDetail. bookId and
        // clientCode go to getMyAdditionalBooks on the service unchanged.
        try {
            val response =
                (api as BookApi)
                    .getMyAdditionalBooks(bookId, clientCode)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A 400 reply for a bad bookId would be thrown here, before its headers are read.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // This flag uses the same header rule as getBookDetail: present and not "0".
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "7.0" passes the pattern; "7.0.x" fails and leaves the split empty.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "7.0" this adds "7" in the single round.
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 7.0.0 and header "7.0", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 6.9.9 against "7.0" throws at place 0.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 7.0.0 against "7.0" never breaks: all three places tie, counting the
                        // padded 0, and the loop ends normally.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            // The pair returned here carries the flag computed above and the body.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // PickupApi
    //---------------------------------------------------------------------
    /** Pickup API. */
    suspend fun getPickup(tagId: Int, userId: Int): ProtoHeaderResponse<PickupView> {
        // Casts to PickupApi from id 10. tagId and userId go to fetchPickup unchanged.
        try {
            val response =
                (api as PickupApi)
                    .fetchPickup(tagId, userId)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Any status from 300 upward that reaches this point is thrown here.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Header "2" gives true, because any present value other than "0" does.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "9.9.9" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            // For "9.9.9", currentIndex becomes 2 after the first dot and 4 after
                            // the second.
                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 10.0 and header "9.9.9", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 9.9.8 against "9.9.9" throws at place 2.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 10.0 against "9.9.9" breaks at place 0, since 10 is above 9, and
                        // passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // PresentListApi
    //---------------------------------------------------------------------
    /** プレゼント一覧API. */
    suspend fun getPresentList(userId: Int): ProtoHeaderResponse<PresentListView> {
        // Casts to PresentListApi from id 11. userId goes to fetchPresentList unchanged.
        try {
            val response =
                (api as PresentListApi)
                    .fetchPresentList(userId)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A failed reply becomes an HttpException here, so no view is returned for it.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // The flag comes only from this header and is not derived from the body.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "4.5.6" passes the pattern; "4.5.6-1" does not.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "4.5.6" this adds "4" and then "5".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        // The final add takes "6" for "4.5.6".
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 4.5 and header "4.5.6", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 4.5 against "4.5.6" throws at place 2, comparing the padded 0 with
                        // 6.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 4.6 against "4.5.6" breaks at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // PromotedBookListApi
    //---------------------------------------------------------------------
    /**
     * プロモーション書籍の一覧を取得する.
     *
     */
    suspend fun getPromotedBookList(): ProtoHeaderResponse<PromotedBookListView> {
        // Casts to PromotedBookListApi from id 12 and calls fetchPromotedBookList, which takes no
        // arguments.
        try {
            val response =
                (api as PromotedBookListApi)
                    .fetchPromotedBookList()
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Only statuses 200 to 299 get past this point.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // A present "0" means no new arrival; any other value means one.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "1.10" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "1.10" this adds "1".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        // For "1.10" this adds "10".
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 1.9 and header "1.10", checkSize is 2.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 1.9 against "1.10" throws at place 1, since 9 is below 10.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 1.11 against "1.10" breaks at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // QuestService
    //---------------------------------------------------------------------
    /**
     * クエストリスト.
     *
     */
    suspend fun getQuest(
        attribution: Boolean, placement: Boolean, clientCode: String?
    ): ProtoHeaderResponse<QuestView> {
        // Casts to QuestService from id 13. attribution and placement are Booleans here, and
        // clientCode may be null; all three go to fetchQuests unchanged.
        try {
            val response =
                (api as QuestService)
                    .fetchQuests(attribution, placement, clientCode)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // Any non-2xx reply to fetchQuests is thrown here.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Header "0" gives false; "1" gives true.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "2.2.2" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            // For "2.2.2", currentIndex moves to 2 and then to 4.
                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 2.2 and header "2.2.2", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 2.2 against "2.2.2" throws at place 2.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 2.3 against "2.2.2" breaks at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // RankingApi
    //---------------------------------------------------------------------
    /**
     * ストアランキングを取得する.
     */
    suspend fun getRanking(): ProtoHeaderResponse<RankingView> {
        // Casts to RankingApi from id 14 and calls getRanking on the service, which takes no
        // arguments.
        try {
            val response =
                (api as RankingApi)
                    .getRanking()
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A non-2xx ranking reply is thrown here.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // The flag follows the same rule as the other fetch methods: present and not "0".
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "5.5" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "5.5" this adds the first "5".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 5.5 and header "5.5", checkSize is 2.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 5.4 against "5.5" throws at place 1.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 6.0 against "5.5" breaks at place 0 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }

    /**
     * ストアランキングのリスト.
     *
     */
    suspend fun getRankingBooks(
        genreId: Int, sort: Int, rankCount: Int
    ): ProtoHeaderResponse<RankingBooksView> {
        // Uses the id 14 client again. genreId, sort and rankCount go to getRankingBooks on the
        // service unchanged.
        try {
            val response =
                (api as RankingApi)
                    .getRankingBooks(genreId, sort, rankCount)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A non-2xx reply for a genreId is thrown here, like any other.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // Header "3" gives true and "0" gives false.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "8.1.0" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "8.1.0" this adds "8" and then "1".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 8.1 and header "8.1.0", checkSize is 3, and place 2 pads the app with
                // 0.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 8.0.9 against "8.1.0" throws at place 1.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 8.1.1 against "8.1.0" breaks at place 2 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // StoreApi
    //---------------------------------------------------------------------
    /**
     * メイン情報を取得する.
     *
     */
    suspend fun getStore(): ProtoHeaderResponse<StoreView> {
        // Casts to StoreApi from id 15 and calls fetchStore, which takes no arguments.
        try {
            val response =
                (api as StoreApi)
                    .fetchStore()
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A non-2xx store reply is thrown here.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // An absent header gives false.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "12.3" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "12.3" this adds "12".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 12.3.4 and header "12.3", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 12.2 against "12.3" throws at place 1.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 12.3.4 against "12.3" breaks at place 2, since 4 is above the padded
                        // 0, and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }


    //---------------------------------------------------------------------
    // VolumeListApi
    //---------------------------------------------------------------------
    /**
     * ユーザーが購入済みの巻一覧.
     *
     */
    suspend fun getVolumeList(userId: Int, bookId: Int): ProtoHeaderResponse<VolumeListView> {
        // Casts to VolumeListApi from id 16, the last mapped id. userId and bookId go to
        // fetchVolumeList unchanged.
        try {
            val response =
                (api as VolumeListApi)
                    .fetchVolumeList(userId, bookId)
                    .awaitResponse()

            // レスポンスが正常にネットワークから得られなかった場合は例外を返す.
            val result = response.raw()
            if (!result.isSuccessful) {
                // A non-2xx volume-list reply is thrown here.
                throw HttpException(response)
            }

            // 使用するヘッダーを読み取る
            val newArrivalChapter = result.headers.get("x-dorlatia-new-arrival-chapter")
            // A present "0" gives false; anything else present gives true.
            val hasNewArrivalChapter = newArrivalChapter != null && !newArrivalChapter.equals("0")
            val necessaryVersion = result.headers.get("x-app-necessary-version")

            // 必要バージョンをドットで分割した値 (形式が不正な場合は空)
            var necessaryVersionSplit: List<String> = listOf()

            // 最初に必要バージョンがNullかどうかを確認
            if (necessaryVersion != null) {
                // regex で 数字.数字 の形式かを確認
                val pattern: Pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
                // "1.2.3" passes the pattern.
                if (pattern.matcher(necessaryVersion).matches()) {
                    // .でsplit
                    val matcher: Matcher = Pattern.compile("\\.").matcher(necessaryVersion)

                    if (matcher.find()) {
                        var currentIndex = 0 // 次の要素の開始位置
                        val tempList = ArrayList<String>(10)

                        do {
                            // For "1.2.3" this adds "1" and then "2".
                            tempList.add(necessaryVersion.subSequence(currentIndex, matcher.start()).toString())

                            currentIndex = matcher.end()

                            if (!matcher.find()) {
                                break
                            }
                        } while (true)
                        tempList.add(necessaryVersion.subSequence(currentIndex, necessaryVersion.length).toString())

                        necessaryVersionSplit = tempList
                    } else {
                        necessaryVersionSplit = listOf(necessaryVersion)
                    }
                }

                /** バージョンを比較 */
                val myVersion = appVersion.parts
                // With app 1.2 and header "1.2.3", checkSize is 3.
                val checkSize =
                    if (myVersion.size < necessaryVersionSplit.size)
                        necessaryVersionSplit.size
                    else
                        myVersion.size

                for (i in 0 until checkSize) {
                    val myComponent =
                        if (i < myVersion.size)
                            myVersion[i].toInt()
                        else
                            0
                    val necessaryComponent =
                        if (i < necessaryVersionSplit.size)
                            necessaryVersionSplit[i].toInt()
                        else
                            0

                    /** バージョン不一致 */
                    if (myComponent < necessaryComponent) {
                        // App 1.2 against "1.2.3" throws at place 2.
                        throw OutdatedVersionException()
                    }
                    if (myComponent > necessaryComponent) {
                        // App 1.3 against "1.2.3" breaks at place 1 and passes.
                        break // バージョンの優先比較を抜ける
                    }
                }
            }

            showWebServerErrorDialog(response, scope)
            // For a passing app and a 2xx reply with a body, this is the one normal exit of the
            // method.
            return ProtoHeaderResponse(
                hasNewArrivalChapter,
                response.body()!!
            )
        } catch (e: HttpException) {
            handleHttpError(e, null)
        }
    }
}
