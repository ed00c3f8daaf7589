/*
 * A final RouteBase subclass that adds nothing of its own. It can be created empty or from an
 * existing RouteBase.
 */
package unnamed;

public final class DefaultRoute extends RouteBase {
    public DefaultRoute() {
    }

    public DefaultRoute(RouteBase base) {
        super(base);
    }
}
