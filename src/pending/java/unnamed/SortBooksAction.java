/*
 * Zero-argument action for the bought-books edit page whose behavior depends on stateIndex. Index
 * 0 applies the chosen sort field at once. Any other index first advances to the next page, then
 * applies the sort field.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;

public final class SortBooksAction implements Function0 {
    public final int stateIndex;
    public final BoughtBooksEditPageComposeViewModel viewModel;
    public final BooksSortField sortField;

    public SortBooksAction(BoughtBooksEditPageComposeViewModel viewModel, BooksSortField sortField, int i) {
        this.stateIndex = i;
        this.viewModel = viewModel;
        this.sortField = sortField;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BooksSortField sortField = this.sortField;
        BoughtBooksEditPageComposeViewModel viewModel = this.viewModel;
        switch (this.stateIndex) {
            case 0:
                viewModel.setSortField(sortField);
                return unit;
            default:
                StateFlow9 pageState = viewModel.sortFieldState;
                // The page advances only when the current page info reports a next page; otherwise
                // nothing changes, so page 2 becomes page 3 only if a page 3 exists.
                if (((BooksPageState) pageState.getValue()).pageInfo.getHasNextPage()) {
                    pageState.updateState(null, BooksPageState.copy((BooksPageState) pageState.getValue(), null, null, ((BooksPageState) pageState.getValue()).page + 1, null, null, null, 59));
                    viewModel.setSortField(sortField);
                }
                return unit;
        }
    }
}
