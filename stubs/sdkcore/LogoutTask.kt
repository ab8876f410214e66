// Stand-in for the MoEngage SDK's logout job and its failure message, which the registry does not
// serve: the stand-in SDK keeps no user data, so logging out has nothing to clear.
package sdkcore

import android.content.Context

class LogoutTask(
    private val controller: SdkController,
    private val context: Context,
    private val isForced: Boolean
) : Runnable {
    override fun run() {
        controller.sdkInstance.logger.log(3) { "Core_LogoutHandler logoutUser() : forced=$isForced" }
    }
}

class LogoutFailureMessage(private val controller: SdkController) : () -> String {
    override fun invoke() = "Core_LogoutHandler logoutUser() : ${controller.sdkInstance.appId}"
}
