/*
 * Value holder with final fields for one crash execution: threads, exception, app-exit info,
 * signal and binaries. equals and hashCode walk these five fields in the same order. Both treat
 * the first three as optional and use the last two without null checks.
 */
package unnamed;

import java.util.List;

public final class ExecutionInfo extends CrashExecution {
    public final List threads;
    public final ExceptionInfo exception;
    public final AppExitInfoRecord appExitInfo;
    public final SignalRecord signal;
    public final List binaries;

    /**
     * The exceptionRecord argument is stored in the exception field, and both lists are kept as
     * passed, not copied.
     */
    public ExecutionInfo(List threads, ExceptionRecord exceptionRecord, AppExitInfoRecord appExitInfo, SignalRecord signal, List binaries) {
        this.threads = threads;
        this.exception = exceptionRecord;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashExecution) {
            ExecutionInfo execution = (ExecutionInfo) ((CrashExecution) obj);
            List list = this.threads;
            // threads, exception and appExitInfo may be null; two nulls compare equal, while null
            // against non-null does not.
            if (list == null) {
                if (execution.threads != null) {
                    return false;
                }
            } else if (!list.equals(execution.threads)) {
                return false;
            }
            ExceptionInfo exception = this.exception;
            if (exception == null) {
                if (execution.exception != null) {
                    return false;
                }
            } else if (!exception.equals(execution.exception)) {
                return false;
            }
            AppExitInfoRecord appExitInfo = this.appExitInfo;
            if (appExitInfo == null) {
                if (execution.appExitInfo != null) {
                    return false;
                }
            } else if (!appExitInfo.equals(execution.appExitInfo)) {
                return false;
            }
            // signal and binaries are called without null checks, so they must be non-null for
            // equals and hashCode.
            if (this.signal.equals(execution.signal) && this.binaries.equals(execution.binaries)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        List list = this.threads;
        // Each field hash is xored into the running value and multiplied by 1000003, with null
        // counting as 0 and int overflow wrapping. With all five hashes 0 the result is 1000003 to
        // the fifth power in wrapped int arithmetic.
        int hashCode = (1000003 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        ExceptionInfo exception = this.exception;
        int hashCode2 = (hashCode ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        AppExitInfoRecord appExitInfo = this.appExitInfo;
        return ((((hashCode2 ^ (appExitInfo != null ? appExitInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    public String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
