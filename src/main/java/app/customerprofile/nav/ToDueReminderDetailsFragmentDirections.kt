/*
 * Describes navigation to the due-reminder details destination, carrying one reminder string under
 * the "reminder" key.
 */
package app.customerprofile.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

public class ToDueReminderDetailsFragmentDirections(
  public val reminder: String,
) : NavDirections {
  /**
   * actionId is the same for every instance and only reminder varies, so equals and hashCode use
   * reminder alone.
   */
  public override val actionId: Int = R.id.to_dueReminderDetailsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("reminder", this.reminder)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToDueReminderDetailsFragmentDirections) return false
    if (reminder != other.reminder) return false
    return true
  }

  public override fun hashCode(): Int {
    return reminder.hashCode()
  }

  public override fun toString(): String {
    val result = StringBuilder()
    result.append("ToDueReminderDetailsFragment(")
    result.append("reminder=")
    result.append(reminder)
    result.append(")")
    return result.toString()
  }
}
