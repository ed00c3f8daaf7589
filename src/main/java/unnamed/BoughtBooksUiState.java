/*
 * Immutable snapshot of the bought-books screen. It holds the book view, filter, sort field,
 * layout, page count, new-chapter flag, optional error, loading state and tooltip flag. Instances
 * never change: updates go through copy, which builds a new state from a bit mask that chooses
 * which fields to keep. The full constructor rejects null for every reference field except error.
 * equals and hashCode cover all nine fields, so two states with the same values compare equal.
 */
package unnamed;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;

public final class BoughtBooksUiState {
    /**
     * Mask 511 has bit 8 set, so the two-argument constructor puts BooksLayout.LIST in place of
     * the null layout. The result is an empty view, filter ALL, newest-added sort, page 1, no new
     * chapter, no error, INITIALIZED loading and no tooltip.
     */
    public static final BoughtBooksUiState INITIAL = new BoughtBooksUiState(null, 511);
    public final BoughtBooksView boughtBooksView;
    public final BooksFilter currentFilter;
    public final BooksSortField currentSortField;
    public final BooksLayout currentBooksLayout;
    public final int currentPageCount;
    public final boolean hasNewChapter;
    public final Throwable error;
    public final LoadingState loadingState;
    public final boolean showToggleTooltip;

    public BoughtBooksUiState(BoughtBooksView boughtBooksView, BooksFilter currentFilter, BooksSortField currentSortField, BooksLayout currentBooksLayout, int currentPageCount, boolean hasNewChapter, Throwable error, LoadingState loadingState, boolean showToggleTooltip) {
        // Each getClass call throws NullPointerException when its argument is null, so of the
        // reference fields only error may be null.
        boughtBooksView.getClass();
        currentFilter.getClass();
        currentSortField.getClass();
        currentBooksLayout.getClass();
        loadingState.getClass();
        this.boughtBooksView = boughtBooksView;
        this.currentFilter = currentFilter;
        this.currentSortField = currentSortField;
        this.currentBooksLayout = currentBooksLayout;
        this.currentPageCount = currentPageCount;
        this.hasNewChapter = hasNewChapter;
        this.error = error;
        this.loadingState = loadingState;
        this.showToggleTooltip = showToggleTooltip;
    }

    /**
     * Defaults-only constructor: every field gets a fixed default and mask only affects the
     * layout. When bit 8 is set the layout argument is ignored and LIST is used. Otherwise
     * booksLayout is passed through and must be non-null; for example, mask 0 keeps the passed
     * layout.
     */
    public BoughtBooksUiState(BooksLayout booksLayout, int mask) {
        this(BoughtBooksView.Companion.getEMPTY(), BooksFilter.ALL, BooksSortField.ADDED_FROM_LATEST,
                (mask & 8) != 0 ? BooksLayout.LIST : booksLayout, 1, false, null, LoadingState.INITIALIZED, false);
    }

    /**
     * Builds a new state in which each set bit of masc keeps the matching field from instance and
     * each clear bit takes the argument. The bits are 1 view, 2 filter, 4 sort, 8 layout, 16 page
     * count, 32 new-chapter flag, 64 error, 128 loading state and 256 tooltip. For example, masc
     * 495 (511 minus 16) keeps everything except the page count, which comes from
     * currentPageCount. The result goes through the checking constructor, so a null taken from the
     * arguments fails there.
     */
    public static BoughtBooksUiState copy(BoughtBooksUiState instance, BoughtBooksView boughtBooksView, BooksFilter booksFilter, BooksSortField booksSortField, BooksLayout booksLayout, int currentPageCount, boolean hasNewChapter, Throwable error, LoadingState loadingState, boolean showToggleTooltip, int masc) {
        if ((masc & 1) != 0) {
            boughtBooksView = instance.boughtBooksView;
        }
        if ((masc & 2) != 0) {
            booksFilter = instance.currentFilter;
        }
        if ((masc & 4) != 0) {
            booksSortField = instance.currentSortField;
        }
        if ((masc & 8) != 0) {
            booksLayout = instance.currentBooksLayout;
        }
        if ((masc & 16) != 0) {
            currentPageCount = instance.currentPageCount;
        }
        if ((masc & 32) != 0) {
            hasNewChapter = instance.hasNewChapter;
        }
        if ((masc & 64) != 0) {
            error = instance.error;
        }
        if ((masc & 128) != 0) {
            loadingState = instance.loadingState;
        }
        if ((masc & 256) != 0) {
            showToggleTooltip = instance.showToggleTooltip;
        }
        // Throws NullPointerException for a null instance even when masc is 0 and no field was
        // read.
        instance.getClass();
        return new BoughtBooksUiState(boughtBooksView, booksFilter, booksSortField, booksLayout, currentPageCount, hasNewChapter, error, loadingState, showToggleTooltip);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoughtBooksUiState)) {
            return false;
        } else {
            BoughtBooksUiState boughtbooksuistate = (BoughtBooksUiState)other;
            boolean result;
            // Enum fields compare by identity; the view and the nullable error use Objects.equals.
            if (!Objects.equals(this.boughtBooksView, boughtbooksuistate.boughtBooksView)) {
                result = false;
            } else if (this.currentFilter != boughtbooksuistate.currentFilter) {
                result = false;
            } else if (this.currentSortField != boughtbooksuistate.currentSortField) {
                result = false;
            } else if (this.currentBooksLayout != boughtbooksuistate.currentBooksLayout) {
                result = false;
            } else if (this.currentPageCount != boughtbooksuistate.currentPageCount) {
                result = false;
            } else if (this.hasNewChapter != boughtbooksuistate.hasNewChapter) {
                result = false;
            } else if (!Objects.equals(this.error, boughtbooksuistate.error)) {
                result = false;
            } else if (this.loadingState != boughtbooksuistate.loadingState) {
                result = false;
            } else {
                result = this.showToggleTooltip == boughtbooksuistate.showToggleTooltip;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all nine fields in declaration order. The view, filter, sort,
        // layout and loading state are dereferenced directly because the constructor guarantees
        // they are non-null; a null error contributes 0.
        int result = this.boughtBooksView.hashCode() * 31;
        result = (this.currentFilter.hashCode() + result) * 31;
        result = (this.currentSortField.hashCode() + result) * 31;
        result = (this.currentBooksLayout.hashCode() + result) * 31;
        result = (Integer.hashCode(this.currentPageCount) + result) * 31;
        result = (Boolean.hashCode(this.hasNewChapter) + result) * 31;
        Throwable error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (this.loadingState.hashCode() + result) * 31;
        return Boolean.hashCode(this.showToggleTooltip) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("BoughtBooksUiState(boughtBooksView=").append(this.boughtBooksView)
                .append(", currentFilter=").append(this.currentFilter)
                .append(", currentSortField=").append(this.currentSortField)
                .append(", currentBooksLayout=").append(this.currentBooksLayout)
                .append(", currentPageCount=").append(this.currentPageCount)
                .append(", hasNewChapter=").append(this.hasNewChapter)
                .append(", error=").append(this.error)
                .append(", loadingState=").append(this.loadingState)
                .append(", showToggleTooltip=").append(this.showToggleTooltip).append(")").toString();
    }
}
