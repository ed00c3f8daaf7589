/*
 * Passes its m11 argument straight to the yt1 constructor and adds no behaviour of its own.
 */
package unnamed;

public final class ForwardingHolder extends yt1 {

    public ForwardingHolder(m11 m) {
        super(m);
    }
}
