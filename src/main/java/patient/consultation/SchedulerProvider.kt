package patient.consultation

import javax.inject.Inject

/**
 * Handed to QuestionnaireViewModel with its repository; the questionnaire's requests pick their
 * schedulers where they subscribe.
 */
class SchedulerProvider @Inject constructor()
