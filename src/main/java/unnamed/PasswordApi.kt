/*
 * Wraps one Retrofit service interface, chosen by an ordinal at construction, behind suspend
 * methods that each cast the shared service to the interface they need. Methods returning data go
 * through request. It rejects non-success statuses, reads the new-arrival and necessary-version
 * headers, compares the necessary version with requiredVersion, shows any server error dialog and
 * wraps the body in ProtoHeaderResponse. Methods without a result go through callUnit, which only
 * routes HttpException to handleHttpError. An instance must only be used with methods matching its
 * ordinal, since casting the service to a different interface throws ClassCastException.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.CommentListView
import jp.co.dorlatia.mechacomic.android.proto.GiftListView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountManagementView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.proto.ProtoHeaderResponse
import jp.co.dorlatia.mechacomic.android.proto.ReviewListView
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaPlayerView
import jp.co.dorlatia.mechacomic.android.proto.Token
import jp.co.dorlatia.mechacomic.android.proto.UpdateMechaIdResponse
import jp.co.dorlatia.mechacomic.android.proto.VerifyMailLinkResponse
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse

class PasswordApi(
    private val scope: Retrofit,
    private val responseHandler: ErrorContext,
    private val requiredVersion: VersionNumber,
    ordinal: Int
) : WebServerErrors() {

    // The ordinal selects which service interface this instance talks to.
    private val service = when (ordinal) {
        // Each create call builds a proxy that implements only the named interface. For example,
        // an instance built with ordinal 3 serves getReviews, scheduleSync and postReview, and the
        // cast in any other method fails.
        1 -> scope.create(CommentApi::class.java)
        2 -> scope.create(GiftApi::class.java)
        3 -> scope.create(ReviewApi::class.java)
        4 -> scope.create(ShortDramaApi::class.java)
        // Any ordinal outside 1 to 5, including 0 or a negative value, falls to MechaApi.
        5 -> scope.create(TokenApi::class.java)
        else -> scope.create(MechaApi::class.java)
    }

    private fun parseVersion(str: String): List<String> = when {
        // The pattern needs at least one dot between digit runs, so "1.2.3" becomes ["1", "2",
        // "3"], while "12", "1.2a" or an empty header yield an empty list.
        !Regex("[0-9]+(\\.[0-9]+)+").matches(str) -> emptyList()
        !str.contains('.') -> listOf(str)
        else -> str.split(".")
    }

    // Throws when the running version is older than the version the server requires.
    private fun checkVersion(required: List<String>, necessary: List<String>) {
        // Walks both lists to the longer length, padding the shorter with 0, and stops at the
        // first part that differs. Running [2, 1] against necessary [2, 0, 5] returns at index 1.
        // Running [2, 0] against [2, 0, 1] throws at index 2. Equal lists fall through without
        // throwing. An empty necessary list, from an unparseable header, compares every running
        // part against 0.
        for (i in 0 until maxOf(required.size, necessary.size)) {
            // A part with more digits than Int can hold makes toInt throw NumberFormatException,
            // which request does not catch.
            val a = required.getOrNull(i)?.toInt() ?: 0
            val b = necessary.getOrNull(i)?.toInt() ?: 0
            when {
                a < b -> throw OutdatedVersionException()
                a > b -> return
            }
        }
    }

    /**
     * errorScope defaults to this instance's Retrofit and is passed on to handleHttpError;
     * getGifts is the only caller that overrides it.
     */
    private suspend fun <T : Any> request(
        errorScope: Retrofit? = scope,
        block: suspend () -> Response<T>
    ): ProtoHeaderResponse<T> {
        try {
            val resp = block()
            val headers = resp.raw()
            // Turning a failed status into HttpException sends it through the same handleHttpError
            // path as a thrown call.
            if (!headers.isSuccessful) throw HttpException(resp)
            val newArrival = headers.headers["x-dorlatia-new-arrival-chapter"]
            // An absent header or "0" gives false; any other value, such as "3", gives true.
            val hasNewArrival = newArrival != null && newArrival != "0"
            val necessary = headers.headers["x-app-necessary-version"]
            // The version check runs before the dialog and before the body is returned.
            // OutdatedVersionException is not an HttpException, so it reaches the caller directly.
            if (necessary != null) {
                checkVersion(requiredVersion.parts, parseVersion(necessary))
            }
            // Reached only for successful responses whose version check passed.
            showWebServerErrorDialog(resp, responseHandler)
            // A successful response must carry a body; a null body throws NullPointerException
            // here, outside the HttpException catch.
            return ProtoHeaderResponse(hasNewArrival, resp.body()!!)
        } catch (ex: HttpException) {
            // The catch branch has no return, so for this function to compile handleHttpError must
            // return Nothing; every HttpException therefore leaves request as a thrown exception,
            // never as a value.
            handleHttpError(ex, errorScope)
        }
    }

    /**
     * Only maps HttpException. These calls get no success check, header parsing, version check or
     * server error dialog.
     */
    private suspend fun callUnit(block: suspend () -> Unit) {
        try {
            block()
        } catch (ex: HttpException) {
            // Every Unit call uses this instance's Retrofit here, with no per-call override as
            // request has.
            handleHttpError(ex, scope)
        }
    }

    /**
     * As in every data method below, the Call is awaited inside the block so that request can read
     * its raw status and headers.
     */
    suspend fun updateMechaId(mechaId: String): ProtoHeaderResponse<UpdateMechaIdResponse> = request {
        (service as MechaApi).updateMechaId(mechaId).awaitResponse()
    }

    /**
     * The Unit methods invoke the service directly rather than awaiting a Response, so any failure
     * other than HttpException, such as a failed cast, passes straight to the caller.
     */
    suspend fun sendVerification(optionId: String, mechaId: String, targetUrl: String?) = callUnit {
        (service as MechaApi).sendVerification(optionId, mechaId, targetUrl)
    }

    suspend fun scheduleSync(commentId: Long, isLiked: Boolean) = callUnit {
        (service as ReviewApi).scheduleSync(commentId, isLiked)
    }

    suspend fun getRegisterStatus(loginBonusAction: String, options: String): ProtoHeaderResponse<MechaAccountRegisterStatus> = request {
        (service as MechaApi).getRegisterStatus(loginBonusAction, options).awaitResponse()
    }

    suspend fun verifyMailLink(token: String): ProtoHeaderResponse<VerifyMailLinkResponse> = request {
        (service as MechaApi).verifyMailLink(token).awaitResponse()
    }

    suspend fun deleteSession(session: String) = callUnit {
        (service as MechaApi).deleteSession(session)
    }

    suspend fun deleteAccount(session: String) = callUnit {
        (service as MechaApi).deleteAccount(session)
    }

    suspend fun getCoinBalance(): ProtoHeaderResponse<MechaAccountCoinView> = request {
        (service as MechaApi).getCoinBalance().awaitResponse()
    }

    suspend fun getAccountManagement(): ProtoHeaderResponse<MechaAccountManagementView> = request {
        (service as MechaApi).getAccountManagement().awaitResponse()
    }

    suspend fun getComments(articleId: Int, limit: Int, offset: Int, withReviewCount: Boolean?): ProtoHeaderResponse<CommentListView> = request {
        (service as CommentApi).fetchComments(articleId, limit, offset, withReviewCount).awaitResponse()
    }

    /**
     * Gifts pass a null client to handleHttpError instead of this instance's, so the body of a
     * gift error is not read.
     */
    suspend fun getGifts(): ProtoHeaderResponse<GiftListView> = request(errorScope = null) {
        (service as GiftApi).fetchGifts().awaitResponse()
    }

    suspend fun getReviews(commentId: Int, limit: Int, offset: Int, relative: Int?, asc: Boolean?): ProtoHeaderResponse<ReviewListView> = request {
        (service as ReviewApi).fetchReviews(commentId, limit, offset, relative, asc).awaitResponse()
    }

    suspend fun getEpisodeToken(episodeId: Int): ProtoHeaderResponse<ShortDramaEpisodeToken> = request {
        (service as ShortDramaApi).getEpisodeToken(episodeId).awaitResponse()
    }

    suspend fun getShortDramaHome(): ProtoHeaderResponse<ShortDramaHomeView> = request {
        (service as ShortDramaApi).getShortDramaHome().awaitResponse()
    }

    suspend fun getShortDramaPlayer(seriesId: Int): ProtoHeaderResponse<ShortDramaPlayerView> = request {
        (service as ShortDramaApi).getDramaPlayer(seriesId).awaitResponse()
    }

    /**
     * exchangeToken needs a TokenApi instance (ordinal 5), while issueToken and refreshToken below
     * need a MechaApi instance, so token handling spans two instances.
     */
    suspend fun exchangeToken(grantType: String, session: String, lockId: String): ProtoHeaderResponse<Token> = request {
        (service as TokenApi).exchangeToken(grantType, session, lockId).awaitResponse()
    }

    suspend fun issueToken(provider: String, externalToken: String, lockId: String): ProtoHeaderResponse<Token> = request {
        (service as MechaApi).issueToken(provider, externalToken, lockId).awaitResponse()
    }

    suspend fun refreshToken(refreshToken: String, lockId: String): ProtoHeaderResponse<Token> = request {
        (service as MechaApi).refreshToken(refreshToken, lockId).awaitResponse()
    }

    /**
     * Calls purchaseEpisode on ShortDramaApi, so it needs an instance built with ordinal 4.
     */
    suspend fun markEpisodeViewed(episodeId: Int) = callUnit {
        (service as ShortDramaApi).purchaseEpisode(episodeId)
    }

    suspend fun claimGift(articleId: Long) = callUnit {
        (service as GiftApi).receiveGift(articleId)
    }

    suspend fun loginWithToken(grantType: String, grantToken: String, toBeIncluded: String): ProtoHeaderResponse<Token> = request {
        (service as TokenApi).loginWithToken(grantType, grantToken, toBeIncluded).awaitResponse()
    }

    suspend fun sendFeedback(email: String, feedback: String, text: String) = callUnit {
        (service as MechaApi).sendFeedback(email, feedback, text)
    }

    /**
     * Calls reportComment on CommentApi, so it requires ordinal 1.
     */
    suspend fun postComment(articleId: Long, action: String, text: String) = callUnit {
        (service as CommentApi).reportComment(articleId, action, text)
    }

    suspend fun postReview(commentId: Long, action: String, text: String) = callUnit {
        (service as ReviewApi).postReview(commentId, action, text)
    }

    suspend fun linkAccount(oldSession: String, newSession: String, newLinkAll: String) = callUnit {
        (service as MechaApi).linkAccount(oldSession, newSession, newLinkAll)
    }

    suspend fun unlinkAccount(commentId: String) = callUnit {
        (service as MechaApi).unlinkAccount(commentId)
    }

    suspend fun changeMechaId(session: String) = callUnit {
        (service as MechaApi).changeMechaId(session)
    }

    suspend fun resendMail(session: String) = callUnit {
        (service as MechaApi).resendMail(session)
    }

    suspend fun authenticateSocial(thirdPartyId: String, thirdPartyKey: String, session: String): ProtoHeaderResponse<Token> = request {
        (service as MechaApi).authenticateSocial(thirdPartyId, thirdPartyKey, session).awaitResponse()
    }

    /**
     * Requires a TokenApi instance (ordinal 5), like exchangeToken and loginWithToken.
     */
    suspend fun clearTokens() = callUnit {
        (service as TokenApi).clearTokens()
    }

    /**
     * Needs ordinal 1; the now flag goes unchanged to likeComment.
     */
    suspend fun setCommentLike(commentId: Long, now: Boolean) = callUnit {
        (service as CommentApi).likeComment(commentId, now)
    }
}
