/*
 * Navigation action to to_dhiShareFragment that carries share text, a counter and a chemist store
 * name as Bundle arguments; as a data class, equal values give equal directions.
 */
package app.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToDhiShareFragmentDirections(
    val shareContent: String,
    val counter: Int,
    val chemistStoreName: String
) : NavDirections {
    override val actionId: Int = R.id.to_dhiShareFragment
    /**
     * The getter builds a new Bundle on each read, so changing one returned Bundle leaves later
     * reads unaffected.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString("shareContent", shareContent)
                putInt("counter", counter)
                putString("chemistStoreName", chemistStoreName)
            }

    override fun toString(): String =
        "ToDhiShareFragment(shareContent=$shareContent, counter=$counter, chemistStoreName=$chemistStoreName)"
}
