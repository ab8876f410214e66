package app.main

import android.view.WindowManager
import com.alveza.mhcpanel.ui.MainActivity
import d4.u_2

class SecureFlagUpdater(
    val activity: MainActivity,
    val state: u_2
) : Function0<Unit> {
    override fun invoke() {
        activity.apply {
            // FLAG_SECURE is kept only while state.h is in MainActivity.M and cleared otherwise; a
            // null window does nothing.
            val shouldBeSecure = MainActivity.M.contains(state.h)
            window?.apply {
                if (shouldBeSecure) addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
