/*
 * Error callback for the image load: hides the view's progress bar and ignores the error.
 */
package app.questionnaire.ui

import android.view.View
import android.widget.ProgressBar
import com.alveza.mhcpanel.patient_old_flow.R

class HideProgressOnError(val view: View) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        view.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
    }
}
