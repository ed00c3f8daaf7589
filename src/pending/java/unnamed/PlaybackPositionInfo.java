/*
 * Immutable description of a playback position: media item and period indices, positions in
 * milliseconds, ad indices, and an optional media item and uids. toBundle writes the fields under
 * short base-36 keys and drops defaults for version 3 and up. fromBundle reads them back with the
 * same defaults, so a round trip keeps every field except the two uids, which are never written.
 * copyExcluding resets chosen groups of fields to those defaults.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PlaybackPositionInfo {
    /**
     * The keys are the base-36 strings "0" to "6"; toBundle and fromBundle share this mapping,
     * which a round trip depends on.
     */
    public static final String adGroupIndexKey;
    public static final String adIndexKey;
    public static final String contentPositionMsKey;
    public static final String mediaItemIndexKey;
    public static final String mediaItemKey;
    public static final String periodIndexKey;
    public static final String positionMsKey;
    /**
     * A value of -1 in adGroupIndex and adIndexInAdGroup marks no ad; toString and toBundle both
     * branch on it.
     */
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long contentPositionMs;
    public final int mediaItemIndex;
    public final Object mediaItemUid;
    public final int periodIndex;
    public final Object periodUid;

    public final we6 mediaItem;
    public final long positionMs;

    static {
        int i = xia.a;
        mediaItemIndexKey = Integer.toString(0, 36);
        mediaItemKey = Integer.toString(1, 36);
        periodIndexKey = Integer.toString(2, 36);
        positionMsKey = Integer.toString(3, 36);
        contentPositionMsKey = Integer.toString(4, 36);
        adGroupIndexKey = Integer.toString(5, 36);
        adIndexKey = Integer.toString(6, 36);
    }

    public PlaybackPositionInfo(Object mediaItemUid, int mediaItemIndex, we6 mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        x06.r(mediaItemIndex >= 0);
        x06.r(periodIndex >= 0);
        this.mediaItemUid = mediaItemUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    /**
     * Missing keys read as 0 for indices and positions and -1 for ad indices, matching what
     * toBundle omits. Negative stored indices are clamped to 0 so they meet the constructor's
     * checks, and both uids come back null.
     */
    public static PlaybackPositionInfo fromBundle(Bundle bundle) {
        we6 mediaItem;
        int max = Math.max(0, bundle.getInt(mediaItemIndexKey, 0));
        Bundle mediaItemBundle = bundle.getBundle(mediaItemKey);
        if (mediaItemBundle == null) {
            mediaItem = null;
        } else {
            mediaItem = we6.a(mediaItemBundle);
        }
        return new PlaybackPositionInfo(null, max, mediaItem, null, Math.max(0, bundle.getInt(periodIndexKey, 0)), bundle.getLong(positionMsKey, 0L), bundle.getLong(contentPositionMsKey, 0L), bundle.getInt(adGroupIndexKey, -1), bundle.getInt(adIndexKey, -1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPositionInfo.class != obj.getClass()) {
            return false;
        }
        PlaybackPositionInfo playbackPositionInfo = (PlaybackPositionInfo) obj;
        // Requires the exact class, then compares positions and media item through
        // isPositionEquivalent and the two uids separately.
        return isPositionEquivalent(playbackPositionInfo) && Objects.equals(this.mediaItemUid, playbackPositionInfo.mediaItemUid) && Objects.equals(this.periodUid, playbackPositionInfo.periodUid);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.mediaItemUid, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup));
    }

    /**
     * Compares everything except the two uids, so infos with different or null uids can still be
     * equivalent.
     */
    public final boolean isPositionEquivalent(PlaybackPositionInfo playbackPositionInfo) {
        return this.mediaItemIndex == playbackPositionInfo.mediaItemIndex && this.periodIndex == playbackPositionInfo.periodIndex && this.positionMs == playbackPositionInfo.positionMs && this.contentPositionMs == playbackPositionInfo.contentPositionMs && this.adGroupIndex == playbackPositionInfo.adGroupIndex && this.adIndexInAdGroup == playbackPositionInfo.adIndexInAdGroup && Objects.equals(this.mediaItem, playbackPositionInfo.mediaItem);
    }

    /**
     * Both flags true returns this unchanged. Without includeIndices both indices become 0.
     * Without includePositions the media item becomes null, both positions 0 and both ad indices
     * -1. Uids are always kept. Example: (false, true) on index 2, pos 5000, adGroup 1 gives index
     * 2, pos 0, adGroup -1.
     */
    public final PlaybackPositionInfo copyExcluding(boolean includePositions, boolean includeIndices) {
        if (includePositions && includeIndices) {
            return this;
        }
        return new PlaybackPositionInfo(this.mediaItemUid, includeIndices ? this.mediaItemIndex : 0, includePositions ? this.mediaItem : null, this.periodUid, includeIndices ? this.periodIndex : 0, includePositions ? this.positionMs : 0L, includePositions ? this.contentPositionMs : 0L, includePositions ? this.adGroupIndex : -1, includePositions ? this.adIndexInAdGroup : -1);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("mediaItem=").append(this.mediaItemIndex).append(", period=").append(this.periodIndex).append(", pos=").append(this.positionMs);
        // The ad fields, contentPos included, are printed only inside an ad group.
        if (this.adGroupIndex != -1) {
            append.append(", contentPos=").append(this.contentPositionMs).append(", adGroup=").append(this.adGroupIndex).append(", ad=").append(this.adIndexInAdGroup);
        }
        return append.toString();
    }

    public final Bundle toBundle(int version) {
        Bundle bundle = new Bundle();
        int mediaItemIndex = this.mediaItemIndex;
        // From version 3, zero values are left out because fromBundle defaults them to 0. A
        // positionMs of 0 is written for version 2 and omitted for version 3.
        if (version < 3 || mediaItemIndex != 0) {
            bundle.putInt(mediaItemIndexKey, mediaItemIndex);
        }
        we6 mediaItem = this.mediaItem;
        if (mediaItem != null) {
            bundle.putBundle(mediaItemKey, mediaItem.c(false));
        }
        int periodIndex = this.periodIndex;
        if (version < 3 || periodIndex != 0) {
            bundle.putInt(periodIndexKey, periodIndex);
        }
        long positionMs = this.positionMs;
        if (version < 3 || positionMs != 0) {
            bundle.putLong(positionMsKey, positionMs);
        }
        long contentPositionMs = this.contentPositionMs;
        if (version < 3 || contentPositionMs != 0) {
            bundle.putLong(contentPositionMsKey, contentPositionMs);
        }
        int adGroupIndex = this.adGroupIndex;
        // Ad indices are omitted at -1 in every version, since fromBundle restores -1 by default.
        if (adGroupIndex != -1) {
            bundle.putInt(adGroupIndexKey, adGroupIndex);
        }
        int adIndexInAdGroup = this.adIndexInAdGroup;
        if (adIndexInAdGroup != -1) {
            bundle.putInt(adIndexKey, adIndexInAdGroup);
        }
        return bundle;
    }
}
