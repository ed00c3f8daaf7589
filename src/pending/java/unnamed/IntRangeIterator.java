/*
 * Iterates integers from first toward last in increments of step, including last, for positive or
 * negative steps. hasMore is false from the start for an empty range and turns false once last has
 * been returned.
 */
package unnamed;

public final class IntRangeIterator extends IntIterator {

    public final int step;

    public final int last;

    public boolean hasMore;

    public int nextValue;

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;

        // Only an exact match with last ends the walk, e.g. first 1, last 5, step 2 yields 1, 3,
        // 5; last must be reachable from first in whole steps.
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;

                return value;
            }
            else {
                IterationErrors.noMoreElements();
                return 0;
            }
        }

        this.nextValue = this.step + value;

        return value;
    }

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements;
        // A step of 0 takes the else branch, so first >= last counts as non-empty.
        if (step > 0) {
            hasElements = first <= last;
        } else {
            hasElements = first >= last;
        }

        this.hasMore = hasElements;

        // For an empty range nextValue is set to last; with hasMore false, a call to nextInt goes
        // to noMoreElements.
        this.nextValue = !hasElements ? last : first;
    }

}
