/*
 * Defines a single callback that receives its result as an Android Bundle.
 */
package app.listeners2

import android.os.Bundle

interface BundleResultListener {
    fun onResult(bundle: Bundle)
}
