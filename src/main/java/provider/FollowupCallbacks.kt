package provider

/**
 * What the follow-up's doctor tagging dialog (DoctorTaggingDialogFragment) asks of the flow that
 * shows it.
 */
interface FollowupCallbacks {

    fun navigateToStep(step: Int)

    /** The tagging dialog's outcome (2: the agent closed it without tagging). */
    fun onDoctorTaggingResult(result: Int)
}
