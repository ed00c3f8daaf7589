package unnamed;

/**
 * Identifies a volume's sample to open in the viewer, by book and volume (the volume list's event). Two keys are equal only when both ids match.
 */
public final class ViewerVolumeKey {
    public final int bookId;
    public final int volumeId;

    public ViewerVolumeKey(int bookId, int volumeId) {
        this.bookId = bookId;
        this.volumeId = volumeId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerVolumeKey key)) {
            return false;
        }
        if (this.bookId != key.bookId) {
            return false;
        }
        if (this.volumeId != key.volumeId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself. For example, bookId 2 and volumeId 5 give 2 *
        // 31 + 5 = 67.
        return Integer.hashCode(this.volumeId) + (Integer.hashCode(this.bookId) * 31);
    }

    public final String toString() {
        return "ViewerVolume(bookId=" + this.bookId + ", volumeId=" + this.volumeId + ")";
    }
}
