package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

// What the home view model keeps besides its state: the coin-limit alert's numbers, the events
// it sends the screen, and where the date the notice was read is stored.

/** The coins held and the limit they reached; while set, the home shows the coin-limit alert. */
data class CoinLimitInfo(val coin: Int, val coinLimit: Int)

/** One-off actions of the home screen. */
sealed interface HomeEvent

/** The notice was tapped: its page opens. */
data class OpenNoticeUrl(val url: String) : HomeEvent

/** The offerwall was tapped while under the coin limit: it opens. */
data class OpenOfferwall(val url: String?) : HomeEvent

class NoticePreferences(private val store: DataStore<Preferences>) {

    /** [date] is when the home's notice was read (LocalDateTime.toStoreString). */
    suspend fun saveNoticeReadDate(date: String) {
        store.edit { it[NOTICE_READ_DATE] = date }
    }

    private companion object {
        val NOTICE_READ_DATE = stringPreferencesKey("home_notice_read_date")
    }
}
