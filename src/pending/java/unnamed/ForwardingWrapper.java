/*
 * Passes the given instance up to BaseWrapper and adds nothing of its own.
 */
package unnamed;

public final class ForwardingWrapper extends BaseWrapper {

    public ForwardingWrapper(ocb instance) {
        super(instance);
    }
}
