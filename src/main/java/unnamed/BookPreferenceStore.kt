/*
 * Holds the typed boolean keys for one DataStore of Preferences and sets one of them, the
 * read-at-least-once flag. syncAtLeastOnce reads the current value from the data flow and then
 * edits the same store, so the flag is true once the call returns normally.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BookPreferenceStore(private val dataStore: DataStore<Preferences>) {

    /**
     * A missing key counts as false, so on a fresh store the first call writes true. When the flag
     * is already true, the edit block changes nothing.
     */
    suspend fun syncAtLeastOnce() {
        // first() takes only the current snapshot and stops collecting, so the read does not stay
        // subscribed.
        val firstSync = dataStore.data
            .map { preferences -> preferences[readBookAtLeastOnceKey] ?: false }
            .first()
        dataStore.edit { preferences ->
            if (!firstSync) preferences[readBookAtLeastOnceKey] = true
        }
    }

    /**
     * Each key's string name is what the store saves under, so renaming a string leaves any value
     * saved under the old name unread. Only readBookAtLeastOnceKey is used in this class.
     */
    companion object {
        /**
         * 本を少なくとも一度読んだかどうかを保存するキー
         */
        val readBookAtLeastOnceKey = booleanPreferencesKey("READ_BOOK_AT_LEAST_ONCE")

        /**
         * 自分がお気に入り登録をしたことがあるかどうかを保存するキー
         */
        val favoritedAtLeastOnceKey = booleanPreferencesKey("PREF_FAVORITED_AT_LEAST_ONCE")

        /**
         * 無料連載版の下部メニューをタップしたかどうか
         */
        val tappedFreeSerialBottomMenuKey = booleanPreferencesKey("PREF_IS_TAPPED_FREE_SERIAL_BOTTOM_MENU")

        /**
         * お気に入りボタンのツールチップを表示したかどうか
         */
        val favoriteButtonTooltipKey = booleanPreferencesKey("PREF_IS_SHOWN_FAVORITE_BUTTON_TOOLTIP")

        /**
         * 本棚画面で下部メニューをタップする場所を表すツールチップが表示されたか
         */
        val bookshelfBottomMenuTooltipKey = booleanPreferencesKey("PREF_IS_SHOWN_BOOKSHELF_BOTTOM_MENU_TOOLTIP")

        /**
         * 購入済み本の編集ボタンに対するツールチップが表示されたかどうか
         */
        val boughtBooksEditTooltipKey = booleanPreferencesKey("PREF_IS_SHOWN_TO_BOUGHT_BOOKS_EDIT_TOOLTIP")

        /**
         * 購入済み本の表示切り替えボタンに対するツールチップが表示されたかどうか
         */
        val boughtBooksDisplayToggleTooltipKey =
            booleanPreferencesKey("PREF_IS_SHOWN_TO_BOUGHT_BOOKS_DISPLAY_TOGGLE_TOOLTIP")

        /**
         * ID連携のチュートリアルを表示したか否か
         */
        val linkIdTutorialKey = booleanPreferencesKey("PREF_IS_SHOWN_LINK_ID_TUTORIAL")

        /**
         * 購入済み本の一覧をグリッドで表示するか否か
         */
        val boughtBooksShowGridKey = booleanPreferencesKey("KEY_PREF_IS_BOUGHT_BOOKS_SHOW_GRID")
    }
}
