/*
 * Wraps one int value with value equality, hashing and a text form.
 */
package unnamed;

public final class AutoClearFocusBehavior
{
    public final int value;
    
    public AutoClearFocusBehavior(final int value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only to another instance holding the same int; null and other types give false.
        return o instanceof AutoClearFocusBehavior && this.value == ((AutoClearFocusBehavior)o).value;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
