/*
 * Callback receiving a loincCode string, processed question indexes, and the item lists for the
 * user view and the review.
 */
package app.questionnaire.callbacks

import com.alveza.mhcpanel.patient_old_flow.data.model.RecyclerViewItem

interface SectionsListener {
    fun onSectionsUpdated(
        loincCode: String,
        processedQuestions: List<Int>,
        userView: List<RecyclerViewItem>,
        reviewList: List<RecyclerViewItem>
    )
}
