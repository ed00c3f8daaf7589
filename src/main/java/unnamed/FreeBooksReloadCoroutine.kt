package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun FreeBooksPageViewModel.freeBooksReloadCoroutine() {
    // RELOADING is published before loading so observers see it while loadFreeBooks suspends.
    stateFlow.value = stateFlow.value.copy(
        loadingState = LoadingState.RELOADING
    )

    stateFlow.value = usecase.loadFreeBooks(stateFlow.value)

    // The new-chapter effect is sent only from this tab.
    if (tab.name == "すべて") {
        sharedEffects.send(AppSharedEffects.HasNewChapter(stateFlow.value.newChapter))
    }
}

/**
 * Loads the pages of [type], or with no type those of the type shown (the free serials before
 * any). The loading state is built from [baseState], so fields changed since it was read are
 * overwritten. A failure empties the pages and keeps the error.
 */
suspend fun FreeBooksViewModel.loadBooks(baseState: FreeBooksUiState, type: FreeBookType?) {
    val selectedType = type ?: baseState.selectedType ?: FreeBookType.SERIAL
    stateFlow.update { baseState.copy(selectedType = selectedType, loadError = null, loadingState = LoadingState.LOADING) }
    suspendRunCatching {
        repository.getFreeBooksView(selectedType)
    }.onSuccess { response ->
        stateFlow.update { it.copy(freeBooksView = response.data, hasNewChapter = response.hasNewChapter, loadingState = LoadingState.LOADED) }
    }.onFailure { error ->
        Timber.e(error)
        stateFlow.update { it.copy(freeBooksView = FreeBooksView.EMPTY, loadError = error, loadingState = LoadingState.LOADED) }
    }
    // This is read after the load, so the posted effect reflects the loaded state.
    sharedEffects.send(AppSharedEffects.HasNewChapter(stateFlow.value.hasNewChapter))
}
