/*
 * A child snapshot that, when applied through w, pushes its modified set, id, invalid set and pins
 * into the parent snapshot held in source. The constructor's parent.k() is balanced by a single
 * parent.l(), made by whichever of c or w reaches it first, and flushed prevents a second call.
 * Apply is refused with a qb9 result when the parent has its m or c flag set.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class DeferredSnapshot extends yr6 {
    public boolean flushed;
    public final yr6 source;

    public DeferredSnapshot(long id, tb9 invalid, w44 readObserver, w44 writeObserver, yr6 parent) {
        super(id, invalid, readObserver, writeObserver);
        this.source = parent;
        parent.k();
    }

    @Override
    public final void c() {
        if (!c) {
            super.c();
            if (!this.flushed) {
                this.flushed = true;
                yr6 parent = this.source;
                parent.l();
            }
        }
    }

    @Override
    public final k76 w() {
        yr6 parent = this.source;
        if (!parent.m && !parent.c) {
            ur6 modified = this.h;
            long snapshotId = this.b;
            // The merge map is built before the lock is taken, and only when there are
            // modifications. It is then passed to z.
            HashMap optimisticMerges = modified != null ? vb9.b(parent.g(), this, this.source.d()) : null;
            // The rest of the apply runs under vb9.c. The inner synchronized on the same object
            // re-enters, because Java monitors are reentrant.
            synchronized (vb9.c) {
                vb9.c(this);
                if (modified != null && modified.d != 0) {
                    k76 result = z(this.source.g(), modified, optimisticMerges, this.source.d());
                    // Any result other than rb9.c ends the apply here, before the parent is
                    // changed and before m or flushed is set.
                    if (!result.equals(rb9.c)) {
                        return result;
                    }
                    ur6 parentModified = this.source.x();
                    // If the parent already has a modified set, ours is merged into it. Otherwise
                    // the parent takes our set and our h is cleared.
                    if (parentModified != null) {
                        parentModified.j(modified);
                    } else {
                        this.source.B(modified);
                        this.h = null;
                    }
                } else {
                    a();
                }
                if (c15.w(this.source.g(), snapshotId) < 0) {
                    this.source.v();
                }
                pb9 target = this.source;
                target.r(target.d().d(snapshotId).c(this.j));
                this.source.A(snapshotId);
                yr6 pinTarget = this.source;
                int pinned = this.d;
                // Setting d to -1 hands the pin over to the parent. Example: parent pins [3, 5]
                // and d = 4 give [3, 5, 4].
                this.d = -1;
                if (pinned >= 0) {
                    int[] pins = pinTarget.k;
                    int length = pins.length;
                    int[] copyOf = Arrays.copyOf(pins, length + 1);
                    copyOf[length] = pinned;
                    pinTarget.k = copyOf;
                } else {
                    pinTarget.getClass();
                }
                yr6 invalidTarget = this.source;
                tb9 invalid = this.j;
                invalidTarget.getClass();
                synchronized (vb9.c) {
                    invalidTarget.j = invalidTarget.j.g(invalid);
                }
                yr6 pinsTarget = this.source;
                int[] ownPins = this.k;
                pinsTarget.getClass();
                // Our pins are appended after the parent's, so [3, 5] and [7] give [3, 5, 7]. If
                // the parent has none, it takes our array itself.
                if (ownPins.length != 0) {
                    int[] parentPins = pinsTarget.k;
                    if (parentPins.length != 0) {
                        int[] merged = new int[(parentPins.length + ownPins.length)];
                        System.arraycopy(parentPins, 0, merged, 0, parentPins.length);
                        System.arraycopy(ownPins, 0, merged, parentPins.length, ownPins.length);
                        ownPins = merged;
                    }
                    pinsTarget.k = ownPins;
                }
            }
            this.m = true;
            if (!this.flushed) {
                this.flushed = true;
                yr6 source = this.source;
                source.l();
            }
            return rb9.c;
        } else {
            return new qb9(this);
        }
    }
}
