/*
 * Holds a mutable item list and selected index, without notifying observers of changes.
 */
package jp.co.dorlatia.mechacomic.android.book.ui

import androidx.lifecycle.ViewModel

class BookFreeBargainSharedViewModel : ViewModel() {
    var bargainItems: List<Any> = emptyList()
    var selectedIndex: Int = 0
}
