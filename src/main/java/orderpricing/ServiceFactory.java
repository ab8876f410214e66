/*
 * One factory class serves three view models, chosen by kind. Each get() call asks all five
 * dependency factories for an object and casts the results in a kind-specific order, so the same
 * slot carries a different type per kind. No object is cached, so every call builds a new view
 * model with whatever the dependency factories return. The caller must pair kind with dependencies
 * arranged to match that kind's constructor.
 */
package orderpricing;

import app.analytics.AnalyticsTracker;
import app.dispatchers.AppCoroutineDispatchers;
import app.dispatch2.UpdateDocumentDataUseCase;
import app.misc.GetMiscDataUseCase;
import app.oms.OmsOrdersStore;
import app.providers.SendOmsMessageExecutor;
import app.settings.SettingsStore;
import app.upload.UploadGeneralFilesUseCase;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import app.usecase.ObserveAgentStatusUseCase;
import app.usecase.ValidateAgentVpaUseCase;
import storephoto.StorePhotoDocumentViewModel;
import ixnerio.IxneRioViewModel;

import fa0.a_2;

public final class ServiceFactory implements a_2 {
    /**
     * 0 selects OrderPricingDetailViewModel, 1 selects IxneRioViewModel, and anything else selects
     * StorePhotoDocumentViewModel.
     */
    public final int kind;
    /**
     * Slots are untyped. For example, slot 1 must yield SettingsStore for kind 0 but
     * AppCoroutineDispatchers for kind 1. A mismatch shows up as a ClassCastException in get(),
     * not at construction.
     */
    public final a_2 dependency1;
    public final a_2 dependency2;
    public final a_2 dependency3;
    public final a_2 dependency4;
    public final a_2 dependency5;

    /**
     * Dependencies come first and kind comes last.
     */
    public ServiceFactory(a_2 deps1, a_2 deps2, a_2 deps3, a_2 deps4, a_2 deps5, int kindValue) {
        this.kind = kindValue;
        this.dependency1 = deps1;
        this.dependency2 = deps2;
        this.dependency3 = deps3;
        this.dependency4 = deps4;
        this.dependency5 = deps5;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new OrderPricingDetailViewModel(
                        (SettingsStore) this.dependency1.get(),
                        (SendOmsMessageExecutor) this.dependency2.get(),
                        (AppCoroutineDispatchers) this.dependency3.get(),
                        (AnalyticsTracker) this.dependency4.get(),
                        (OmsOrdersStore) this.dependency5.get()
                );
            case 1:
                return new IxneRioViewModel(
                        (AppCoroutineDispatchers) this.dependency1.get(),
                        (SettingsStore) this.dependency2.get(),
                        (ObserveAgentStatusUseCase) this.dependency3.get(),
                        (ValidateAgentVpaUseCase) this.dependency4.get(),
                        (GetMiscDataUseCase) this.dependency5.get()
                );
            // Every kind other than 0 or 1, including negatives, lands here; for example, kind 2
            // or -1 gives StorePhotoDocumentViewModel.
            default:
                return new StorePhotoDocumentViewModel(
                        (SettingsStore) this.dependency1.get(),
                        (AppCoroutineDispatchers) this.dependency2.get(),
                        (UploadGeneralFilesUseCase) this.dependency3.get(),
                        (UpdateDocumentDataUseCase) this.dependency4.get(),
                        (FetchGeneralFileUploadUrlsUseCase) this.dependency5.get()
                );
        }
    }
}
