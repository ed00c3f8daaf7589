package unnamed;

import java.util.Arrays;

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder;

/**
 * Book detail tap handler. kind 0 opens coins, 1 opens the chapter list, and anything else opens
 * bulk purchase. Each logs its tap event before navigating.
 */
public final class BookDetailClickAction implements Function0 {
    public final StateHolder coinsState;
    public final Book book;
    public final NavigationEventHandler onEvent;
    public final BookViewModel viewModel;
    public final int kind;

    public BookDetailClickAction(BookViewModel viewModel, Book book, NavigationEventHandler onEvent, StateHolder coinsState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.book = book;
        this.onEvent = onEvent;
        this.coinsState = coinsState;
    }

    @Override
    public final Object invoke() {
        BulkPurchaseNavigation bulkPurchaseNavigation;
        String infoText;
        boolean empty;
        ChaptersKey chaptersKey;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder coinsState = this.coinsState;
        NavigationEventHandler onEvent = this.onEvent;
        Book book = this.book;
        BookViewModel viewModel = this.viewModel;
        String format;
        switch (kind) {
            case 0: {
                int branched = book.getId();
                // Coin count and info text are read from the state at tap time.
                Integer r13 = Integer.valueOf(((BookUiState) coinsState.getValue()).userCoin);
                // Formats with default-locale grouping, e.g. 12345 becomes "12,345".
                format = String.format("%,d", Arrays.copyOf(new Object[]{r13}, 1));
                infoText = ((BookUiState) coinsState.getValue()).infoText;
                // The coin icon log gets true only when infoText is non-null and non-empty.
                empty = infoText == null || infoText.length() == 0;
                CoinIconParams coinIconParams = new CoinIconParams(format, !empty, branched, 0);
                TapLog tapLog = AnalyticsEventFactory.create(24, coinIconParams, "bookdetail_tap_coinicon");
                viewModel.getClass();
                viewModel.delegate.track(tapLog);
                onEvent.handleEvent(new CoinsNavigation(book.getId()));
                break;
            }
            case 1: {
                int branched2 = book.getId();
                BranchedEventAction branchedEventAction = new BranchedEventAction(branched2, 11);
                TapLog tapLog2 = AnalyticsEventFactory.create(28, branchedEventAction, "bookdetail_tap_chapterlist");
                viewModel.getClass();
                viewModel.delegate.track(tapLog2);
                // Chapters open in descending order and carry the attribution token and current
                // coin count.
                chaptersKey = new ChaptersKey(book.getId(), SortOrder.DESC, book.getAttributionToken(), ((BookUiState) coinsState.getValue()).userCoin);
                onEvent.handleEvent(chaptersKey);
                break;
            }
            default: {
                int branched3 = book.getId();
                BranchedEventAction branchedEventAction2 = new BranchedEventAction(branched3, 7);
                TapLog tapLog3 = AnalyticsEventFactory.create(28, branchedEventAction2, "bookdetail_tap_bulkpurchase");
                viewModel.getClass();
                viewModel.delegate.track(tapLog3);
                bulkPurchaseNavigation = new BulkPurchaseNavigation(book.getId(), book.getAttributionToken(), ((BookUiState) coinsState.getValue()).userCoin);
                onEvent.handleEvent(bulkPurchaseNavigation);
                break;
            }
        }
        return unit;
    }
}
