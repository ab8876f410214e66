package directlogin

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of nav_graph_main_activity's directLoginFragment (what Safe Args writes for it). */
data class DirectLoginFragmentArgs(val token: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("token", token) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectLoginFragmentArgs {
            bundle.classLoader = DirectLoginFragmentArgs::class.java.classLoader
            require(bundle.containsKey("token")) { "Required argument \"token\" is missing and does not have an android:defaultValue" }
            val token = requireNotNull(bundle.getString("token")) { "Argument \"token\" is marked as non-null but was passed a null value." }
            return DirectLoginFragmentArgs(token)
        }
    }
}
