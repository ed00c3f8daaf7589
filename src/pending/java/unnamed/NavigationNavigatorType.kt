/*
 * Navigator type named "navigation" that creates a NavigationGraphDestination bound to itself.
 */
package unnamed

@Navigator.Name("navigation")
public class NavigationNavigatorType(navigatorProvider: NavigatorProvider) : NavigatorBase(navigatorProvider) {

    override fun createNavigator(): NavigationGraph {
        return NavigationGraphDestination(this)
    }
}
