// Stand-in for the MoEngage SDK's push message listener, which the registry does not serve: the app
// extends it (app/factories/MoEPushMessageListener); [h] takes a tapped notification's payload,
// [i] and [j] a received one's. The stand-in SDK shows no campaigns of its own.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.os.Bundle
import sdklog.Logger

open class PushMessageListener {
    open fun h(activity: Activity, payload: Bundle) {
        Logger.print(3, null) { "PushBase_PushMessageListener notification clicked" }
    }

    open fun i(context: Context, payload: Bundle) {
        Logger.print(3, null) { "PushBase_PushMessageListener silent push received" }
    }

    open fun j(context: Context, payload: Bundle) {
        Logger.print(3, null) { "PushBase_PushMessageListener push received" }
    }
}
