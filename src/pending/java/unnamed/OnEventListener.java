/*
 * Single-method callback given an AudioManagerWrapper and a CommandTarget.
 */
package unnamed;

public interface OnEventListener {
    void onEvent(AudioManagerWrapper audioManager, CommandTarget target);
}
