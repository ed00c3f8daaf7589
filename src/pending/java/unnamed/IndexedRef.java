/*
 * Immutable pairing of a TrackSupportInfo reference with an int index; both fields are public and
 * final.
 */
package unnamed;

public final class IndexedRef {
    public final TrackSupportInfo ref;
    public final int index;

    public IndexedRef(TrackSupportInfo ref, int index) {
        this.ref = ref;
        this.index = index;
    }
}
