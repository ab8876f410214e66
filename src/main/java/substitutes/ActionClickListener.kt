/*
 * One click listener shared by four screens. type selects the branch and decides what first and
 * second are cast to, so a mismatched pair fails with ClassCastException at click time. Type 0
 * submits a substitute from the substitute bottom sheet. Type 1 ends a session and closes a
 * dialog. Type 2 logs a stop event and finishes the follow-up activity. Any other value checks
 * that body parts are selected before reporting the question.
 */
package substitutes

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsLogger
import app.oms.markavailability.ChangeUnavailableMedWithEnteredSubstituteAction
import app.oms.markavailability.ChangeUnavailableMedWithSubstituteAction
import app.oms.binding.OmsFilterBinding
import app.questionnaire.ui.BodyPartViewHolder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity

class ActionClickListener(
    private val first: Any,
    private val second: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val sheet = first as SubstituteMedicineBottomSheet
                val binding = second as OmsFilterBinding
                // The entered-text path runs only when the selection state is selected and the
                // search input holds non-blank text. It launches on the io dispatcher, and it does
                // not stop the selected-substitute path below from also running.
                if (sheet.viewModel.selectionState.selected) {
                    val text = binding.searchInput.text
                    if (text != null && !text.isBlank()) {
                        val fragment = sheet.callback as MarkJaldeVoFragment
                        val medId = sheet.navArgs.medId
                        val name = binding.searchInput.text.toString()
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                            ChangeUnavailableMedWithEnteredSubstituteAction(viewModel, medId, name)(this)
                        }
                    }
                }
                // Takes the first substitute marked selected, if any. Before submitting it, the
                // code overwrites its mId with the nav-arg medicine id.
                val state = sheet.viewModel.substitutes.value?.firstOrNull { it.selected }
                if (state != null) {
                    val fragment = sheet.callback as MarkJaldeVoFragment
                    state.mId = sheet.navArgs.medId
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        ChangeUnavailableMedWithSubstituteAction(viewModel, state)(this)
                    }
                }
                // Tracking and dismissal happen on every type-0 click, even when nothing was
                // submitted.
                sheet.analytics.trackSubstituteSuggested()
                sheet.dismiss()
            }
            1 -> {
                val fragment = first as TordaLiaFragment
                val dialog = second as AppCompatDialog
                fragment.endSession()
                dialog.dismiss()
            }
            2 -> {
                val activity = first as FollowupActivity
                val bundle = second as Bundle
                AnalyticsLogger.logEvent(activity, "followup_stop", bundle)
                activity.finish()
            }
            else -> {
                val item = first as QuestionItem
                val holder = second as BodyPartViewHolder
                // A question with a non-null, non-empty selected body part list is reported
                // through onQuestionChanged with the holder's adapter position, and the click
                // returns. A null question, null list or empty list falls through to the snackbar.
                if (item.question?.selectedBodyPartList != null) {
                    val selectedBodyPartList = item.question!!.selectedBodyPartList!!
                    if (selectedBodyPartList.isNotEmpty()) {
                        holder.navigationListener.onQuestionChanged(holder.adapterPosition, item)
                        return
                    }
                }
                // The snackbar needs an Activity to find its content view. With any other context,
                // nothing is shown.
                if (view.context is Activity) (view.context as Activity).run {
                    Snackbar.make(
                        findViewById(android.R.id.content),
                        this.getString(R.string.selectBodyParts),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
