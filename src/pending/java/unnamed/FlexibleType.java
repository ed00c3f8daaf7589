/*
 * Pairs two c1 values as lower and upper bound. Most queries answer from the lower bound, p
 * reports the stored nullable flag, and a few queries return fixed values. t and u apply the same
 * change to both bounds and collapse the pair into one value when the results are equal.
 */
package unnamed;

import java.util.List;

public final class FlexibleType extends c1 {
    public final c1 lowerBound;
    public final boolean nullable;
    public final c1 upperBound;

    public FlexibleType(c1 lowerBound, c1 upperBound, boolean nullable, u44 supplier) {
        super(supplier);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.nullable = nullable;
    }

    @Override
    public final rb5 a() {
        // This always returns null for this class.
        return null;
    }

    @Override
    public final ea5 e() {
        return lowerBound.e();
    }

    @Override
    public final List f() {
        return lowerBound.f();
    }

    @Override
    public final boolean g() {
        return lowerBound.g();
    }

    @Override
    public final List getAnnotations() {
        return lowerBound.getAnnotations();
    }

    /**
     * m, n and r always return false here.
     */
    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final sa5 o() {
        return lowerBound.o();
    }

    @Override
    public final boolean p() {
        // The nullable flag set at construction is returned rather than asking either bound.
        return nullable;
    }

    @Override
    public final boolean r() {
        return false;
    }

    /**
     * s and v expose the lower and upper bound unchanged.
     */
    @Override
    public final c1 s() {
        return this.lowerBound;
    }

    @Override
    public final c1 t(boolean flag) {
        c1 activeClassDescriptor = this.lowerBound.t(flag);
        c1 activeClassDescriptor2 = this.upperBound.t(flag);
        // When both bounds map to equal values, that value is returned as it is rather than as a
        // pair. Otherwise a new pair keeps the nullable flag and gets a null supplier.
        return activeClassDescriptor.equals(activeClassDescriptor2) ? activeClassDescriptor : new FlexibleType(activeClassDescriptor, activeClassDescriptor2, this.nullable, null);
    }

    @Override
    public final c1 u(boolean flag) {
        c1 activeClassDescriptor = this.lowerBound.u(flag);
        c1 activeClassDescriptor2 = this.upperBound.u(flag);
        // This uses the same collapse rule as t.
        return activeClassDescriptor.equals(activeClassDescriptor2) ? activeClassDescriptor : new FlexibleType(activeClassDescriptor, activeClassDescriptor2, this.nullable, null);
    }

    @Override
    public final c1 v() {
        return this.upperBound;
    }
}
