/*
 * Task holding an index and a parent gu3: run sets the parent's V and calls b when H is set,
 * otherwise offers itself to the parent's G queue, then calls G whenever B returns true; the index
 * is not read in run.
 */
package unnamed;

public final class DrainRunnable implements Runnable {
    public final long index;
    public final gu3 parent;

    public DrainRunnable(long index, gu3 parent) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void run() {
        gu3 parent = this.parent;
        if (parent.H) {
            parent.V = true;
            parent.b();
        } else {
            parent.G.offer(this);
        }
        if (parent.B()) {
            parent.G();
        }
    }
}
