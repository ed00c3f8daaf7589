/*
 * Holds a ranking tab, which may be null, together with its list of books.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ranking(
    val tab: Tab?,
    val books: List<Book>
) : Parcelable
