/*
 * Value object linking a Java class identifier to its Kotlin read-only and mutable counterparts,
 * compared field by field.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final TypeIdentifier javaClass;
    public final TypeIdentifier kotlinReadOnly;
    public final TypeIdentifier kotlinMutable;

    public PlatformMutabilityMapping(TypeIdentifier javaClass, TypeIdentifier kotlinReadOnly, TypeIdentifier kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlatformMutabilityMapping)) return false;
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        // All three identifiers are compared with equals, so none may be null.
        return this.javaClass.equals(platformMutabilityMapping.javaClass) && this.kotlinReadOnly.equals(platformMutabilityMapping.kotlinReadOnly) && this.kotlinMutable.equals(platformMutabilityMapping.kotlinMutable);
    }

    public int hashCode() {
        // Standard 31-based fold in field order, (javaClass*31 + kotlinReadOnly)*31 +
        // kotlinMutable; for example hashes 1, 2, 3 give (31 + 2)*31 + 3 = 1026.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}
