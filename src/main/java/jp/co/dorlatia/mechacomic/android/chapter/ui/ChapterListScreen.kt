/*
 * Renders a book's chapter list from the view model's state flow and hands each tap to the view
 * model inside a coroutine tied to this composition. Two keyed effects send work back out: one
 * passes the quest to the caller once loading finishes, the other asks the view model to consume a
 * chapter it has flagged.
 */
package jp.co.dorlatia.mechacomic.android.chapter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.book.ui.chapterPriceText
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import kotlinx.coroutines.launch

/**
 * 話一覧: the book's title and its chapters, each with its price or status; a tap opens the
 * chapter's verify dialog. Once the chapters are loaded, the quest waiting goes to onQuest.
 */
@Composable
fun ChapterListScreen(viewModel: ChapterListViewModel, onQuest: (QuestView) -> Unit) {
    // Collected only while the lifecycle is at least started, so state that changed in the
    // background is picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Tied to this composition, so a tapChapter still running when the screen leaves composition
    // is cancelled.
    val scope = rememberCoroutineScope()
    if (uiState.loadingState == LoadingState.LOADED) {
        // Keyed on the quest, so it fires again only when the quest changes; if loading leaves
        // LOADED and comes back, the effect re-enters composition and fires again even for the
        // same quest.
        LaunchedEffect(uiState.questView) { onQuest(uiState.questView) }
    }
    // Keyed on the chapter, so each distinct flagged chapter is consumed once; clearing the flag
    // removes the effect and cancels it if it is still running.
    uiState.shouldConsumeChapter?.let { chapter -> LaunchedEffect(chapter) { viewModel.consumeChapter(chapter) } }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(uiState.chapterListView.book.name, style = MaterialTheme.typography.titleLarge)
        // The title and rows are drawn in every loading state, and all rows are composed at once,
        // not lazily.
        uiState.chapterListView.chapters.forEach { chapter ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { scope.launch { viewModel.tapChapter(chapter) } }.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(chapter.name)
                Text(chapterPriceText(chapter))
            }
            HorizontalDivider()
        }
    }
}
