package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState

/*
 * チャプター確認ダイアログのUI状態
 */
data class ChapterConfirmDialogUiState(
    val verifyView: ChapterPurchaseVerifyView,
    val loadingState: LoadingState,
    val error: Throwable?,
) {
    companion object {
        /**
         * Starting state: nothing verified yet, INITIALIZED loading state.
         */
        val INITIAL = ChapterConfirmDialogUiState(ChapterPurchaseVerifyView.EMPTY, LoadingState.INITIALIZED, null)
    }
}
