/*
 * Reads a skip flag and the last-shown timestamp from DailyBannerStore and, on a matching day,
 * sets an analytics listener on the WebViewController and dispatches a DailyBannerStoreUpdate on
 * the store's dispatcher.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.util.TimeZone

class DailyBannerCoroutine(
    private val settings: DailyBannerStore,
    private val notifier: WebViewController
) {
    suspend fun run() {
        if (g2b.A(settings.skipBanner) as Boolean) {
            return
        }
        // A null timestamp makes run finish without doing anything.
        val lastShownMillis: Long? = g2b.A(settings.lastShownMillis) as Long?
        if (lastShownMillis != null) {
            // Example: a timestamp at 23:30 local time on the 4th gives the 5th, so only a run on
            // the 5th matches, and a run on the 6th does nothing.
            val localDate = LocalDate.ofInstant(
                Instant.ofEpochMilli(lastShownMillis),
                TimeZone.getDefault().toZoneId()
            ).plusDays(1)
            val localDateNow = LocalDate.now()
            // The banner is shown on the day after the stored timestamp.
            if (localDate == localDateNow) {
                notifier.setListener(AnalyticsEvents.create(38, null, "", "xxxa4e"))
                w56.g(settings.dispatcher, DailyBannerStoreUpdate(settings, null, 1))
                return
            }
        }
    }
}
