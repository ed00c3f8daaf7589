/*
 * Sample stream that is always ready and skips nothing; every readData call sets the buffer flags
 * to 4 and returns -4.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }

    @Override
    public final int readData(MultiPurposeHolder multiPurposeHolder, Buffer buffer, int i) {
        buffer.flags = 4;
        return -4;
    }
}
