/*
 * The ranking screen takes RankingViewModel from the fragment's store and keeps the chosen tab's
 * index in saved state. RankingPage fetches a page view model from the same store, keyed by the
 * tab's uniqueId, and hands the tab to its factory through Hilt's creation callback. The
 * scrollToTop flow is collected twice: the screen resets the chosen tab to the first one, and the
 * page scrolls its list to the top.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Tab as RankingTab
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingComposeFragment
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel

/**
 * The rankings: a bar with my page, one tab per ranking of GET ranking, and the chosen one's books
 * in rank order; the loading indicator while they load again.
 * Each tab has its own page view model, so choosing another tab loads that ranking.
 */
@Composable
fun RankingScreenContent(fragment: RankingComposeFragment) {
    // Scoping this to the fragment keeps the view model across recompositions and shares it with
    // the fragment itself.
    val viewModel: RankingViewModel = viewModel(viewModelStoreOwner = fragment, factory = fragment.viewModelFactory)
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the chosen index through configuration changes and activity
    // recreation.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    LaunchedEffect(viewModel) {
        viewModel.scrollToTop.collect { selected = 0 }
    }
    val tabs = state.data.tabs
    // Nothing shows before the first answer.
    if (state == RankingUiState.INITIAL) return
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            MyPageTopBar(onMyPage = fragment.navigator::toMyPage)
            when {
                // A failed load offers its reload.
                state.error != null -> ListError { viewModel.getRanking() }
                tabs.isNotEmpty() -> {
                    // A saved index can outlast a shorter tab list; for example, index 5 with
                    // three tabs is clamped to 2. The tab list is never empty at this point.
                    val index = selected.coerceAtMost(tabs.lastIndex)
                    PrimaryScrollableTabRow(selectedTabIndex = index) {
                        tabs.forEachIndexed { i, tab ->
                            Tab(selected = i == index, onClick = { selected = i }, text = { Text(tab.name) })
                        }
                    }
                    // Only the chosen tab's page is composed, so only its view model loads.
                    RankingPage(fragment, tabs[index], viewModel)
                }
            }
        }
        // Drawn inside the Box after the Column, the indicator sits over the tabs and the list
        // rather than replacing them.
        if (state.loadingState == LoadingState.LOADING) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RankingPage(fragment: RankingComposeFragment, tab: RankingTab, rankingViewModel: RankingViewModel) {
    // The key is built from uniqueId, so returning to a tab reuses that tab's view model and its
    // data. The creation callback runs only when the view model is first created.
    val viewModel: RankingPageComposeViewModel = viewModel(
        viewModelStoreOwner = fragment,
        key = "ranking_page_${tab.uniqueId}",
        factory = fragment.viewModelFactory,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<RankingPageComposeViewModel.Factory> { it.create(tab) },
    )
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Both effects are keyed on the page view model, so switching tabs cancels the old collectors
    // and starts new ones.
    LaunchedEffect(viewModel) {
        // The ranking tab chosen again: the list goes back to its top.
        rankingViewModel.scrollToTop.collect { listState.animateScrollToItem(0) }
    }
    LaunchedEffect(viewModel) {
        // An app-wide refresh (after a purchase or a login) loads the ranking again.
        fragment.sharedViewModel.refreshRequests.collect { viewModel.load(false) }
    }
    PullToRefreshBox(
        isRefreshing = state.loadingState.isReloading(),
        onRefresh = { viewModel.load(false) },
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            // The error row is placed above any books, which remain visible beneath it.
            if (state.error != null) {
                item { ListError { viewModel.load(false) } }
            }
            // Compose needs unique keys for lazy items, so two books with the same id would make
            // the list throw. The first book is shown as rank 1.
            itemsIndexed(state.data.books, key = { _, book -> book.id }) { i, book ->
                TopTabBookRow(book, i + 1) { fragment.navigator.navigate(ActionTopToBook(book)) }
            }
        }
    }
}
