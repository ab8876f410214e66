/*
 * A provider whose get() picks one object by the index fixed at construction, built from a single
 * upstream provider's value, which is read once per call. Index 0 returns the upstream
 * AbhmRepositoryImpl itself after a cast. Indexes 1 to 10 pass the upstream value to the
 * constructor of a new cache, reader, use case or view model. Every other index builds a
 * FileUploadInteractor.
 */
package providers;

import fileupload.FileUploadInteractor;
import app.zalreto.repository.AbhmRepositoryImpl;
import app.cache.AddedCustomerPhoneRepository;
import app.cache.BoxQuaraDor;
import app.cache.MedicinesCache;
import app.cache.PendingSuggestionsRepository;
import app.config.AppConfigDataSet;
import app.config.AppConfigReader;
import app.followup2.PatientRecordRepository;
import app.location.ContactApi;
import app.fenrolix.flow.PagedQueryUseCase;
import app.providers2.QuaraDorRepo;
import app.provider3.SubscriptionRepository;
import app.settings.SettingsStore;
import app.website.activation.WebsiteActivationSuccessViewModel;
import filestorage.FileUploadRepository;
import io.objectbox.BoxStore;
import patientrecords.PatientRecordUseCase;
import prime.subscription.ObserveSubscriptionPlansUseCase;
import sa0.l_2;
import quarador.SelectFromRenraBexUseCase;

public final class RepositoryProvider implements fa0.a_2 {
    public final fa0.a_2 upstream;
    public final int index;

    public RepositoryProvider(fa0.a_2 upstream, int i) {
        this.index = i;
        this.upstream = upstream;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                // Returned as is, so this case creates nothing new.
                AbhmRepositoryImpl repository = (AbhmRepositoryImpl) this.upstream.get();
                l_2.g(repository, "repository");
                return repository;
            case 1:
                // Cases 1 to 4 each wrap the upstream BoxStore in a new object, so each call
                // yields a separate wrapper over whatever store the upstream returns.
                return new AddedCustomerPhoneRepository((BoxStore) this.upstream.get());
            case 2:
                return new MedicinesCache((BoxStore) this.upstream.get());
            case 3:
                return new PendingSuggestionsRepository((BoxStore) this.upstream.get());
            case 4:
                return new BoxQuaraDor((BoxStore) this.upstream.get());
            case 5:
                // Cases 5 to 10 cast the upstream value to each constructor's parameter type; a
                // mismatch throws ClassCastException.
                return new AppConfigReader((AppConfigDataSet) this.upstream.get());
            case 6:
                return new PagedQueryUseCase((ContactApi) this.upstream.get());
            case 7:
                return new ObserveSubscriptionPlansUseCase((SubscriptionRepository) this.upstream.get());
            case 8:
                return new SelectFromRenraBexUseCase((QuaraDorRepo) this.upstream.get());
            case 9:
                return new WebsiteActivationSuccessViewModel((SettingsStore) this.upstream.get());
            case 10:
                return new PatientRecordUseCase((PatientRecordRepository) this.upstream.get());
            // The default covers index 11 and every value outside 0 to 10, negatives included.
            default:
                return new FileUploadInteractor((FileUploadRepository) this.upstream.get());
        }
    }
}
