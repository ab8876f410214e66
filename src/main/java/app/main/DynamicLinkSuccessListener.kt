/*
 * On success, passes the nested a.b string parsed as a Uri to the continuation's B, or null when
 * any part is null.
 */
package app.main

import android.net.Uri

class DynamicLinkSuccessListener<TResult>(
    val continuation: ja0.c_2<Uri?>
) : fe.g_2<ig.b_2?> {
    override fun onSuccess(pendingDynamicLinkData: ig.b_2?) {
        continuation.B(pendingDynamicLinkData?.a?.b?.let { Uri.parse(it) })
    }
}
