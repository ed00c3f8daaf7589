/*
 * Callback given both the previous and the current wv3 value of a change.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(wv3 previous, wv3 current);
}
