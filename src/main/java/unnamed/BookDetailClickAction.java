/*
 * Runs one of three book-detail tap actions chosen by kind. Each action logs an analytics event
 * through the view model and then sends a navigation object to onEvent. The coin branch records
 * the formatted coin balance and whether info text exists before opening the coin screen. The
 * chapter-list and bulk-purchase branches pass the book id, its attribution token and the current
 * coin count.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.Arrays;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookDetailClickAction implements Function0<Unit> {
    public final State<BookUiState> coinsState;
    public final Book book;
    public final NavigationEventHandler onEvent;
    public final BookViewModel viewModel;
    /**
     * Branch selector for invoke: 0 is the coin icon, 1 the chapter list, and every other value
     * the bulk purchase.
     */
    public final int kind;

    public BookDetailClickAction(BookViewModel viewModel, Book book, NavigationEventHandler onEvent, State<BookUiState> coinsState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.book = book;
        this.onEvent = onEvent;
        this.coinsState = coinsState;
    }

    @Override
    public final Unit invoke() {
        BulkPurchaseNavigation bulkPurchaseNavigation;
        String infoText;
        boolean empty;
        ChaptersKey chaptersKey;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        State<BookUiState> coinsState = this.coinsState;
        NavigationEventHandler onEvent = this.onEvent;
        Book book = this.book;
        BookViewModel viewModel = this.viewModel;
        String format;
        switch (kind) {
            case 0: {
                Integer r13 = Integer.valueOf(coinsState.getValue().userCoin);
                // Grouped with the default locale's separator, so 12345 becomes "12,345" in an
                // English locale.
                format = String.format("%,d", Arrays.copyOf(new Object[]{r13}, 1));
                infoText = coinsState.getValue().infoText;
                // Null and zero-length text both count as having no info text.
                empty = infoText == null || infoText.length() == 0;
                viewModel.track("bookdetail_tap_coinicon", Map.<String, Object>of("coin", format, "has_info_text", !empty));
                onEvent.handleEvent(new CoinsNavigation(book.getId()));
                break;
            }
            case 1: {
                viewModel.track("bookdetail_tap_chapterlist", Map.<String, Object>of());
                // Each branch reads coinsState when the tap happens, so the coin count passed on
                // is the value current at that moment.
                chaptersKey = new ChaptersKey(book.getId(), SortOrder.DESC, book.getAttributionToken(), coinsState.getValue().userCoin);
                onEvent.handleEvent(chaptersKey);
                break;
            }
            default: {
                viewModel.track("bookdetail_tap_bulkpurchase", Map.<String, Object>of());
                bulkPurchaseNavigation = new BulkPurchaseNavigation(book.getId(), book.getAttributionToken(), coinsState.getValue().userCoin);
                onEvent.handleEvent(bulkPurchaseNavigation);
                break;
            }
        }
        return unit;
    }
}
