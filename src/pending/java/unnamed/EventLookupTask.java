/*
 * Database task run through execute, with two behaviours chosen by mode. Both work against the sn8
 * held in owner.c. Mode 0 wraps its lookup in a transaction, resolves the context key to an id
 * with sn8.b, and asks the events table for any row with that id.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * mode が 0 ならコンテキストに紐づくイベントの有無を返し、それ以外は sn8.f の結果を返す。
 */
public final class EventLookupTask implements no9 {
    public final j70 contextKey;
    public final int mode;
    public final f7 owner;

    public EventLookupTask(f7 owner, j70 contextKey, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.contextKey = contextKey;
    }

    @Override
    public final Object execute() {
        int mode = this.mode;
        j70 contextKey = this.contextKey;
        f7 owner = this.owner;
        switch (mode) {
            case 0:
                sn8 store = (sn8) owner.c;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    // A null id leaves the answer false and runs no query.
                    Long contextIdOrInsert = sn8.b(database, contextKey);
                    Boolean bool = Boolean.FALSE;
                    if (contextIdOrInsert != null) {
                        // SELECT 1 with LIMIT 1 returns at most one row. The id is passed as a
                        // bound string argument, not spliced into the SQL.
                        Cursor cursor = store.a().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextIdOrInsert.toString()});
                        try {
                            // moveToNext is true only when a matching row exists. The cursor is
                            // closed even if reading it throws.
                            bool = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    // The transaction is marked successful only after the lookup finishes. An
                    // exception skips this line, and endTransaction then ends the transaction
                    // without committing.
                    database.setTransactionSuccessful();
                    return bool;
                } finally {
                    database.endTransaction();
                }
            default:
                sn8 otherStore = (sn8) owner.c;
                otherStore.getClass();
                // Any mode other than 0 returns store.f's result, built with id6 tag 15, the store
                // and the key, cast to Iterable.
                return (Iterable) otherStore.f(new id6(15, otherStore, contextKey));
        }
    }
}
