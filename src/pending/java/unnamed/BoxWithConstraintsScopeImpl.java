/*
 * Value holder for a density object and a constraints value packed into one long. It offers an
 * alignment-modifier helper and a float getter derived from the two fields, and equality, hashing
 * and toString all use both fields.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements st0 {

    public final nl2 density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(hl9 density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final kn6 a(kn6 modifier, kd0 alignment) {
        // Returns modifier.d applied to a new et0 that holds the given alignment and the flag
        // false.
        return modifier.d(new et0(alignment, false));
    }

    public final float b() {
        long constraints = this.constraints;
        // The int from bv1.i is converted through density.U only when bv1.e accepts the packed
        // constraints; otherwise the result is positive infinity.
        if (bv1.e(constraints)) {
            int i = bv1.i(constraints);
            return this.density.U(i);
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoxWithConstraintsScopeImpl) {
            BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
            // Constraints are compared through bv1.c rather than by raw long equality, and density
            // through c15.s.
            return c15.s(this.density, boxWithConstraintsScopeImpl.density) && bv1.c(this.constraints, boxWithConstraintsScopeImpl.constraints);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the density's hash plus the hash of the constraints long, matching the
        // two fields equals compares.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        nl2 density = this.density;
        long j = this.constraints;
        StringBuilder sb = new StringBuilder();
        sb.append("BoxWithConstraintsScopeImpl(density=");
        sb.append(density);
        sb.append(", constraints=");
        // Constraints are printed through bv1.m rather than as the raw long.
        sb.append(bv1.m(j));
        sb.append(")");
        return sb.toString();
    }
}
