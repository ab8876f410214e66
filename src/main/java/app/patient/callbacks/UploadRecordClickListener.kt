/*
 * Click handler for UploadRecordActivity whose action is fixed by viewType. A value of 0 opens a
 * date picker seeded from the clicked view's current date; any other value hides the autofill
 * body-tag banner.
 */
package app.patient.callbacks

import android.app.DatePickerDialog
import android.view.View
import android.widget.RelativeLayout

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import com.alveza.mhcpanel.patient_old_flow.utils.view.DynamicTitleSubtitleView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Handles record-date selection and hiding of the body-tag autofill banner.
 */
internal class UploadRecordClickListener(
    private val activity: UploadRecordActivity,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewType) {
            0 -> {
                // Date of record
                val calendar = Calendar.getInstance()
                val oldDate: String =
                    (view as DynamicTitleSubtitleView).titleView.text.toString()
                // Characters up to and including space are trimmed only to test for blank text.
                // Parsing then uses the untrimmed text, and a blank or unparsable title leaves the
                // calendar at the current time.
                val `val`: String = oldDate.trim { it <= ' ' }
                if (`val`.length > 0) {
                    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    try {
                        val date = simpleDateFormat.parse(oldDate)
                        if (date != null) {
                            calendar.setTime(date)
                        }
                    } catch (e: ParseException) {
                    }
                }
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
                // without adjustment; UploadDateSetListener receives the chosen date.
                val picker = DatePickerDialog(
                    activity,
                    UploadDateSetListener(activity),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Later days cannot be picked, since the maximum is the moment the dialog is
                // built.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis())
                activity.showSafeDialog(picker)
            }

            else -> {
                val bodyTagRecordView = activity.findViewById<View>(R.id.rlAutofillBodyTags) as RelativeLayout
                bodyTagRecordView.visibility = View.GONE
                return
            }
        }
    }
}
