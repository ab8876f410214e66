/*
 * Builds an AgentLoginViewModel from the given s0_2 handle and a SettingsStore that is fetched
 * from the held provider on every create call.
 */
package app.login.agent;

import androidx.lifecycle.s0_2;

import app.settings.SettingsStore;
import app.work.factories.ProviderHolder;

public final class ModelFactory implements AgentLoginViewModel.AgentLoginViewModelFactory {
    public final app.work.factories.ProviderHolder provider;
    public ModelFactory(ProviderHolder settings) {

        this.provider = settings;
    }

    @Override
    public AgentLoginViewModel create(s0_2 handle) {
        // The provider's value is cast to SettingsStore; any other type throws ClassCastException.
        SettingsStore settings = (SettingsStore) provider.provider.get();
        return new AgentLoginViewModel(handle, settings);
    }
}
