/*
 * Reacts to a chapter purchase error for the chapter list. A point inconsistency launches a
 * follow-up with the viewed chapter id and the first failed chapter id. A failed web server fetch
 * looks that chapter up in the current list and acts on the error's action. Both then track the
 * error; a missing id or list entry returns before tracking, and other error types do nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorAction
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import kotlinx.coroutines.launch

internal suspend fun PurchaseErrorCoroutine(purchaseError: AppSharedState.PurchaseError, viewModel: ChapterListViewModel, chapterId: Int?) {
    val clickedChapterId: Int = viewModel.chapterId

    when (val errorType = purchaseError.apiErrorType) {
        ApiErrorType.PointInconsistency -> {
            // 購入処理でエラーが発生した話のIDを取得
            val resultChapterId: Int = purchaseError.chapterIds.firstOrNull() ?: return

            // Launched in viewModelScope, so tracking runs without waiting for it.
            viewModel.viewModelScope.launch {
                unnamed.ViewModelActionCoroutine(clickedChapterId, resultChapterId)
            }

            // エラーをtrackする
            viewModel.eventTracker.track(purchaseError)
        }
        is ApiErrorType.WebServerFetchFailed -> {
            // 購入処理でエラーが発生した話のIDを取得
            val resultChapterId: Int = purchaseError.chapterIds.firstOrNull() ?: return

            // ID情報からUi状態の話を取得
            val item: Chapter = viewModel.uiState.value.chapterListView.chapters.firstOrNull {
                it.id == resultChapterId
            } ?: return

            // エラー時のアクションに応じて処理を分ける
            val action: ApiErrorAction? = errorType.action

            // Ordinal 0 calls purchaseChapter with false; ordinal 1 launches ChapterTapCoroutine
            // with true; a null action or any other ordinal only tracks.
            when (action?.ordinal) {
                0 -> viewModel.purchaseChapter(clickedChapterId, item, viewModel.seriesTitle, false, chapterId)
                1 -> viewModel.viewModelScope.launch {
                    unnamed.ChapterTapCoroutine(clickedChapterId, item, viewModel.seriesTitle, true, chapterId)
                }
            }

            // エラーをtrackする
            viewModel.eventTracker.track(purchaseError)
        }
        else -> null
    }
}
