package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.extentions.storedToLocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// What the home view model keeps besides its state: the coin-limit alert's numbers, the events
// it sends the screen, and where the date the notice was read and the genre chosen are stored.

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

    /** When the home's notice was last read, or null if never. */
    suspend fun noticeReadDate(): LocalDateTime? = store.data.first()[NOTICE_READ_DATE]?.storedToLocalDateTime()

    /** The genre chosen for the home (HomeCategoryField.num); INIT until one is chosen. */
    val homeCategory: Flow<HomeCategoryField> = store.data.map { HomeCategoryField.of(it[HOME_CATEGORY] ?: HomeCategoryField.INIT.num) }

    suspend fun saveHomeCategory(category: HomeCategoryField) {
        store.edit { it[HOME_CATEGORY] = category.num }
    }

    private companion object {
        val NOTICE_READ_DATE = stringPreferencesKey("home_notice_read_date")
        val HOME_CATEGORY = intPreferencesKey("home_category")
    }
}
