/*
 * Each get call reads each of the three providers once, in first, second, third order, casts the
 * results to the types the chosen constructor needs, and returns a fresh object; nothing is cached
 * between calls.
 */
package brironex;

import android.content.Context;

import app.paging.LanguageHelper;
import app.providers.ReportAbusiveCustomerExecutor;
import app.notifications2.ObserveNotificationsUseCase;
import app.settings.SettingsStore;
import app.usecase.LogoutUserUseCase;
import app.oms.OmsOrdersStore;
import app.reportcustomer.ReportCustomerViewModel;

import agentdata.PanelRepository;
import buildinfo.BuildConfigData;
import io.BriroNexRepository;
import inject.InstanceProvider;
import notifications2.AgentNotificationsRepository;

// Builds one of several objects, chosen by index, from three dependency providers.
public final class ProviderSwitch implements InstanceProvider {
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    /**
     * Selects what get builds: 0, 1 and 2 pick fixed types, and every other value, including
     * negatives, builds a ReportCustomerViewModel.
     */
    public final int index;

    public ProviderSwitch(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                // A cast throws ClassCastException if a provider's result does not match the type
                // this index expects, so the provider order must follow the constructor's
                // parameter order.
                SettingsStore settingsStore = (SettingsStore) this.firstProvider.get();
                BriroNexRepository briroNexRepository = (BriroNexRepository) this.secondProvider.get();
                return new ObserveAllAdPosters(settingsStore, briroNexRepository, (LanguageHelper) this.thirdProvider.get());
            case 1:
                Context context = (Context) this.firstProvider.get();
                PanelRepository panelRepository = (PanelRepository) this.secondProvider.get();
                BuildConfigData buildConfigData = (BuildConfigData) this.thirdProvider.get();
                return new LogoutUserUseCase(context, panelRepository, buildConfigData);
            case 2:
                // The second and third providers supply two distinct AgentNotificationsRepository
                // types from different packages, so they cannot be swapped.
                return new ObserveNotificationsUseCase((LanguageHelper) this.firstProvider.get(), (AgentNotificationsRepository) this.secondProvider.get(), (app.cache.AgentNotificationsRepository) this.thirdProvider.get());
            default:
                return new ReportCustomerViewModel((OmsOrdersStore) this.firstProvider.get(), (ReportAbusiveCustomerExecutor) this.secondProvider.get(), (SettingsStore) this.thirdProvider.get());
        }
    }
}
