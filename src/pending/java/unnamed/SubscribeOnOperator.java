/*
 * Operator whose subscribeActual picks a wiring by mode. Modes 0 to 2 subscribe the source once
 * with a single subscriber built around o and handler. Mode 3 and every other value apply handler
 * to a wrapped hda to get a Publisher, then link a cr3 over the source, a br3 and the downstream
 * before starting. Those two branches differ only in the last br3 argument.
 */
package unnamed;

import org.reactivestreams.Publisher;

public final class SubscribeOnOperator extends v0 {
    public final int mode;
    public final g54 handler;

    public SubscribeOnOperator(nk3 flowable, g54 firstArg, int componentIndex) {
        super(flowable);
        this.mode = componentIndex;
        this.handler = firstArg;
    }

    @Override
    public final void subscribeActual(nl9 o) {
        int n = this.mode;
        nk3 targetHandler = this.a;
        g54 subscriberData = this.handler;

        switch (n) {
            case 0:
                // The downstream is wrapped in ky8 before pm3 receives it.
                targetHandler.subscribe(new pm3(new ky8(o), subscriberData));
                break;

            case 1:
                // Only the runtime type of o decides: yp1 subscribers get fn3 with 2, all others
                // gn3 with 1.
                if (o instanceof yp1) {
                    targetHandler.subscribe(new fn3((yp1) o, subscriberData, 2));
                } else {
                    targetHandler.subscribe(new gn3(o, subscriberData, 1));
                }
                break;

            case 2:
                targetHandler.subscribe(new eq3(o, subscriberData));
                break;

            case 3:
                ky8 subscriberWrapper = new ky8(o);
                iy8 emitterWrapper = new iy8(new hda(8, null));
                Publisher candidateSize;
                try {
                    // The result is checked by j47.b before the cast. A Throwable from apply or
                    // from that check goes to s6b.F and then to e23.b with o, and the method
                    // returns before anything subscribes to the source.
                    Object callback = subscriberData.apply(emitterWrapper);
                    j47.b(callback, "handler returned a null Publisher");
                    candidateSize = (Publisher) callback;
                } catch (Throwable possibleTarget) {
                    s6b.F(possibleTarget);
                    e23.b(possibleTarget, o);
                    return;
                }
                cr3 moveTarget = new cr3(targetHandler);
                // d is assigned before o.c and before the Publisher subscribes cr3, so both see
                // the same br3.
                moveTarget.d = new br3(subscriberWrapper, emitterWrapper, moveTarget, 0);
                o.c(moveTarget.d);
                candidateSize.subscribe(moveTarget);
                // onNext(0) is the last step, after o has received d and the Publisher has been
                // subscribed; moving it earlier would run it before that wiring.
                moveTarget.onNext(0);
                break;

            default:
                ky8 absoluteTo = new ky8(o);
                iy8 codec = new iy8(new hda(8, null));
                Publisher err;
                try {
                    Object other = subscriberData.apply(codec);
                    j47.b(other, "handler returned a null Publisher");
                    err = (Publisher) other;
                } catch (Throwable target) {
                    s6b.F(target);
                    e23.b(target, o);
                    return;
                }
                cr3 transportTarget = new cr3(targetHandler);
                // Same wiring as mode 3, except the last br3 argument is 1 instead of 0.
                transportTarget.d = new br3(absoluteTo, codec, transportTarget, 1);
                o.c(transportTarget.d);
                err.subscribe(transportTarget);
                transportTarget.onNext(0);
                break;
        }
    }
}
