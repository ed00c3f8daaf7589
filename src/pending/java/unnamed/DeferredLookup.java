/*
 * On each a() call, casts the stored source to LookupSource and returns its b(offset); a source of
 * any other type throws ClassCastException at that point.
 */
package unnamed;

public final class DeferredLookup implements u44 {
    public final DataSource2 source;
    public final long offset;

    public DeferredLookup(DataSource2 dataSource2, long j) {
        this.source = dataSource2;
        this.offset = j;
    }

    @Override
    public final Object a() {
        long j = this.offset;
        return ((LookupSource) this.source).b(j);
    }
}
