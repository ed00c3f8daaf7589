/*
 * Ogg seeker driven by repeated read calls, where state holds the current step. Starting from
 * state 0, it jumps near the end of the stream, scans to the last page to take its granule as the
 * duration, and then returns to the first page. startSeek resets the byte and granule bounds and
 * begins a bisection (state 2) that interpolates positions by granule. Once the target is close,
 * or the bounds converge, it walks page by page (state 3) and reports the result as a negative
 * value. A non-negative return is a byte position the caller must move to before calling read
 * again.
 */
package unnamed;

import java.io.EOFException;

public final class OggSeeker implements Seeker {
    public long firstPagePosition;
    public long targetTime;
    public long lowerBound;
    public long upperBound;
    public long lowerTime;
    public long upperTime;
    public final StreamSource source;
    public final long startPosition;
    public final long endPosition;
    /**
     * 0 records the first page, 1 scans for the duration, 2 bisects, 3 walks to the target, and 4
     * is idle.
     */
    public int state;
    public long durationUs;
    public final OggPageReader pageReader;

    @Override
    public final TimedSource createSeekMap() {
        // A duration of zero, meaning the scan has not run or found nothing, yields no seek map.
        if (durationUs != 0)
            return new OggSeekMap(this);
        return null;
    }

    @Override
    public final void startSeek(long timeUs) {
        // The time is clamped to [0, durationUs - 1]; for example, durationUs 1000 with a request
        // of 5000 gives 999.
        targetTime = Util.constrainValue(timeUs, 0, durationUs - 1);
        state = 2;
        lowerBound = startPosition;
        upperBound = endPosition;
        lowerTime = 0;
        upperTime = durationUs;
    }

    @Override
    public final long read(ExtractorInput input) throws EOFException, ParserException {
        int currentState = state;
        long endPosition = this.endPosition;
        OggPageReader reader = pageReader;
        switch (currentState) {
            case 0:
            {
                long position = input.getPosition();
                firstPagePosition = position;
                state = 1;
                // When the stream is longer than 65307 bytes from the current position, the caller
                // is asked to jump there and the next read continues in state 1; otherwise it
                // falls straight into the scan.
                long limit = endPosition - 65307;
                if (limit > position)
                    return limit;
            }
            // falls through: read up to the last page to find the total granule count
            case 1:
            {
                // The page fields are cleared so that a failed search leaves no stale granule from
                // an earlier page.
                reader.headerType = 0;
                reader.granulePosition = 0;
                reader.pageSegments = 0;
                reader.headerSize = 0;
                reader.bodySize = 0;
                if (!reader.skipToPage(input, -1)) {
                    CoroutineErrors.unreachableEnd();
                    return 0;
                }
                reader.readPage(input, false);
                input.skipFully(reader.headerSize + reader.bodySize);
                long lastGranule = reader.granulePosition;
                // The scan stops at a page with header type bit 4 set, when no further page is
                // found, past endPosition, or when a page read fails.
                while ((reader.headerType & 4) != 4
                        && reader.skipToPage(input, -1)
                        && input.getPosition() < endPosition
                        && reader.readPage(input, true))
                {
                    int pageSize = reader.headerSize + reader.bodySize;
                    try {
                        input.skipFully(pageSize);
                        lastGranule = reader.granulePosition;
                    } catch (EOFException e) {
                        break;
                    }
                }
                // durationUs holds a granule position here, and returning firstPagePosition sends
                // the caller back to the first page.
                durationUs = lastGranule;
                state = 4;
                return firstPagePosition;
            }
            case 2:
            {
                long ret;
                // Equal bounds mean the search has converged, so it moves on to the linear walk.
                if (lowerBound == upperBound) {
                    ret = -1;
                } else {
                    long position = input.getPosition();
                    if (!reader.skipToPage(input, upperBound)) {
                        ret = lowerBound;
                        // No page was found before upperBound and there is nowhere else to go, so
                        // a warning is logged and 0 is returned.
                        if (ret == position) {
                            ErrorReporter.reportWarning("No ogg page can be found.");
                            return 0;
                        }
                    } else {
                        reader.readPage(input, false);
                        input.resetPeekPosition();
                        long targetGranule = targetTime;
                        long granule = reader.granulePosition;
                        long granuleDiff = targetGranule - granule;
                        int pageSize = reader.headerSize + reader.bodySize;
                        // A target from 0 up to but not including 72000 granules past this page
                        // counts as close enough for the linear walk.
                        if (0 <= granuleDiff && granuleDiff < 72000) {
                            ret = -1;
                        } else {
                            // If the target lies before this page, the upper bound moves back to
                            // where this search began; otherwise the lower bound moves past this
                            // page.
                            if (granuleDiff < 0) {
                                upperBound = position;
                                upperTime = granule;
                            } else {
                                lowerBound = input.getPosition() + pageSize;
                                lowerTime = reader.granulePosition;
                            }
                            // When the bounds are under 100000 bytes apart they are collapsed, so
                            // the next read finds them equal and walks linearly from lowerBound.
                            if (upperBound - lowerBound < 100000) {
                                upperBound = lowerBound;
                                ret = lowerBound;
                            } else {
                                long extraBytes = pageSize * (granuleDiff <= 0 ? 2L : 1L);
                                long estimate = input.getPosition() - extraBytes;
                                long high = upperBound;
                                long low = lowerBound;
                                // The next position is interpolated by granule. For example,
                                // bounds 0 to 1,000,000 bytes, times 0 to 10,000 and a difference
                                // of 2,500 give 250,000 plus the estimate, clamped to [low, high -
                                // 1].
                                ret = Util.constrainValue((high - low) * granuleDiff / (upperTime - lowerTime) + estimate, low, high - 1);
                            }
                        }
                    }
                }
                if (ret != -1)
                    return ret;
                state = 3;
            }
            // falls through: skip pages until the target granule is passed
            case 3:
            {
                // Each page at or before the target is skipped and becomes the new lower bound;
                // the loop stops on the first later page without skipping it.
                while (true) {
                    reader.skipToPage(input, -1);
                    reader.readPage(input, false);
                    if (reader.granulePosition > targetTime)
                        break;
                    input.skipFully(reader.headerSize + reader.bodySize);
                    lowerBound = input.getPosition();
                    lowerTime = reader.granulePosition;
                }
                input.resetPeekPosition();
                state = 4;
                // The result encodes the lower granule as -(lowerTime + 2), so lowerTime 0 gives
                // -2, which stays distinct from the idle value -1.
                return -(lowerTime + 2);
            }
            case 4:
            {
                return -1;
            }
            default:
            {
                CoroutineErrors.unreachable();
                return 0;
            }
        }
    }

    public OggSeeker(StreamSource source, long startPosition, long endPosition, long payloadLength, long durationUs, boolean forceStart) {
        Checks.requireTrue(startPosition >= 0 && endPosition > startPosition);
        this.source = source;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // When the byte span matches payloadLength, or forceStart is set, the given duration is
        // used and state 4 skips the scan.
        if (payloadLength != endPosition - startPosition && !forceStart) {
            state = 0;
        } else {
            this.durationUs = durationUs;
            state = 4;
        }
        pageReader = new OggPageReader();
    }
}
