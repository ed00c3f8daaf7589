/*
 * Label paired with a k54 fallback and a mutable enabled flag. The constructors differ only in the
 * fallback they use and the flag they set.
 */
package unnamed;

public final class AccessibilityKey {
    public final String label;
    public final k54 fallback;
    public boolean enabled;

    public AccessibilityKey(String label, k54 fallback) {
        this.label = label;
        this.fallback = fallback;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String label) {
        // When no fallback is given, iw8.H is used and enabled stays false.
        this(label, iw8.H);
    }

    public AccessibilityKey(String label, int i) {
        this(label);
        this.enabled = true;
    }

    public AccessibilityKey(k54 fallback, String label, boolean enabled) {
        // The other two-argument constructor leaves enabled at false.
        this(label, fallback);
        this.enabled = enabled;
    }
}
