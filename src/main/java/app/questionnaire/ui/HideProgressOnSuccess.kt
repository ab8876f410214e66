package app.questionnaire.ui

import android.view.View
import android.widget.ProgressBar
import com.alveza.mhcpanel.patient_old_flow.R

/**
 * Success callback for the image load. It hides the progress bar and ignores the loaded image's address.
 */
class HideProgressOnSuccess(val view: View) : (Any?) -> Unit {

    override fun invoke(it: Any?){
        view.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
    }

}
