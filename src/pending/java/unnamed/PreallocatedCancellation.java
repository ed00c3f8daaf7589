/*
 * Base for cancellation exceptions that carry a kind code and, instead of capturing a stack,
 * install a static trace array chosen by that kind.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PreallocatedCancellation extends CancellationException {
    public final int kind;

    public PreallocatedCancellation(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Kinds 0 and 1 take the arrays of LogUtils and AppHelpers, and any other kind takes
        // ComposeRuntime's; super.fillInStackTrace is never called, so no stack walk happens.
        switch (this.kind) {
            case 0:
                setStackTrace(LogUtils.emptyStackTrace);
                return this;
            case 1:
                setStackTrace(AppHelpers.emptyStackTrace);
                return this;
            default:
                setStackTrace(ComposeRuntime.emptyStackTrace);
                return this;
        }
    }
}
