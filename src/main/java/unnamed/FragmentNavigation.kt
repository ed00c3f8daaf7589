package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Navigates this fragment's NavController by [directions], with [navOptions] when given. */
fun Fragment.navigate(directions: NavDirections, navOptions: NavOptions?) =
    findNavController().navigate(directions, navOptions)

/** Goes up in this fragment's NavController. */
fun Fragment.navigateUp() = findNavController().navigateUp()
