package app.auth.model

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the NavController of the navigation host that holds a fragment. Callers name the same
 * lookup in several ways; each name below is that lookup.
 */
object NavigationHelper {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic fun navController(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun getNavController(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun forFragment(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun getTarget(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun navigatorFor(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun from(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun resolve(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun imageView(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun getImageView(fragment: Fragment) = findNavController(fragment)
}
