/*
 * Declares what a track renderer implementation must supply: enabling and disabling, reading data,
 * looking up formats by index, and setting speed and auto-play, with three optional hooks given
 * defaults.
 */
package unnamed;

import java.util.List;

public interface TrackRenderer {
    /**
     * Defaults let implementers skip these: tryFill reports no fill, and onStart and onStop do
     * nothing.
     */
    default boolean tryFill(long l, DataChunkLoader dataChunkLoader, List list) {
        // The default ignores all three arguments, so a null loader or list is accepted here.
        return false;
    }

    default void onStart() {
    }

    default void onStop() {
    }

    boolean isAvailable(int i, long j);

    void readData(long j, long j2, long j3, List list, LongCursor[] longCursorArr);

    TrackGroupInfo getOutput();

    int getState();

    void disable();

    int indexOf(TrackFormat format);

    void enable();

    void setAutoPlay(boolean z);

    TrackFormat getItem(int i);

    int getPriority(int i);

    int countSamples(long j, List list);

    int getCurrentIndex();

    TrackFormat getCurrent();

    int length();

    int getBufferedCount();

    boolean tryRead(int i, long j);

    void setSpeed(float speed);

    Object getTag();

    int getSourceIndex(int i);
}
