/*
 * Feeds each upstream value through one conversion chosen by variant and forwards the result to
 * downstream. The variant is fixed at construction, so each instance performs a single kind of
 * mapping. Most branches read one key from a DataStore Preferences snapshot, then apply a default
 * or decode it. Other branches filter AppSharedEffects events or test list scroll position.
 * Variant 20 emits the (last visible index, total count) Pair that variant 19 tests.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookCoverSize
import jp.co.dorlatia.mechacomic.android.element.models.extentions.storedToLocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 *  Flowの値を変換・選別して下流へ流すクラス
 *  @property downstream 変換後の値を受け取るFlowCollector
 *  @property variant 変換の種類
 */
class PreferenceMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val variant: Int
) : FlowCollector<Any?> {

    /** ホームカテゴリの変換 (variant 3) 用 */
    constructor(downstream: FlowCollector<Any?>, store: HomeSettingsStore) : this(downstream, 3)

    /**
     * Each call emits at most once, and the filtering branches 17, 19, 24, 27 and 28 may emit
     * nothing. A value of the wrong type for the branch makes the cast throw ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            // An empty list emits null instead of throwing.
            0 -> downstream.emit((value as List<*>).firstOrNull())
            1 -> downstream.emit((value as AppSharedEffects) is AppSharedEffects.BookshelfScrollToTop)
            2 -> {
                // JSON文字列として保存されたリストを復元する
                val json = (value as Preferences)[HomeSettingsStore.STRING_LIST_KEY] ?: "[]"
                // A missing key falls back to "[]" and yields an empty list. Malformed JSON makes
                // decodeFromString throw, which fails the collecting flow.
                downstream.emit(Json.decodeFromString<List<String>>(json))
            }
            3 -> {
                val stored = (value as Preferences)[HomeSettingsStore.HOME_CATEGORY_KEY]
                // Stored codes 0, 1 and 2 map to ALL, MAN and LADY. A missing key or any other
                // number gives INIT, so 5 becomes INIT.
                val field = when (stored) {
                    0 -> HomeCategoryField.ALL
                    1 -> HomeCategoryField.MAN
                    2 -> HomeCategoryField.LADY
                    else -> HomeCategoryField.INIT
                }
                downstream.emit(field)
            }
            // A missing key emits null, and storedToLocalDateTime runs only when the key is
            // present.
            4 -> downstream.emit(
                (value as Preferences)[DateTimeSettingsStore.FOURTH_DATE_TIME_KEY]?.storedToLocalDateTime()
            )
            5 -> downstream.emit(
                (value as Preferences)[DateTimeSettingsStore.SECOND_DATE_TIME_KEY]?.storedToLocalDateTime()
            )
            6 -> downstream.emit(
                (value as Preferences)[DateTimeSettingsStore.THIRD_DATE_TIME_KEY]?.storedToLocalDateTime()
            )
            7 -> downstream.emit(
                (value as Preferences)[DateTimeSettingsStore.FIRST_DATE_TIME_KEY]?.storedToLocalDateTime()
            )
            8 -> {
                val state = value as DataStoreState<*>
                // Only DataState carries a value to forward. FinalState rethrows its stored
                // exception, and the remaining states raise IllegalStateException through error().
                when (state) {
                    is FinalState<*> -> throw state.finalException
                    is DataState<*> -> downstream.emit(state.value)
                    is UnInitializedState, is ReadErrorState<*>, is PendingState ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // Emits the raw stored value, which is null when the key is absent.
            9 -> downstream.emit((value as Preferences)[MediaHomeSettingsStore.THIRD_SETTING_KEY])
            10 -> downstream.emit((value as Preferences)[MediaHomeSettingsStore.SECOND_SETTING_KEY])
            11 -> downstream.emit((value as Preferences)[MediaHomeSettingsStore.FIRST_SETTING_KEY])
            12 -> downstream.emit((value as Preferences)[MediaHomeSettingsStore.FOURTH_SETTING_KEY])
            13 -> {
                // Each stored string is decoded as JSON on its own, and toSet merges entries that
                // decode to equal objects. A missing key yields an empty set.
                val sizes = (value as Preferences)[MediaHomeSettingsStore.BOOK_COVER_SIZES_KEY]
                    ?.map { Json.decodeFromString<MediaHomeBookCoverSize>(it) }
                    ?.toSet()
                    ?: emptySet()
                downstream.emit(sizes)
            }
            14 -> downstream.emit((value as Preferences)[FlagSettingsStore.TEXT_KEY] ?: "")
            // An absent flag reads as false.
            15 -> downstream.emit((value as Preferences)[FlagSettingsStore.FLAG_KEY] ?: false)
            16 -> downstream.emit((value as AppSharedEffects) is AppSharedEffects.BookshelfScrollToTop)
            // Forwards the event object itself rather than a Boolean, and drops every other
            // effect.
            17 -> if ((value as AppSharedEffects) is AppSharedEffects.FreeBooksScrollToTop) {
                downstream.emit(value)
            }
            18 -> downstream.emit((value as Preferences)[TextSettingsStore.TEXT_KEY] ?: "")
            19 -> {
                // 最後の項目まで表示されたときだけ流す
                val pair = value as Pair<*, *>
                val lastVisibleIndex = (pair.first as Number).toInt()
                val totalCount = (pair.second as Number).toInt()
                // With 10 items, it emits once the last visible index is 9 or more. A total of 0
                // never emits, so an empty list such as (-1, 0) is ignored.
                if (totalCount > 0 && lastVisibleIndex >= totalCount - 1) {
                    downstream.emit(value)
                }
            }
            20 -> {
                val layout = value as ListLayoutState
                // With no visible items the index is -1, giving (-1, totalItemCount).
                val lastVisibleIndex = layout.visibleItems.lastOrNull()?.index ?: -1
                downstream.emit(Pair(lastVisibleIndex, layout.totalItemCount))
            }
            21 -> downstream.emit((value as Preferences)[TextCountSettingsStore.SECOND_TEXT_KEY] ?: "")
            22 -> downstream.emit((value as Preferences)[TextCountSettingsStore.FIRST_TEXT_KEY] ?: "")
            // A missing count emits 0.
            23 -> downstream.emit((value as Preferences)[TextCountSettingsStore.COUNT_KEY] ?: 0)
            24 -> if ((value as AppSharedEffects) is AppSharedEffects.RankingScrollToTop) {
                downstream.emit(value)
            }
            // The default 0L keeps the emitted type Long.
            25 -> downstream.emit((value as Preferences)[NumberSettingsStore.FIRST_NUMBER_KEY] ?: 0L)
            26 -> downstream.emit((value as Preferences)[NumberSettingsStore.SECOND_NUMBER_KEY] ?: 0L)
            // The is-check means values of other types are dropped instead of failing a cast.
            27 -> if (value is AppSharedEffects.HasNewChapter) {
                downstream.emit(value)
            }
            28 -> if (value is AppSharedEffects.SearchScrollToTop) {
                downstream.emit(value)
            }
            else -> {
                // Any unlisted variant requires a SearchScrollToTop value, otherwise the cast
                // throws. Only Unit is forwarded, not the event.
                value as AppSharedEffects.SearchScrollToTop
                downstream.emit(Unit)
            }
        }
    }
}
