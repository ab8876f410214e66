/*
 * Supplies QuaraDorViewModel instances, the type whose scope runs the picture removal in
 * DialogActionClickListener. The nine providers given to the constructor are held unchanged and
 * read only inside get().
 */
package app.ui.handlers;

import app.dispatchers.AppCoroutineDispatchers;
import app.settings.SettingsStore;
import app.usecase.ObserveAgentFlowUseCase;
import app.usecase.ObserveAgentIdUseCase;
import app.usecase.UploadAgentSignatureUseCase;
import common.CustomerMapper;
import quarador.ObserveQuaraDorUseCase;
import quarador.RemoveStorePictureUseCase;
import quarador.UploadStorePictureUseCase;

/**
 * Provider that builds a new QuaraDorViewModel on every get(); nothing is cached.
 */
public final class ViewModelFactory implements fa0.a_2 {

    /**
     * Field names do not follow the supplied types: this one holds the AppCoroutineDispatchers
     * provider, the first constructor argument, and each later field supplies the next argument in
     * turn.
     */
    public final fa0.a_2<AppCoroutineDispatchers> dataSource;

    /**
     * Yields UploadStorePictureUseCase, the second argument.
     */
    public final fa0.a_2<UploadStorePictureUseCase> sessionProvider;

    public final fa0.a_2<SettingsStore> sessionStore;

    public final fa0.a_2<UploadAgentSignatureUseCase> settingsProvider;

    public final fa0.a_2<ObserveAgentFlowUseCase> settingsStore;

    public final fa0.a_2<ObserveAgentIdUseCase> customerProvider;

    public final fa0.a_2<ObserveQuaraDorUseCase> customerRepository;

    /**
     * Yields RemoveStorePictureUseCase, the eighth argument.
     */
    public final fa0.a_2<RemoveStorePictureUseCase> customerCache;

    public final fa0.a_2<CustomerMapper> customerMapper;

    /**
     * Only stores the providers; none is called until get().
     */
    public ViewModelFactory(fa0.a_2<AppCoroutineDispatchers> dataSource, fa0.a_2<UploadStorePictureUseCase> sessionProvider, fa0.a_2<SettingsStore> sessionStore, fa0.a_2<UploadAgentSignatureUseCase> settingsProvider, fa0.a_2<ObserveAgentFlowUseCase> settingsStore, fa0.a_2<ObserveAgentIdUseCase> customerProvider, fa0.a_2<ObserveQuaraDorUseCase> customerRepository, fa0.a_2<RemoveStorePictureUseCase> customerCache, fa0.a_2<CustomerMapper> customerMapper) {
        this.dataSource = dataSource;
        this.sessionProvider = sessionProvider;
        this.sessionStore = sessionStore;
        this.settingsProvider = settingsProvider;
        this.settingsStore = settingsStore;
        this.customerProvider = customerProvider;
        this.customerRepository = customerRepository;
        this.customerCache = customerCache;
        this.customerMapper = customerMapper;
    }

    @Override
    public Object get() {
        // Arguments must follow the QuaraDorViewModel constructor's parameter order. Each
        // call asks every provider again for its dependency.
        return new QuaraDorViewModel(dataSource.get(), sessionProvider.get(), sessionStore.get(), settingsProvider.get(), settingsStore.get(), customerProvider.get(), customerRepository.get(), customerCache.get(), customerMapper.get());
    }
}
