/*
 * Immutable value that pairs a transfer type with a token and precomputes the web address that
 * getUrl returns. Equality and hashing use only type and token, because the address is derived
 * entirely from them.
 */
package unnamed;

public final class PortabilityTransfer implements WebDestination {

    public final int type;
    public final String token;
    public final String url;

    public PortabilityTransfer(int type, String token) {
        this.type = type;
        this.token = token;
        // Type 1 gives the new page on the outgoing portability path, 2 the edit page on the
        // outgoing path, and 3 the edit page on the incoming path, each with the token appended
        // as-is after the token parameter. Any other type gives an empty string. For types 1 to 3
        // the token must be non-null, or concat throws.
        this.url = type != 1 ? type != 2 ? type != 3 ? "" : "https://comics.example/portability_in/edit?token=".concat(token) : "https://comics.example/portability_out/edit?token=".concat(token) : "https://comics.example/portability_out/new?token=".concat(token);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PortabilityTransfer) {
            PortabilityTransfer other = (PortabilityTransfer) obj;
            return this.type == other.type && this.token.equals(other.token);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the type's hash plus the token's hash. Like equals, it dereferences
        // token, so a null token throws here.
        return this.token.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        return "Transfer(type=" + this.type + ", token=" + this.token + ")";
    }
}
