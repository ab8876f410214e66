package com.bumptech.glide.load.engine

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.navigation.navigateSafe

/**
 * The app's navigation calls, under the name that their callers import.
 */
object o_2 {
    /** Navigates by directions when the current destination has their action. */
    @JvmStatic
    fun i(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

    /** Navigates to a deep link with the given options. */
    @JvmStatic
    fun h(navController: NavController, deepLink: Uri, navOptions: NavOptions?) =
        navController.navigate(deepLink, navOptions)
}
