package transactions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity

/** Opens a step of the follow-up flow: the step is tagged with [tag] and kept on the back stack. */
object FollowUpCaseSubmitSubcomponent {
    fun beginTransaction(fragmentManager: FragmentManager, tag: String): FragmentTransaction {
        FollowupActivity.fragmentTag = tag
        return fragmentManager.beginTransaction().addToBackStack(tag)
    }
}
