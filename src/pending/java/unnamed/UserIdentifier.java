/*
 * Value holder for one identifier string; equality, hashing and text are all based on that string
 * alone.
 */
package unnamed;

public final class UserIdentifier extends u32 {
    public final String identifier;

    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override // unnamed.u32
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof u32) {
            // Only identifier is compared. It must be non-null, because equals and hashCode call
            // it directly.
            return this.identifier.equals(((UserIdentifier) ((u32) obj)).identifier);
        }
        return false;
    }

    @Override // unnamed.u32
    public final int hashCode() {
        // Xor with 1000003 keeps the hash in line with equals, since both use only identifier.
        return this.identifier.hashCode() ^ 1000003;
    }

    public final String toString() {
        // The text takes the form User{identifier=...}, built through o61.q.
        return o61.q(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
