package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.extentions.storedToLocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * What QuestManager keeps between starts: the id of the last quest whose start was logged, and when
 * the home and the book page last asked for the quest (stored as toStoreString writes them).
 */
class QuestPreferences(private val store: DataStore<Preferences>) {
    /** 0 while no quest start has been logged. */
    val lastQuestId: Flow<Int> = store.data.map { it[LAST_QUEST_ID] ?: 0 }

    suspend fun saveLastQuestId(id: Int) {
        store.edit { it[LAST_QUEST_ID] = id }
    }

    suspend fun saveLastHomeQuestTime(time: String) {
        store.edit { it[LAST_HOME_QUEST_TIME] = time }
    }

    suspend fun saveLastBookQuestTime(time: String) {
        store.edit { it[LAST_BOOK_QUEST_TIME] = time }
    }

    /** Null while the time was never saved. */
    suspend fun read(key: Preferences.Key<String>): LocalDateTime? =
        store.data.first()[key]?.takeIf { it.isNotEmpty() }?.storedToLocalDateTime()

    companion object {
        val LAST_QUEST_ID = intPreferencesKey("LAST_QUEST_ID")
        val LAST_HOME_QUEST_TIME = stringPreferencesKey("LAST_HOME_QUEST_TIME")
        val LAST_BOOK_QUEST_TIME = stringPreferencesKey("LAST_BOOK_QUEST_TIME")
    }
}
