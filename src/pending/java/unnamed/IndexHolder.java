/*
 * Carries one fixed int index on top of BaseHolder.
 */
package unnamed;

public final class IndexHolder extends BaseHolder {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
