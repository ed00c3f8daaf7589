/*
 * Wraps one Retrofit-created purchase service behind suspend methods, and an integer type code
 * picks that service at construction. Each method casts the service to the interface it needs and
 * forwards its arguments to one endpoint. Any HttpException goes to the inherited handleHttpError
 * together with the Retrofit instance. Callers must build the wrapper with the type that matches
 * the methods they call, because a mismatched cast throws ClassCastException.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.proto.PurchaseResponse
import jp.co.dorlatia.mechacomic.android.proto.VolumePurchaseVerifyView
import retrofit2.HttpException
import retrofit2.Retrofit

class PurchaseApiWrapper(
    val scope: Retrofit,
    type: Int,
) : WebServerErrors() {

    /**
     * Type codes map as follows: 1 is chapter verify, 2 chapter purchase, 3 reviewer report, 4
     * volume purchase, and any other value purchase status. For example, type 2 lets
     * fetchPurchaseResponse work but makes fetchChapterPurchaseVerify fail its cast.
     */
    val service: Any = when (type) {
        1 -> scope.create(ChapterVerifyApi::class.java)
        2 -> scope.create(ChapterPurchaseApi::class.java)
        3 -> scope.create(ReviewerReportApi::class.java)
        4 -> scope.create(VolumePurchaseApi::class.java)
        else -> scope.create(PurchaseStatusApi::class.java)
    }

    suspend fun fetchPurchaseStatus(
        p: String,
        p2: String,
    ) {
        try {
            (service as PurchaseStatusApi).fetchStatus(p, p2)
        } catch (ln: HttpException) {
            // The value-returning methods compile only because handleHttpError never returns
            // normally. Only HttpException is routed here; other exceptions propagate.
            handleHttpError(ln, scope)
        }
    }

    suspend fun fetchChapterPurchaseVerify(
        request: Int,
        p: String,
        appPointAmount: String?,
        typoPointUse: Boolean,
    ): ChapterPurchaseVerifyView {
        try {
            // A non-empty point amount selects verifyChapters, which sends the amount; a null or
            // empty one selects verifyChaptersAppPointOnly, which leaves it out.
            return if (!appPointAmount.isNullOrEmpty()) {
                (service as ChapterVerifyApi).verifyChapters(
                    request, p, appPointAmount, typoPointUse
                )
            } else (service as ChapterVerifyApi).verifyChaptersAppPointOnly(
                request, p, typoPointUse
            )
        } catch (ln: HttpException) {
            handleHttpError(ln, scope)
        }
    }

    suspend fun fetchVolumeStatus(
        i: Int,
        perm: String,
        appPointAmount: String?,
        typoPointUse: Boolean,
        paymentMethodId: Int?,
    ) {
        // appPointAmount and paymentMethodId are passed through as given, null included, and the
        // result of purchaseVolume is discarded.
        try {
            (service as VolumePurchaseApi).purchaseVolume(
                i, perm, appPointAmount, typoPointUse, paymentMethodId
            )
        } catch (ln: HttpException) {
            handleHttpError(ln, scope)
        }
    }

    suspend fun fetchPurchaseResponse(
        i: Int,
        p: String,
        appPointIsDisplayed: Boolean?,
        appPointAmount: String?,
        typoPointUse: Boolean,
        mediaAppId: Int,
        paymentMethodId: Int?,
    ): PurchaseResponse {
        try {
            // The branch is the reverse of fetchChapterPurchaseVerify: a null or empty amount
            // calls purchaseChapterWithDisplayedPoint without it, and any other amount calls
            // purchaseChapters with it; appPointIsDisplayed is sent in both cases.
            return if (appPointAmount.isNullOrEmpty()) {
                (service as ChapterPurchaseApi).purchaseChapterWithDisplayedPoint(
                    i, p, appPointIsDisplayed, typoPointUse, mediaAppId, paymentMethodId
                )
            } else {

                (service as ChapterPurchaseApi).purchaseChapters(
                    i, p, appPointIsDisplayed, appPointAmount, typoPointUse, mediaAppId,
                    paymentMethodId
                )
            }
        } catch (ln: HttpException) {
            handleHttpError(ln, scope)
        }
    }

    suspend fun fetchPurchaseRecord(
        i: Long,
        p: String,
        typoPointUse: String,
    ) {
        try {
            (service as ReviewerReportApi).submitReviewerReport(i, p, typoPointUse)
        } catch (ln: HttpException) {
            handleHttpError(ln, scope)
        }
    }

    suspend fun fetchVolumePurchaseVerify(
        i: Int,
        p: String,
        appPointAmount: String?,
        typoPointUse: Boolean,
    ): VolumePurchaseVerifyView {
        try {
            // Unlike the chapter methods, there is no branch on the amount here, so verifyVolume
            // receives appPointAmount even when it is null.
            return (service as VolumePurchaseApi).verifyVolume(
                i, p, appPointAmount, typoPointUse
            )
        } catch (ln: HttpException) {
            handleHttpError(ln, scope)
        }
    }
}
