package app.main

import android.view.WindowManager
import com.alveza.mhcpanel.ui.MainActivity
import androidx.navigation.NavDestination

class SecureFlagUpdater(
    val activity: MainActivity,
    val state: NavDestination
) : Function0<Unit> {
    override fun invoke() {
        activity.apply {
            // FLAG_SECURE is kept only while the destination is a poster screen and cleared otherwise; a
            // null window does nothing.
            val shouldBeSecure = MainActivity.posterFragmentIds.contains(state.id)
            window?.apply {
                if (shouldBeSecure) addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
