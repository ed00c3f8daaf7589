/*
 * Wraps a TrackRenderer and replaces only its output track group. getOutput returns the wrapped
 * group, and the other calls are forwarded to the delegate. Methods that convert between positions
 * and formats combine the two: they map through the delegate's index methods, then look up or
 * search the group's formats. Equality and hash code take both the delegate and the group into
 * account.
 */
package unnamed;

import java.util.List;

public final class TrackSelectionWrapper implements TrackRenderer {

    public final TrackRenderer delegate;
    public final TrackGroupInfo trackGroup;

    public TrackSelectionWrapper(TrackRenderer delegate, TrackGroupInfo trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public final boolean isAvailable(int i, long j) {
        return this.delegate.isAvailable(i, j);
    }

    @Override
    public final void readData(long j, long j2, long j3, List list, LongCursor[] iterators) {
        this.delegate.readData(j, j2, j3, list, iterators);
    }

    @Override
    public final TrackGroupInfo getOutput() {
        return this.trackGroup;
    }

    @Override
    public final int getState() {
        return this.delegate.getState();
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    /**
     * Finds the format's position in this group, then lets the delegate translate that position
     * with getSourceIndex. The group must hold formats in the positions the delegate expects.
     */
    @Override
    public final int indexOf(TrackFormat format) {
        int index = this.trackGroup.indexOf(format);
        return this.delegate.getSourceIndex(index);
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal only when both their delegates and their groups are equal. An
        // object that is not a TrackSelectionWrapper is never equal.
        if (this.delegateEquals(obj) && obj instanceof TrackSelectionWrapper) {
            TrackSelectionWrapper other = (TrackSelectionWrapper) obj;
            return this.trackGroup.equals(other.trackGroup);
        }
        return false;
    }

    @Override
    public final boolean tryFill(long j, DataChunkLoader chunk, List list) {
        return this.delegate.tryFill(j, chunk, list);
    }

    @Override
    public final void setAutoPlay(boolean flag) {
        this.delegate.setAutoPlay(flag);
    }

    /**
     * The delegate's getPriority result is used as an index into this group's formats, so it must
     * lie within that array.
     */
    @Override
    public final TrackFormat getItem(int i) {
        int index = this.delegate.getPriority(i);
        return this.trackGroup.formats[index];
    }

    @Override
    public final int hashCode() {
        int hash = this.delegate.hashCode() * 31;
        return this.trackGroup.hashCode() + hash;
    }

    @Override
    public final int getPriority(int i) {
        return this.delegate.getPriority(i);
    }

    @Override
    public final int countSamples(long j, List list) {
        return this.delegate.countSamples(j, list);
    }

    @Override
    public final int getCurrentIndex() {
        return this.delegate.getCurrentIndex();
    }

    /**
     * The delegate's current index selects the format from this group rather than from the
     * delegate's own output.
     */
    @Override
    public final TrackFormat getCurrent() {
        int current = this.delegate.getCurrentIndex();
        return this.trackGroup.formats[current];
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int getBufferedCount() {
        return this.delegate.getBufferedCount();
    }

    @Override
    public final boolean tryRead(int i, long j) {
        return this.delegate.tryRead(i, j);
    }

    @Override
    public final void setSpeed(float f) {
        this.delegate.setSpeed(f);
    }

    @Override
    public final Object getTag() {
        return this.delegate.getTag();
    }

    @Override
    public final void onStart() {
        this.delegate.onStart();
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
    }

    @Override
    public final int getSourceIndex(int i) {
        return this.delegate.getSourceIndex(i);
    }

    /**
     * The same reference counts as equal. Otherwise only another wrapper whose delegate equals
     * this one passes, and equals still has to compare the groups.
     */
    public final boolean delegateEquals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelectionWrapper)) {
            return false;
        }
        TrackSelectionWrapper that = (TrackSelectionWrapper) obj;
        return this.delegate.equals(that.delegate);
    }
}
