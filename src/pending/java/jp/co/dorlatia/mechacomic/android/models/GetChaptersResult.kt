/*
 * Models the result of loading chapters: either the chapter list and quest views with an optional
 * pending chapter, or the thrown error.
 */
package jp.co.dorlatia.mechacomic.android.models

import W9.PendingChapter

sealed interface GetChaptersResult {
    data class Success(
        val chapterListView: ChapterListView,
        val questView: QuestView,
        val pendingChapter: PendingChapter?
    ) : GetChaptersResult
    data class Error(val throwable: Throwable) : GetChaptersResult
}
