/*
 * Counter whose getValue both reads the value and advances it by 1 until it reaches maxValue.
 */
package unnamed;

public final class ProgressCounter implements CounterSource {
    public String tag;
    public float maxValue;
    public float currentValue;
    public boolean done;
    public String label;

    @Override
    public final float getValue() {
        float current = this.currentValue;
        // With maxValue 3 and currentValue 2, one call returns 3. The next call sees 3 >= 3, sets
        // done and returns 3 again.
        if (current >= this.maxValue) {
            this.done = true;
        }
        if (!this.done) {
            this.currentValue = current + 1.0F;
        }
        return this.currentValue;
    }
}
