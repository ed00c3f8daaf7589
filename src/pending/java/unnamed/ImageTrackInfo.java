/*
 * Extends an hj2 entry with two derived values. C is a 0 or 1 flag from na0.l on i3 and
 * parameters.B0, returned by a(). D is the product of d's two dimensions, and instances are
 * ordered by D.
 */
package unnamed;

public final class ImageTrackInfo extends hj2 implements Comparable {
    public final int C;
    public final int D;

    public ImageTrackInfo(int i, t2a group, int i2, bj2 parameters, int i3) {
        super(i, group, i2);
        this.C = na0.l(i3, parameters.B0) ? 1 : 0;
        by3 size = this.d;
        int i4 = size.u;
        int i5 = -1;
        // -1 when either dimension is unknown, otherwise the product of both
        if (!(i4 == -1 || size.v == -1)) {
            i5 = i4 * size.v;
        }
        this.D = i5;
    }

    @Override
    public final int a() {
        return this.C;
    }

    @Override
    public final boolean b(hj2 other) {
        ImageTrackInfo otherItem = (ImageTrackInfo) other;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        // A D of -1, meaning an unknown dimension, sorts below any product that is zero or more.
        return Integer.compare(this.D, ((ImageTrackInfo) obj).D);
    }
}
