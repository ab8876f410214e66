package com.bumptech.glide.load.engine

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Opens a deep link in the graph that this bottom navigation drives, under the name that its
 * caller imports; the tab follows the destination through setupWithNavController. A link that
 * the graph doesn't hold is ignored. A link to Home, the graph's start, returns to the Home below,
 * as its tab does, so one Home stays on the stack.
 */
fun BottomNavigationView.g(navController: NavController, deepLink: Uri, navOptions: NavOptions?) {
    val home = navController.graph.findStartDestination()
    if (home.hasDeepLink(deepLink)) navController.popBackStack(home.id, false)
    else if (navController.graph.hasDeepLink(deepLink)) navController.navigate(deepLink, navOptions)
}
