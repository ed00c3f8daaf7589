/*
 * Stops a stored set of book cover sizes from growing without limit; each size is kept as a JSON
 * string under a single preference key. pruneStaleCoverSizes reads the current set once and drops
 * entries whose lastAccessed is older than 180 days. It then adds the given labels and writes the
 * result back.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookCoverSize
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MediaHomeBookCoverSizePruner(
    val store: OptionFlow,
) {
    companion object {
        val RECOMMEND_PUBLISHED_KEY = PreferenceKey("KEY_RECOMMEND_PUBLISHED")
        val FEATURE_PUBLISHED_KEY = PreferenceKey("KEY_FEATURE_PUBLISHED")
        val CONTINUATION_PUBLISHED_KEY =
            PreferenceKey("KEY_CONTINUATION_PUBLISHED")
        val USER_MANAGEMENT_PUBLISHED_KEY =
            PreferenceKey("KEY_USER_MANAGEMENT_PUBLISHED")
        val BOOK_COVER_SIZES_KEY = PreferenceKey("KEY_BOOK_COVER_SIZES")
    }

    suspend fun pruneStaleCoverSizes(
        labels: Set<MediaHomeBookCoverSize>
    ) {
        // Entries last accessed more than 180 days ago are dropped
        val lastAccessed = Clock.System.now()
            .minus(180.days)
            .toEpochMilliseconds()
        // The filter is strictly greater than the cutoff: if now is day 200 in epoch milliseconds,
        // the cutoff is day 20, so an entry accessed exactly on day 20 is dropped. first() takes a
        // single snapshot of the stored data.
        val coverSizes = store.data()
            .map { preferences ->
                preferences[BOOK_COVER_SIZES_KEY]
                    ?.map { Json.decodeFromString<MediaHomeBookCoverSize>(it) }
                    ?.toSet()
                    ?: emptySet<MediaHomeBookCoverSize>()
            }
            .first()
            .filter { it.lastAccessed > lastAccessed }

        // New labels skip the age filter, so a passed label is stored even if its lastAccessed is
        // old.
        val retained = coverSizes + labels
        val set = retained.map { Json.encodeToString(it) }.toSet()

        // The whole key is replaced, so entries filtered out above are removed from storage.
        store.edit { mapper ->
            mapper[BOOK_COVER_SIZES_KEY] = set
        }
    }
}
