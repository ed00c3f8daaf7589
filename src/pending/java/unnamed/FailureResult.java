/*
 * Failure SyncResult whose only state is a final output-data field, set to OutputData.EMPTY by the
 * sole constructor. Equality, hashing and toString all derive from that field.
 */
package unnamed;

/**
 * A result which represents a failure.
 */
public final class FailureResult extends SyncResult {

    public final OutputData mOutputData;

    /**
     * Creates a failure result with the default output data.
     */
    public FailureResult() {
        mOutputData = OutputData.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FailureResult failureResult = (FailureResult) o;

        return mOutputData.equals(failureResult.mOutputData);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name's hash, so it differs from a plain hash of equal
        // output data.
        int result = FailureResult.class.getName().hashCode();
        result = 31 * result + mOutputData.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Failure {" + "mOutputData=" + mOutputData + '}';
    }
}
