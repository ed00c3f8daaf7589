/*
 * Renders the list of books a coupon excludes from a view model whose state is Initial, Error or
 * Loaded. The screen starts the first load itself, then shows a spinner, the shared list error
 * with retry, or the books with an optional about-coupon link. Every navigation goes back to the
 * caller through its callbacks, and each callback's default does nothing.
 */
package jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.BookRow
import jp.co.dorlatia.mechacomic.android.element.models.Book
import unnamed.CouponExcludeBooksUiState
import unnamed.BackTopBar
import unnamed.ListError

/** The books' events to the screen (none are sent yet). */
sealed interface UiEvent

/**
 * The books the coupon cannot be used for (a tap opens the book, its series line the series), the
 * about-coupon page and back. A failed first load shows its error and retry.
 */
@Composable
fun CouponExcludeBooksScreen(
    viewModel: CouponExcludeBooksViewModel,
    onBackClick: () -> Unit = {},
    onBookClick: (Book) -> Unit = {},
    onSeriesClick: (Book) -> Unit = {},
    onAboutClick: (String) -> Unit = {},
) {
    // Collected only while the lifecycle is at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Runs once each time the screen enters composition and loads only from Initial, so returning
    // to a loaded or failed screen does not reload; retrying is left to the error view.
    LaunchedEffect(Unit) { if (state is CouponExcludeBooksUiState.Initial) viewModel.loadBooks() }
    Scaffold(topBar = {
        BackTopBar(stringResource(R.string.coupon_exclude_books), onBackClick)
    }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // Bound to a local so the Loaded branch can smart-cast and read its books and URL.
            when (val current = state) {
                CouponExcludeBooksUiState.Initial -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is CouponExcludeBooksUiState.Error -> ListError(viewModel::retry)
                is CouponExcludeBooksUiState.Loaded -> Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each book row gets both the book and series callbacks unchanged.
                    current.books.forEach { book -> BookRow(book, onBookClick, onSeriesClick) }
                    // An empty URL hides the about-coupon link; a tap passes the URL itself to
                    // onAboutClick.
                    if (current.aboutCouponPageDestinationUrl.isNotEmpty()) {
                        Text(stringResource(R.string.present_about_coupon), Modifier.clickable { onAboutClick(current.aboutCouponPageDestinationUrl) }, color = Color(0xFF1565C0))
                    }
                }
            }
        }
    }
}
