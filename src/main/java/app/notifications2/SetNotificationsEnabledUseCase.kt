package app.notifications2

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers

class SetNotificationsEnabledUseCase(
    dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
) : SuspendUseCase<Boolean, Result<Pair<Int,String?>>>(dispatchers.ioDispatcher) {
    /**
     * Runs on the IO dispatcher. The repository's Result of Int and optional String passes through
     * unchanged.
     */
    override suspend fun execute(parameters: Boolean): Result<Pair<Int, String?>> {
        return notificationsRepository.setNotificationsEnabled(parameters)
    }
}
