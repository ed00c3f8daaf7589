package unnamed;

/**
 * Identifies a viewer target by book and volume. Two keys are equal only when both ids match.
 */
public final class ViewerVolumeKey implements ViewerTarget {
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
        return CommonHelpers.formatWithTwoInts(this.bookId, this.volumeId, "ViewerVolume(bookId=", ", volumeId=", ")");
    }
}
