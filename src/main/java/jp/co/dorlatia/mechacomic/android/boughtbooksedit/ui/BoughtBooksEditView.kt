/*
 * Composes the bought-books edit screen: a back bar, a tab row driven by a saved tab index, and a
 * page for the chosen tab. Each page gets its own view model, keyed by the tab's name and built
 * with that tab. When its tab appears, the page sets the sort field from the arguments and loads.
 * Ticked rows collect ids in the view model's state, and the header button applies visibility to
 * them. The view model's event then flips the tab index so the other tab shows, and a trailing
 * list item asks for more while further pages exist.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BackTopBar
import unnamed.BookListRow
import unnamed.BoughtBooksEditComposeFragmentArgs
import unnamed.ListError
import unnamed.ListHeader

/**
 * Editing the bought books: the title and back bar, a tab for the shown books and one for the
 * hidden ones. Ticked books of the shown tab are hidden, those of the hidden tab shown again; the
 * other tab then shows, where they went.
 */
@Composable
fun BoughtBooksEditView(args: BoughtBooksEditComposeFragmentArgs, onBack: () -> Unit) {
    // Saved across recreation, so the chosen tab survives a configuration change; it is an index
    // into the tab entries.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    val tab = BoughtBooksEditTab.entries[selected]
    Column(modifier = Modifier.fillMaxSize()) {
        BackTopBar(title = stringResource(R.string.bought_books_edit_title), onBack = onBack)
        TabRow(selectedTabIndex = selected) {
            BoughtBooksEditTab.entries.forEachIndexed { index, it ->
                val title = if (it.shown) R.string.bought_books_edit_tab_show else R.string.bought_books_edit_tab_hide
                Tab(selected = selected == index, onClick = { selected = index }, text = { Text(stringResource(title)) })
            }
        }
        // With tab indexes 0 and 1, 1 - selected swaps them: 0 becomes 1 and 1 becomes 0.
        BoughtBooksEditPage(tab, args) { selected = 1 - selected }
    }
}

@Composable
private fun BoughtBooksEditPage(tab: BoughtBooksEditTab, args: BoughtBooksEditComposeFragmentArgs, onApplied: () -> Unit) {
    // Throws when no store owner is in the composition; the owner must also implement
    // HasDefaultViewModelProviderFactory for the cast below.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // One view model per tab, made by its assisted factory with the tab.
    val viewModel = viewModel<BoughtBooksEditPageComposeViewModel>(
        key = tab.name,
        extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            .withCreationCallback<BoughtBooksEditPageComposeViewModel.Factory> { it.create(tab) },
    )
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Reruns on each tab change, and setSortField comes before load so the first page arrives in
    // that order.
    LaunchedEffect(tab) {
        viewModel.setSortField(args.sortField)
        viewModel.load()
    }
    // The event's value is unused; each event only switches tabs.
    LaunchedEffect(viewModel) { viewModel.event.collect { onApplied() } }
    Column(modifier = Modifier.fillMaxSize()) {
        ListHeader {
            Button(
                onClick = { viewModel.applyVisibility() },
                enabled = state.selectedIds.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(if (tab.shown) R.string.bought_books_edit_hide else R.string.bought_books_edit_show))
            }
        }
        // An error replaces the whole list, and its retry calls load again.
        if (state.error != null) {
            ListError { viewModel.load() }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keying by id keeps each row's state as pages are appended; a row without a book
                // shows empty text.
                items(state.books, key = { it.id }) { bought ->
                    ListHeader {
                        Checkbox(checked = bought.id in state.selectedIds, onCheckedChange = { viewModel.toggleSelection(bought.id) })
                        BookListRow(bought.book?.name.orEmpty(), bought.book?.authorsLabel.orEmpty(),
                            onClick = { viewModel.toggleSelection(bought.id) })
                    }
                }
                // While this item stays composed, the effect reruns only when the book count
                // changes, so a page that adds nothing triggers no further request.
                if (state.hasNextPage) {
                    // Reaching the end of the list asks for the next page.
                    item { LaunchedEffect(state.books.size) { viewModel.loadNextPage() } }
                }
            }
        }
    }
}
