/*
 * Records timeout and deadline settings on a placeholder Timeout until init copies them onto the
 * real delegate and switches to it.
 */
package com.squareup.wire.internal;

import okio.ForwardingTimeout;
import okio.Timeout;

import java.util.concurrent.TimeUnit;

public final class LateInitTimeout extends ForwardingTimeout {
    public final void init(Timeout newDelegate) {
        Timeout delegate = delegate();
        newDelegate.timeout(delegate.timeoutNanos(), TimeUnit.NANOSECONDS);
        // Copied only when one is set, because reading an unset deadline throws.
        if (delegate.hasDeadline()) {
            newDelegate.deadlineNanoTime(delegate.deadlineNanoTime());
        }
        setDelegate(newDelegate);
    }

    public LateInitTimeout() {
        super(new Timeout());
    }
}
