/*
 * Immutable close event carrying an optional API error type, an optional book id, and lists of
 * chapter ids, volume ids and volume prices. The three lists must be non-null. withBookId derives
 * a copy that differs only in bookId, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType;

public final class CloseState implements CloseEvent {
    public final ApiErrorType errorAlert;
    public final Integer bookId;
    public final List chapterIds;
    public final List volumeIds;
    public final List volumePrices;

    /**
     * Defaulting constructor: bit 1 of mask replaces errorAlert with null, and bits 4, 8 and 16
     * replace the matching list with an empty list. bookId is always null here. For example, mask
     * 29 (1+4+8+16) yields no error and three empty lists.
     */
    public CloseState(ApiErrorType errorAlert, List chapterIds, List volumeIds, List volumePrices, int mask) {
        this(
            (mask & 1) != 0 ? null : errorAlert,
            null,
            (mask & 4) != 0 ? Collections.emptyList() : chapterIds,
            (mask & 8) != 0 ? Collections.emptyList() : volumeIds,
            (mask & 0x10) != 0 ? Collections.emptyList() : volumePrices);
    }

    public CloseState(ApiErrorType errorAlert, Integer bookId, List chapterIds, List volumeIds, List volumePrices) {
        // The three lists are null-checked through getClass; errorAlert and bookId may be null.
        chapterIds.getClass();
        volumeIds.getClass();
        volumePrices.getClass();
        this.errorAlert = errorAlert;
        this.bookId = bookId;
        this.chapterIds = chapterIds;
        this.volumeIds = volumeIds;
        this.volumePrices = volumePrices;
    }

    /**
     * Returns a new state with bookId replaced (null allowed), passing the same four other field
     * references from instance.
     */
    public static CloseState withBookId(CloseState instance, Integer bookId) {
        ApiErrorType errorAlert = instance.errorAlert;
        List chapterIds = instance.chapterIds;
        List volumeIds = instance.volumeIds;
        List volumePrices = instance.volumePrices;
        instance.getClass();
        chapterIds.getClass();
        volumeIds.getClass();
        volumePrices.getClass();
        return new CloseState(errorAlert, bookId, chapterIds, volumeIds, volumePrices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloseState)) {
            return false;
        } else {
            CloseState closestate = (CloseState)other;
            boolean result;
            if (!Objects.equals(this.errorAlert, closestate.errorAlert)) {
                result = false;
            } else if (!Objects.equals(this.bookId, closestate.bookId)) {
                result = false;
            } else if (!Objects.equals(this.chapterIds, closestate.chapterIds)) {
                result = false;
            } else if (!Objects.equals(this.volumeIds, closestate.volumeIds)) {
                result = false;
            } else {
                result = Objects.equals(this.volumePrices, closestate.volumePrices);
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // A null errorAlert or bookId contributes 0; the lists are hashed directly since the
        // constructor rejects null lists.
        int result = (this.errorAlert == null ? 0 : this.errorAlert.hashCode()) * 31;
        result = ((((result + (this.bookId != null ? this.bookId.hashCode() : 0)) * 31) + this.chapterIds.hashCode()) * 31
            + this.volumeIds.hashCode()) * 31;
        return this.volumePrices.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads Close rather than the class name.
        return "Close(errorAlert="
            + this.errorAlert
            + ", bookId="
            + this.bookId
            + ", chapterIds="
            + this.chapterIds
            + ", volumeIds="
            + this.volumeIds
            + ", volumePrices="
            + this.volumePrices
            + ")";
    }
}
