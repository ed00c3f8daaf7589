/*
 * Immutable record of a process's name, pid, importance and default-process flag. Equality,
 * hashing and text all use these four fields. Two instances are equal only when every field
 * matches, and equal instances hash alike.
 */
package unnamed;

/**
 * Describes the details of a running process.
 */
public final class ProcessDetails {
    // The name of the process
    public final String processName;

    // The process ID of this process
    public final int pid;

    // The importance of this process
    public final int importance;

    // true if this is the default process
    public final boolean isDefaultProcess;

    /**
     * processName should be non-null, because equals and hashCode call methods on it.
     */
    public ProcessDetails(final int pid, final int importance, final String processName, final boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessDetails)) return false;
        final ProcessDetails that = (ProcessDetails)other;
        // The name is compared first, and a mismatch returns false before the numeric fields and
        // the flag are checked.
        if (!this.processName.equals(that.processName)) return false;
        if (this.pid == that.pid && this.importance == that.importance) {
            return this.isDefaultProcess == that.isDefaultProcess;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31 before
        // the next field. The flag's hash is added last, with no further multiply.
        int result = this.processName.hashCode() * 31;
        result = (result + Integer.hashCode(this.pid)) * 31;
        result = (result + Integer.hashCode(this.importance)) * 31;
        return Boolean.hashCode(this.isDefaultProcess) + result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ProcessDetails(processName=");
        builder.append(processName);
        builder.append(", pid=");
        builder.append(pid);
        builder.append(", importance=");
        builder.append(importance);
        builder.append(", isDefaultProcess=");
        // Produces text such as ProcessDetails(processName=main, pid=42, importance=100,
        // isDefaultProcess=true).
        return builder.append(isDefaultProcess).append(')').toString();
    }

}
