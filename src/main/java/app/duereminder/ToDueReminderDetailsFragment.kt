/*
 * Describes a navigation action that puts one reminder string under the "reminder" key.
 */
package app.duereminder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToDueReminderDetailsFragment(public val reminder: String) : NavDirections {
    override val actionId: Int = R.id.to_dueReminderDetailsFragment

    override val arguments: Bundle
    get() = Bundle().apply {
    putString("reminder", this@ToDueReminderDetailsFragment.reminder)
  }
}
