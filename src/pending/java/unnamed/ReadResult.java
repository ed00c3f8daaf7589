/*
 * Value holder for a read response. equals and hashCode depend only on response, compared
 * null-safely, and a null response hashes to 0. toString always prints request=null.
 */
package unnamed;

public final class ReadResult {

    public final ReadResponse response;

    public ReadResult(ReadResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof ReadResult)) {
            ReadResult other = (ReadResult) obj;
            if (Intrinsics.areEqual(this.response, other.response)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ReadResponse resp = this.response;
        if (resp != null) {
            return resp.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ReadResult(request=null, response=" + this.response + ")";
    }
}
