/*
 * Thin suspend wrappers: one runs the coupon-interval reset use case, and the other hands the
 * app's logger and system store to logSession.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp

private suspend fun resetCouponIntervals(app: MangaApp) {
    app.resetAllCouponIntervalsUseCase.execute()
}

private suspend fun logSessionState(app: MangaApp) {
    logSession(
        app.logger,
        app.systemStore,
    )
}
