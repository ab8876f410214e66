/*
 * Builds the unRegisterActivity log message naming the given activity's class.
 */
package app.inapp

import android.app.Activity

class UnRegisterActivityLog(private val activity: Activity) : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.0_InAppModuleManager unRegisterActivity() : ${activity.javaClass.name}"
    }
}
