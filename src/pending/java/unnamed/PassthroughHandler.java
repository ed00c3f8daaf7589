/*
 * ForwardingHandler over a HandlerTarget that adds no behavior of its own.
 */
package unnamed;

public final class PassthroughHandler extends ForwardingHandler {
    public PassthroughHandler(HandlerTarget target) {
        super(target);
    }
}
