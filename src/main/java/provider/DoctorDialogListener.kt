package provider

/**
 * What the follow-up doctor dialogs (NoDoctorFoundDialogFragment, DoctorTaggingDialogFragment)
 * report to their host.
 */
interface DoctorDialogListener {

    fun doctorContinueButtonClicked()

    fun doctorNotListedContinueButtonClicked(doctorId: Int, doctorName: String?)

    fun doctorOnVacationSpecialistConsultClicked()
}
