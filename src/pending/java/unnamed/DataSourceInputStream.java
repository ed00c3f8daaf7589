/*
 * Adapts a DataSource to InputStream. It opens the source with the stored DataSpec on the first
 * read and closes it at most once.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream
{
    public boolean closed;
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened;
    public final byte[] singleByte;

    public DataSourceInputStream(final DataSource dataSource, final DataSpec dataSpec) {
        this.closed = false;
        this.opened = false;
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByte = new byte[1];
    }

    @Override
    public final void close() throws IOException {
        // The flag prevents a second dataSource.close. If close throws, closed stays false, so a
        // later close calls it again.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    public final void open() throws IOException {
        // The source is opened only once, and later reads continue from the same open source.
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public final int read() throws IOException {
        // Reuses a one-byte buffer and returns the byte as 0 to 255, so a 0xFF byte is not
        // mistaken for the -1 end marker.
        final byte[] singleByte = this.singleByte;
        if (this.read(singleByte, 0, singleByte.length) == -1) {
            return -1;
        }
        return singleByte[0] & 0xFF;
    }

    @Override
    public final int read(final byte[] array) throws IOException {
        return this.read(array, 0, array.length);
    }

    @Override
    public final int read(final byte[] array, final int n, int read) throws IOException {
        // Reading after close fails this state check before any open is attempted.
        ShelfHelpers.checkState(this.closed ^ true);
        this.open();
        read = this.dataSource.read(array, n, read);
        if (read == -1) {
            return -1;
        }
        return read;
    }
}
