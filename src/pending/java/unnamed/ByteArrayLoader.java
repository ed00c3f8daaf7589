/*
 * Reads all of a DataSpec into data through a StatsDataSource wrapper. The wrapper is closed
 * quietly even when reading throws. cancelLoad does nothing.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.util.Arrays;

public final class ByteArrayLoader implements ht5
{
    public byte[] data;
    public final DataSpec dataSpec;
    public final StatsDataSource dataSource;

    public ByteArrayLoader(final DataSource dataSource, final DataSpec dataSpec) {
        super();
        Stats.instanceCount.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new StatsDataSource(dataSource);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws DataReadException, DataOpenException, DataTransferException {
        final StatsDataSource dataSource = this.dataSource;
        dataSource.bytesRead = 0L;
        try {
            dataSource.open(this.dataSpec);
            int n;
            byte[] buffer;
            // The first pass, with i = 0, only prepares the buffer. Each later read writes at
            // offset n, taken from bytesRead, into the free tail. A read returning -1 ends the
            // loop.
            for (int i = 0; i != -1; i = dataSource.read(buffer, n, buffer.length - n)) {
                n = (int)dataSource.bytesRead;
                if (this.data == null) {
                    this.data = new byte[1024];
                }
                else if (n == this.data.length) {
                    final byte[] data = this.data;
                    this.data = Arrays.copyOf(data, data.length * 2);
                }
                buffer = this.data;
            }
        }
        finally {
            ComposableLambdaFactory.closeQuietly(dataSource);
        }
    }
}
