package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel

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
