/*
 * A painter that adds nothing to DelegatingPainter and simply passes its source to the superclass.
 */
package unnamed;

public final class ProxyPainter extends DelegatingPainter {
    public ProxyPainter(PainterSource delegate) {
        super(delegate);
    }
}
