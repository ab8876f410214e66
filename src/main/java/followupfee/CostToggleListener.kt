package followupfee

import android.widget.CompoundButton
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment

/** The fee is fetched again whenever the patient's points are switched on or off for it. */
class CostToggleListener(private val fragment: ConfirmPaymentFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.mBinding.costVisible = isChecked
        fragment.fetchConsultationFee(isChecked)
    }
}
