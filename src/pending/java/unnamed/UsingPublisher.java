/*
 * Publisher that, for each subscriber, obtains a resource, builds a source Publisher from it, and
 * subscribes the subscriber to that source. The subscription goes through a tt3 wrapper that
 * carries the resource, disposer and eager flag. Every caught throwable is passed to s6b.F before
 * being reported to the subscriber through e23.b.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

public final class UsingPublisher extends nk3 {

    public final Callable resourceSupplier;
    public final g54 sourceSupplier;
    public final rv1 disposer;
    public final boolean eager;

    public UsingPublisher(Callable resourceSupplier,
                                  g54 sourceSupplier,
                                  rv1 disposer, boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.sourceSupplier = sourceSupplier;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public final void subscribeActual(nl9 s) {
        rv1 disposer = this.disposer;

        Object resource;

        try {
            // If the resource cannot be obtained there is nothing to dispose, so the error is
            // reported directly.
            resource = this.resourceSupplier.call();
        } catch (Throwable ex) {
            s6b.F(ex);
            e23.b(ex, s);
            return;
        }

        Publisher source;

        try {
            Object supplied = sourceSupplier.apply(resource);
            // The supplied value passes through j47.b with this message before the cast, and a
            // throw from either step lands in the catch below.
            j47.b(supplied, "The sourceSupplier returned a null Publisher");
            source = (Publisher) supplied;
        } catch (Throwable ex) {
            s6b.F(ex);
            try {
                // The resource was already acquired, so it is disposed before the failure is
                // reported. If disposal also throws, both errors are reported together in an io1.
                disposer.accept(resource);
            } catch (Throwable exc) {
                s6b.F(exc);
                e23.b(new io1(ex, exc), s);
                return;
            }
            e23.b(ex, s);
            return;
        }

        source.subscribe(new tt3(s, resource, disposer, eager));
    }
}
