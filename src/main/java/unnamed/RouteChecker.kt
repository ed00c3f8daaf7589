package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * Tells which screen a fragment was opened as: the class name of its navigation destination.
 */
class RouteChecker(private val fragment: Fragment) {
    fun contains(className: String): Boolean {
        val destination = NavHostFragment.findNavController(fragment).currentDestination
        return (destination as? FragmentNavigator.Destination)?.className == className
    }
}
