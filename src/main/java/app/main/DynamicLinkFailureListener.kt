/*
 * Whenever failure callback a fires, passes null to the continuation's B and ignores the
 * exception.
 */
package app.main

import android.net.Uri

class DynamicLinkFailureListener(
    val continuation: ja0.c_2<Uri?>
) : fe.f_2 {
    override fun a(it: Exception) {
        continuation.B(null)
    }
}
