package unnamed;

/**
 * Compares two values against a lower and an upper bound and checks the
 * results against a set of flag bits.
 *
 * Each 3-bit group of the flags holds the accepted comparison results
 * (1 = greater, 2 = equal, 4 = less):
 * - Bits 0-2: current compared to lowerBound
 * - Bits 4-6: current compared to upperBound
 * - Bits 8-10: reference compared to lowerBound
 * - Bits 12-14: reference compared to upperBound
 * A group with no bits set is not checked.
 */
public final class ConstraintMatcher {

    /** First value compared against the bounds */
    public int current;

    /** Second value compared against the bounds */
    public int reference;

    /** Lower bound */
    public int lowerBound;

    /** Upper bound */
    public int upperBound;

    /** Accepted comparison results, one 3-bit group per comparison */
    public int flags;

    /**
     * Evaluates whether all comparisons selected by the flags give an accepted result.
     *
     * @return true if all constraint flags are satisfied, false otherwise
     */
    public boolean matches() {
        // current compared to lowerBound (bits 0-2)
        if ((this.flags & 7) != 0) {
            // The result is 1, 2 or 4, so it can be tested directly against the group at bits 0-2.
            // Example: flags 0x43 accepts current >= lowerBound and current < upperBound. With
            // bounds 0 and 10, current 10 fails the upper group.
            int lowBound = (this.current > this.lowerBound) ? 1 :
                           ((this.current == this.lowerBound) ? 2 : 4);
            if ((this.flags & lowBound) == 0) {
                return false;
            }
        }

        // current compared to upperBound (bits 4-6)
        if ((this.flags & 112) != 0) {
            int upperBound = (this.current > this.upperBound) ? 1 :
                             ((this.current == this.upperBound) ? 2 : 4);
            // The result is shifted into its group's position before masking. Equal gives 2 << 4 =
            // 32.
            int shiftedResult = upperBound << 4;
            if ((this.flags & shiftedResult) == 0) {
                return false;
            }
        }

        // reference compared to lowerBound (bits 8-10)
        if ((this.flags & 1792) != 0) {
            int offsetLower = (this.reference > this.lowerBound) ? 1 :
                              ((this.reference == this.lowerBound) ? 2 : 4);
            int shiftedResult = offsetLower << 8;
            if ((this.flags & shiftedResult) == 0) {
                return false;
            }
        }

        // reference compared to upperBound (bits 12-14)
        if ((this.flags & 28672) != 0) {
            int refValue = (this.reference > this.upperBound) ? 1 :
                           ((this.reference == this.upperBound) ? 2 : 4);
            int shiftedRef = refValue << 12;
            // The last group decides the result directly, since no check follows it. With flags 0,
            // every group is skipped and this method returns true.
            return (this.flags & shiftedRef) != 0;
        }

        // All constraints satisfied
        return true;
    }
}
