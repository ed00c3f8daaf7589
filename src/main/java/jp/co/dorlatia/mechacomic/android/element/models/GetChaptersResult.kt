/*
 * Either the loaded chapter list view or the throwable from a failed fetch.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface GetChaptersResult {
    data class Success(val chapterListView: ChapterListView) : GetChaptersResult
    data class Error(val throwable: Throwable) : GetChaptersResult
}
