/*
 * Coroutine job that also acts as a channel, passing every send, receive, iterate and close call
 * straight to its buffer. Cancellation ties the two together: cancelling the job closes-or-cancels
 * the buffer with the cause before cancelling the coroutine, and normal completion closes the
 * buffer with no cause. When the buffer does not take a cancellation cause and the caller has not
 * handled it, the exception goes to the runtime handler for the context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends CoroutineBase implements FlowCollector2, SetObserver {

    public final ChannelBuffer channel;

    public ChannelCoroutine(CoroutineContextRef context, ChannelBuffer receiveChannel) {
        super(context, true);
        this.channel = receiveChannel;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Returns early when already cancelled, so no second cause is built or passed on.
        if (isCancelled()) {
            return;
        }
        CancellationException effectiveCause;
        if (cause != null) {
            effectiveCause = cause;
        } else {
            // A null cause is replaced by a new cancellation exception that carries this job's
            // message and the job itself.
            effectiveCause = new JobCancelledException(cancellationMessage(), null, this);
        }
        cancelInternal(effectiveCause);
    }

    @Override
    public final boolean isClosed() {
        return channel.isClosed();
    }

    @Override
    public final Object send(ContinuationRef continuation, Object obj) {
        return channel.send(continuation, obj);
    }

    @Override
    public final Object tryReceive() {
        return channel.tryReceive();
    }

    @Override
    public final BufferIterator iterator() {
        return new BufferIterator(channel);
    }

    @Override
    public final boolean close(Throwable cause) {
        return channel.closeOrCancel(cause, false);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // A false result from closeOrCancel means the buffer did not accept this cause. The error
        // is then reported only when nothing else has handled it.
        if (!channel.closeOrCancel(cause, false)) {
            if (!handled) {
                ComposeRuntime.handleException(context, cause);
            }
        }
    }

    @Override
    public final void onCompleted(Object value) {
        channel.close(null);
    }

    @Override
    public final Object receive(ContinuationRef continuation) {
        return channel.receive(continuation);
    }

    @Override
    public final Object trySend(Object obj) {
        return channel.trySend(obj);
    }

    @Override
    public final Object receiveCatching(SuspendLambda3 continuation) {
        return ChannelBuffer.receiveCatchingImpl(channel, continuation);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The true flag asks for cancellation, unlike the plain false-flag close used by close and
        // onCancelled.
        channel.closeOrCancel(cause, true);
        cancelCoroutine(cause);
    }
}
