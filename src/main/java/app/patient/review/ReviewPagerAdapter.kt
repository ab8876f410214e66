/*
 * Supplies a two-page pager, with the question fragment at position 0 and the review fragment at
 * position 1. Both are created once and the same instances are returned on every getItem call.
 * Only the shown page is resumed.
 */
package app.patient.review

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCReviewFragment
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment

class ReviewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    lateinit var questionFragment: RMCQuestionFragment
    lateinit var reviewFragment: RMCReviewFragment
    val fragments: List<Fragment>

    init {
        this.fragments = listOf<Fragment>(RMCQuestionFragment(), RMCReviewFragment())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Stores whichever fragment is currently primary in the matching field; each lateinit field
     * throws if it is read before its page has first become primary.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (position == 0) {
            questionFragment = `object` as RMCQuestionFragment
        } else {
            reviewFragment = `object` as RMCReviewFragment
        }

        super.setPrimaryItem(container, position, `object`)
    }

}
