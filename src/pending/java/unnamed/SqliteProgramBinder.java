/*
 * Adapter that forwards each bind call, and close, to a wrapped SQLiteProgram, using SQLite's
 * 1-based parameter indexes.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements SqlProgram
{
    public final SQLiteProgram delegate;

    public SqliteProgramBinder(final SQLiteProgram delegate) {
        // getClass() throws NullPointerException, so a null program is refused at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(final int n, final byte[] array) {
        this.delegate.bindBlob(n, array);
    }

    @Override
    public final void bindDouble(final int n, final double n2) {
        this.delegate.bindDouble(n, n2);
    }

    @Override
    public final void bindLong(final int n, final long n2) {
        this.delegate.bindLong(n, n2);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void bindNull(final int n) {
        this.delegate.bindNull(n);
    }

    @Override
    public final void bindString(final int n, final String s) {
        // A null string throws here; nulls must be bound with bindNull instead.
        s.getClass();
        this.delegate.bindString(n, s);
    }
}
