/*
 * A pager action holding one page index, with equality, hashing and text form based only on that
 * index.
 */
package unnamed;

public final class ScrollSelectedPagerItemToStart extends PagerAction
{
    public final int pageIndex;
    
    public ScrollSelectedPagerItemToStart(final int pageIndex) {
        this.pageIndex = pageIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScrollSelectedPagerItemToStart)) {
            return false;
        }
        // Two actions are equal exactly when their page indexes match, so hashCode from the same
        // int stays consistent.
        if (this.pageIndex != ((ScrollSelectedPagerItemToStart)o).pageIndex) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageIndex);
    }
    
    @Override
    public final String toString() {
        // The text form surrounds the index with a class-name prefix and a closing parenthesis.
        return CommonHelpers.surround(this.pageIndex, "ScrollSelectedPagerItemToStart(pageIndex=", ")");
    }
}
