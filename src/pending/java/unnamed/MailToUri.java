/*
 * Value type pairing an address with a message as a LinkTarget. Equality and hashing compare both
 * strings, and toString prints them in MailTo(...) form.
 */
package unnamed;

public final class MailToUri implements LinkTarget {

    public final String address;

    public final String message;

    public MailToUri(String address, String message) {
        this.address = address;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailToUri)) {
            return false;
        }
        MailToUri mailToUri = (MailToUri) obj;
        // Both fields are dereferenced directly, so a null address or message makes equals, and
        // hashCode below, throw NullPointerException.
        if (!this.address.equals(mailToUri.address) || !this.message.equals(mailToUri.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.address.hashCode();
        // Combines the two hashes as address hash times 31 plus message hash.
        return this.message.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return MiscUtils.concat5("MailTo(address=", this.address, ", message=", this.message, ")");
    }
}
