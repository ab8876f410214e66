package com.bumptech.glide.load.engine

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Opens a deep link in the graph that this bottom navigation drives, under the name that its
 * caller imports; the tab follows the destination through setupWithNavController. A link that
 * the graph doesn't hold is ignored.
 */
fun BottomNavigationView.g(navController: NavController, deepLink: Uri, navOptions: NavOptions?) {
    if (navController.graph.hasDeepLink(deepLink)) navController.navigate(deepLink, navOptions)
}
