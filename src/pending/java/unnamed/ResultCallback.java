/*
 * Callback contract receiving an audio manager wrapper, a command target and a list.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void dispatch(AudioManagerWrapper audioManagerWrapper, CommandTarget commandTarget, List list);
}
