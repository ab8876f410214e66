package app.startup

import android.app.Application
import app.init.ApplicationInitializer

/**
 * Purpose:
 * - Runs the ordered startup steps (0..3) that have not run yet, starting from the step restored in [StartupState].
 * - Each step clears or starts the components held by [StartupState]; the last step resets the auth token.
 */
internal class AppStartup(
    private val state: StartupState
) : ApplicationInitializer {

    /**
     * Runs every remaining step in order and advances [StartupState.step] after each one, then stores
     * agentPreferences.launchCount as 4. Calls:
     * - userRepository (clear)
     * - syncWorker, notifier, cacheManager, reminderScheduler, logger (start)
     * - agentPreferences (authToken, launchCount)
     */
    override fun initialize(application: Application) {
        // Resumes from the step restored from launchCount. A stored value of 4 or more runs no
        // step, and a negative value is stepped up to 0 without doing any work.
        while (state.step < 4) {
            val currentStep = state.step
            when (currentStep) {
                0 -> {

                    state.userRepository.clear(Unit)

                    state.syncWorker.start()

                    state.notifier.start()

                    state.cacheManager.start()

                }
                1 -> {
                    state.notifier.start()
                    state.reminderScheduler.start()
                    state.syncWorker.start()
                }

                2 -> {

                    state.logger.start()
                }

                3 -> {
                    state.agentPreferences.authToken = ""
                }
            }
            // Advanced only after the step's calls return, so a step that throws is not counted as
            // done.
            state.step++
        }
        // Written only after every step has run, so the next launch skips the loop.
        state.agentPreferences.launchCount = 4
    }
}
