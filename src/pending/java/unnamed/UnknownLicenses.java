/*
 * Serializable value pairing a license name with a URL. The serializer builds it, passing a
 * bitmask of the fields it saw. Equality compares both fields through c15.s, and the hash and text
 * forms use the same two fields.
 */
package unnamed;

@SerializationWith
public final class UnknownLicenses {

    public static final UnknownLicensesCompanion Companion = new UnknownLicensesCompanion();

    public final String name;

    public final String url;

    public UnknownLicenses(int seenMask, String name, String url) {
        // Both fields are required by the serializer
        if (3 != (seenMask & 3)) {
            // Example: seenMask 1 (only name seen) gives 1 & 3 = 1, not 3, so k76.s reports it
            // against the serializer's descriptor; throw null is reached only if that call
            // returns.
            k76.s(seenMask, 3, UnknownLicensesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownLicenses)) {
            return false;
        }
        UnknownLicenses unknownLicenses = (UnknownLicenses) other;
        return c15.s(this.name, unknownLicenses.name) && c15.s(this.url, unknownLicenses.url);
    }

    public int hashCode() {
        // Example: a name hash of 2 and a url hash of 5 give 5 + 2 * 31 = 67.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        return MiscUtils.concat5("UnknownLicenses(name=", this.name, ", url=", this.url, ")");
    }
}
