/*
 * A cancellation exception that carries the collector it was raised for and records no stack
 * trace, so throwing it to end a flow costs little.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient Object collector;

    public AbortFlowException(FlowCollector3 collector) {
        super("Flow was aborted, no more elements needed");

        this.collector = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Setting an empty trace and not calling super means no frames are captured.
        this.setStackTrace(new StackTraceElement[0]);

        return this;
    }

}
