/*
 * Groups the data sources for one named entry of a DiskLruStore with its size. close hands each
 * source in entries to IoUtils.closeQuietly in turn. The constructor rejects a null name or a null
 * lengths array.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class EntryBundle implements Closeable {
    public final ArrayList entries;
    public final DiskLruStore journal;
    public final String name;
    public final long size;

    public EntryBundle(DiskLruStore journal, String name, long size, ArrayList entries, long[] lengths) {
        name.getClass();
        lengths.getClass();
        this.journal = journal;
        this.name = name;
        this.size = size;
        this.entries = entries;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        for (DataSource source : (ArrayList<DataSource>) this.entries) {
            IoUtils.closeQuietly(source);
        }
    }
}
