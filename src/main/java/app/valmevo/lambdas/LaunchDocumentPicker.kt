package app.valmevo.lambdas

import androidx.navigation.NavController
import com.bumptech.glide.load.engine.o_2
import app.navigation.NavGraphDirections
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType

internal class LaunchDocumentPicker(
    private val onBeforeLaunch: () -> Unit,
    private val launcher: NavController
) : () -> Unit {
    override fun invoke() {
        // onBeforeLaunch always runs first, before the request is built and handed on with the
        // launcher.
        onBeforeLaunch()
        val request = NavGraphDirections.toAddImageBottomSheet(
            "agent documents",
            "GST Certificate",
            CallerFragmentType.PARENT_FRAGMENT,
            arrayOf("application/pdf", "image/*")
        )
        o_2.i(launcher, request)
    }
}
