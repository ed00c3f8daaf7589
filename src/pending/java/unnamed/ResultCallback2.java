/*
 * Callback receiving a result object together with its AccessibilityKey.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(AccessibilityKey accessibilityKey, Object result);
}
