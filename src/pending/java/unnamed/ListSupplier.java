/*
 * Builds a list of records for a query each time a() is called. It resolves a container through
 * the owner, then takes the records from components.e.e when reversed is set or from
 * components.e.o otherwise, and copies them with ig1.d1. When no container is found it returns
 * x13.a instead.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements u44 {
    public final kj6 owner;
    public final boolean reversed;
    public final ux7 query;

    public ListSupplier(kj6 owner, boolean reversed, ux7 query) {
        this.owner = owner;
        this.reversed = reversed;
        this.query = query;
    }

    @Override
    public final Object a() {
        kj6 owner = this.owner;
        f7 context = owner.a;
        wy7 container = owner.a((ac2) context.c);
        List records;
        if (container != null) {
            po2 components = (po2) context.a;
            if (this.reversed) {
                records = ig1.d1(components.e.e(container, this.query));
            } else {
                records = ig1.d1(components.e.o(container, this.query));
            }
        } else {
            records = null;
        }
        // A missing container leaves records null, which is replaced here by x13.a.
        return records == null ? x13.a : records;
    }
}
