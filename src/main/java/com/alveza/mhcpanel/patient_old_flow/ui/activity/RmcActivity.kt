/*
 * Hosts a two-page pager that cannot be swiped and whose pages come from ReviewPagerAdapter; the
 * code treats page 0 as the questions page and page 1 as the review page. Callbacks arriving
 * through ProgressListener and SectionsListener switch the page and then hand their data to that
 * page's fragment. Back on page 0 asks before exiting, and back on page 1 returns to page 0. A
 * SessionTimeoutManager is bound to the top bar and started on each resume and cleared on each
 * pause.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import analytics.AnalyticsLogger
import app.ui6.DialogClickListener
import app.patient.callbacks.RmcDismissClickListener
import app.patient.review.ReviewPagerAdapter
import app.questionnaire.callbacks.ProgressListener
import app.questionnaire.callbacks.SectionsListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.RecyclerViewItem
import com.alveza.mhcpanel.patient_old_flow.utils.widget.NonSwipeableViewPager
import patient.session.SessionTimeoutManager

class RmcActivity : AlvezaBaseActivity(),
        ProgressListener, SectionsListener {


    /**
     * Lazy, so a single adapter is made on first use in onCreate, after the fragment manager is
     * ready, and the callbacks below reach the same fragments.
     */
    private val pagerAdapter by lazy {
        ReviewPagerAdapter(supportFragmentManager)
    }

    /**
     * Returns to the questions page and passes the time on to it
     *
     * @param timeDelta
     */
    override fun onTimeUpdated(timeDelta: Long) {
        // The page change is animated before the time is handed to the questions fragment.
        findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.setCurrentItem(0, true)
        pagerAdapter.questionFragment.onTimeUpdated(timeDelta)
    }

    /**
     * On question selected
     *
     * @param qid
     */
    override fun onProgressChanged(qid: Int) {

        findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.setCurrentItem(0, true)
        // The question id is widened to Long for the scroll call.
        pagerAdapter.questionFragment.scrollToQid(qid.toLong())

    }

    /**
     * Moves to the review page and passes the collected items on to it
     *
     * @param chiefComplaint
     * @param bodyTags
     * @param questions
     * @param adapterList
     */
    override fun onSectionsUpdated(chiefComplaint: String, bodyTags: List<Int>, questions: List<RecyclerViewItem>, adapterList: List<RecyclerViewItem>) {
        // Switches to page 1 first, then passes the complaint, tag ids and both item lists to the
        // review fragment.
        findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.setCurrentItem(1, true)
        pagerAdapter.reviewFragment.updateQuestions(chiefComplaint, bodyTags, questions, adapterList)
    }

    override fun onBackPressed() {
        // On page 0 leaving loses progress, so a dialog asks first.
        if (findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.currentItem == 0) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.doYouWantToExit))
            builder.setMessage(getString(R.string.lossOfProgress))
            builder.setPositiveButton(getString(R.string.yes_exit), DialogClickListener(this, 1))
            builder.setNegativeButton(getString(R.string.no), RmcDismissClickListener())
            builder.create().show()
        }else if(findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.currentItem == 1){
            findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.setCurrentItem(0, true)
        } else {
            // Any other page falls back to the default back handling.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rmc)
        // A limit of 2 keeps both pages alive, so each fragment keeps its state when the other
        // page is shown.
        findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.offscreenPageLimit = 2
        findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.adapter = pagerAdapter
        val params: Bundle? = null
        // Logs the start event with no parameters.
        AnalyticsLogger.logEvent(this,
                "econsult_start_econsult",
                params)
    }

    override fun onPause() {
        // The timeout manager is cleared before the activity pauses, so it does not run while the
        // screen is hidden.
        SessionTimeoutManager.getInstance(this).clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val tsm = SessionTimeoutManager.getInstance(this)
        // Bound to the top bar again on every resume, since onPause clears it.
        tsm.bind(findViewById(R.id.rlTopBar))
        tsm.start(false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
