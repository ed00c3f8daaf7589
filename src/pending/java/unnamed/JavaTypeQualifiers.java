/*
 * Value object holding a nullability qualifier, a mutability qualifier and two flags. Equality,
 * hash and string form cover all four fields. e is the shared instance with both qualifiers null
 * and both flags false.
 */
package unnamed;

public final class JavaTypeQualifiers {

    public static final JavaTypeQualifiers e = new JavaTypeQualifiers(null, false);

    public final t37 nullability;

    public final qq6 mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;

    /**
     * Leaves mutability null and isNullabilityQualifierForWarning false.
     */
    public JavaTypeQualifiers(t37 nullability, boolean definitelyNotNull) {
        this(nullability, null, definitelyNotNull, false);
    }

    public JavaTypeQualifiers(t37 nullability, qq6 mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers other = (JavaTypeQualifiers) o;
        // The qualifiers are compared by identity with ==, while hashCode uses their hashCode();
        // matching references therefore always hash alike.
        return this.nullability == other.nullability && this.mutability == other.mutability && this.definitelyNotNull == other.definitelyNotNull && this.isNullabilityQualifierForWarning == other.isNullabilityQualifierForWarning;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, and null counts as 0. For e: (0 * 31 +
        // 1237) * 31 + 1237 = 39584, since Boolean.hashCode(false) is 1237.
        int i = 0;
        t37 nullability = this.nullability;
        int result = (nullability == null ? 0 : nullability.hashCode()) * 31;
        qq6 mutability = this.mutability;
        if (mutability != null) {
            i = mutability.hashCode();
        }
        return ((((result + i) * 31) + Boolean.hashCode(this.definitelyNotNull)) * 31) + Boolean.hashCode(this.isNullabilityQualifierForWarning);
    }

    @Override
    public String toString() {
        return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ')';
    }
}
