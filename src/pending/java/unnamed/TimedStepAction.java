/*
 * Composable lambda that runs n66.c with its stored long and content when composer.O accepts the
 * change flags, and otherwise calls R.
 */
package unnamed;

public final class TimedStepAction implements k54 {
    public final long value;
    public final k54 content;

    public TimedStepAction(long value, k54 content) {
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bo1 composer = (bo1) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes bit 0 of the flags, and whether the low two bits differ from 2, to O. Flags 2
        // give O(0, false); flags 3 give O(1, true).
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            n66.c(this.value, this.content, composer, 0);
        } else {
            composer.R();
        }
        return dea.a;
    }
}
