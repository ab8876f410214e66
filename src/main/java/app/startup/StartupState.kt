package app.startup

import app.cache.AgentStaticDataRepository
import app.cache.MedicinesCache
import app.cache.OmsMessageRepository
import app.cache.OmsOrderRepository
import app.cache.PromoteStoreCardRepository
import app.notifications2.ClearNotificationsUseCase
import app.settings.SettingsStore

/**
 * Purpose:
 * - Restores step of startup from previous launch and makes that data available.
 * - this class holds the references to objects which are used in the startup flow.
 */
internal class StartupState(
    val agentPreferences: SettingsStore,
    val userRepository: ClearNotificationsUseCase,
    val syncWorker: OmsOrderRepository,
    val cacheManager: AgentStaticDataRepository,
    val notifier: MedicinesCache,
    val reminderScheduler: OmsMessageRepository,
    val logger: PromoteStoreCardRepository,
) {
    /**
     * Restored from launchCount, so the value 4 written at the end of startup makes later launches
     * run no step. AppStartup advances it in memory only.
     */
    var step: Int = agentPreferences.launchCount

}
