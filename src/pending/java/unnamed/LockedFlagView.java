/*
 * View-bound object whose flag is read and cleared under its own monitor, so a and d see a
 * consistent value across threads.
 */
package unnamed;

import android.view.View;

public final class LockedFlagView extends joa {

    public long flag;

    public LockedFlagView(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.flag = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.flag != 0;
        }
    }
}
