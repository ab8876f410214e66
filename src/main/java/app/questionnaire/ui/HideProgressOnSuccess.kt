package app.questionnaire.ui

import android.view.View
import android.widget.ProgressBar
import com.alveza.mhcpanel.patient_old_flow.R
import tasks.Task

/**
 * Success callback for the image load. It hides the progress bar and ignores the task result.
 */
class HideProgressOnSuccess(val view: View) : (Task<*>) -> Unit {

    override fun invoke(it: Task<*>){
        view.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
    }

}
