/*
 * Requests the shop settings for this app ID and build version code through the shop-setting use
 * case.
 */
package app.di5

import com.alveza.mhcpanel.data.models.request.storesettings.RequestGetShopSettings

internal suspend fun HomeViewModel.loadProfileSetting() {
    getShopSettingUseCase(
        RequestGetShopSettings(
            appGUID = agentPreferences.getAppId(),
            appVersionCode = buildConfig.versionCode
        )
    )
}
