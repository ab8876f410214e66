package app.help;

import android.content.Context;
import android.content.SharedPreferences;

import app.agentauth2.UpdateAgentDetailsUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.misc.GetMiscDataUseCase;
import app.preferences.AppPreferences;
import app.settings.SettingsStore;

import buildinfo.BuildConfigData;

import remoteconfig.RemoteConfig;

import javax.inject.Provider;

import notificationsetting.NotificationSettingViewModel;

import jalrilix.FetchJalriLix;

import profile.shop.ProfileRepository;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    SettingsStore settingsStore = (SettingsStore) this.first.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.second.get();
                    GetMiscDataUseCase getMiscDataUseCase = (GetMiscDataUseCase) this.third.get();
                    return new GetHelpViewModel(settingsStore, dispatchers, getMiscDataUseCase);
                }
            case 1:
                {
                    Context context = (Context) this.first.get();
                    SharedPreferences preferences = (SharedPreferences) this.second.get();
                    BuildConfigData buildConfigData = (BuildConfigData) this.third.get();
                    return new AppPreferences(context, preferences, buildConfigData);
                }
            case 2:
                {
                    SettingsStore settingsStore = (SettingsStore) this.first.get();
                    ProfileRepository profileRepository = (ProfileRepository) this.second.get();
                    BuildConfigData buildConfigData = (BuildConfigData) this.third.get();
                    return new UpdateAgentDetailsUseCase(settingsStore, profileRepository, buildConfigData);
                }
            default:
                {
                    SettingsStore settingsStore = (SettingsStore) this.first.get();
                    RemoteConfig remoteConfig = (RemoteConfig) this.second.get();
                    FetchJalriLix fetchJalriLix = (FetchJalriLix) this.third.get();
                    return new NotificationSettingViewModel(settingsStore, remoteConfig, fetchJalriLix);
                }
        }
    }
}
