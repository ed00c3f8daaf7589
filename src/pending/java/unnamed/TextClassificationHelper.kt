/*
 * Classifies a text range with a platform TextClassifier and keeps the latest text, range and
 * result in Compose state. A mutex guards reads and writes of that cache, but the classification
 * itself runs outside the lock.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationHelper(
    private val scope: TextClassificationScope,
    private val context: Context,
    private val appSettings: AppSettings,
    private val localeList: LocaleSource?,
) {

    var textClassifier: TextClassifier? = null
    private val mutex = Mutex()
    private val cachedResult = mutableStateOf<CachedClassification?>(null)

    private val lock: Any = Any()

    /**
     * Returns early when the cached text and range equal the request. Otherwise the classifier
     * passed in, not the textClassifier field, does the work and its result replaces the cache.
     * Two concurrent calls with new input can therefore both classify, and the later store wins.
     */
    suspend fun classifyText(text: CharSequence, range: TextRange, classifier: TextClassifier) {
        val matches = mutex.withLock {
            val cached = cachedResult.value
            cached != null && range == cached.range && text == cached.text
        }
        if (matches) {
            // We already have a TextClassification result for this text and range, so return
            return
        }

        val result = classifier.classifyText(
            TextClassification.Request.Builder(text, range.min, range.max)
                .setDefaultLocales(buildLocaleList())
                .build(),
        )

        mutex.withLock {
            cachedResult.value = CachedClassification(text, range, result)
        }
    }

    /**
     * With no locale source, only the first current platform locale is used. Otherwise every
     * locale in the source is converted, in order.
     */
    private fun buildLocaleList(): LocaleList = localeList?.let { typedList ->
        LocaleList(*buildList(typedList.size) { typedList.locales.forEach { add(it.fromPlatform) } }.toTypedArray())
    } ?: LocaleList(platformLocaleDelegate.current.locales[0].fromPlatform)
}
