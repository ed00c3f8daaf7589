/*
 * Wraps an i76: the size, map and callback queries go to owner, while a() runs delegate.a() and
 * then updates the shared ni5 object next. In mode 0, a() stores generation in next.C, walks the
 * entries of next.J and calls next.g(next.d). During the walk, each key for which next.K gives a
 * negative index, or one at or past next.C, is handled: its slot key is cleared, value.b() runs if
 * next.H.b accepts the key, and control.l is called. Other modes store generation in next.d
 * instead.
 */
package unnamed;

import java.util.Map;

public final class DelegatingSizedResource implements i76 {
    public final i76 delegate;
    public final int generation;
    public final int mode;
    public final ni5 next;
    public final i76 owner;

    public DelegatingSizedResource(i76 owner, ni5 next, int generation, i76 delegate, int mode) {
        this.mode = mode;
        this.next = next;
        this.generation = generation;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Map b() {
        // Both branches make the same call, as in the three query methods below, so mode never
        // changes these results.
        switch (this.mode) {
            case 0:
                return this.owner.b();
            default:
                return this.owner.b();
        }
    }

    @Override
    public final w44 c() {
        switch (this.mode) {
            case 0:
                return this.owner.c();
            default:
                return this.owner.c();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.owner.getHeight();
            default:
                return this.owner.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.owner.getWidth();
            default:
                return this.owner.getWidth();
        }
    }

    @Override
    public final void a() {
        int mode = this.mode;
        i76 delegate = this.delegate;
        int generation = this.generation;
        ni5 next = this.next;
        switch (mode) {
            case 0:
                // Must be set before the scan, which compares each key's index from slots.j
                // against next.C.
                next.C = generation;
                delegate.a();
                bs6 slots = next.K;
                tr6 control = next.J;
                long[] metadata = control.a;
                int length = metadata.length - 2;
                // walks every occupied entry of the map, eight control bytes per word
                if (length >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before the last have 8 slots and the last group (group ==
                            // length) has 7. With length 1, group 0 gives ~(-1) = 0, so the size
                            // is 8; group 1 gives ~0 = -1, whose top bit shifted down is 1, so the
                            // size is 7.
                            int groupSize = 8 - (~(group - length) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                // The low byte of word is this slot's control byte, and values
                                // below 128 count as occupied. The shift by 8 below brings the
                                // next slot's byte down.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = control.b[index];
                                    el9 value = (el9) control.c[index];
                                    int indexOf = slots.j(key);
                                    // Taken when slots.j returns a negative index or one at or
                                    // past next.C; if the index is non-negative, that slot's key
                                    // is overwritten with cl9.b first.
                                    if (indexOf < 0 || indexOf >= next.C) {
                                        if (indexOf >= 0) {
                                            Object[] keys = slots.a;
                                            Object previous = keys[indexOf];
                                            keys[indexOf] = cl9.b;
                                        }
                                        // value.b() runs only for keys that next.H.b accepts,
                                        // while control.l(index) is called in either case.
                                        if (next.H.b(key)) {
                                            value.b();
                                        }
                                        control.l(index);
                                    }
                                }
                                word >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
                next.g(next.d);
                return;
            default:
                next.d = generation;
                delegate.a();
                // Unlike mode 0, next.g runs here only when next.a.G is null.
                if (next.a.G == null) {
                    next.g(next.d);
                }
                return;
        }
    }
}
