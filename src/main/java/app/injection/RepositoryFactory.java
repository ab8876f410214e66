/*
 * Hands back the wrapped provider's object under one of two contracts chosen by type. Type 0
 * treats the stored owner as a ViewModelModule and the result as an OverviewViewModel. Any other
 * type treats them as a PhoneShareHelper and a ShareRepository. In both paths the owner and the
 * result are checked for null before returning.
 */
package app.injection;

import app.customers.search.ViewModelModule;

import app.phone.PhoneShareHelper;

import overview.OverviewViewModel;

import share.ShareRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final int type;
    public final Object module;

    public final Provider provider;

    public RepositoryFactory(Object object, Provider provider, int type) {
        this.type = type;
        this.module = object;
        this.provider = provider;
    }

    @Override
    public Object get(){
        switch(type){
            case 0:
                ViewModelModule viewModelModule = (ViewModelModule)this.module;
                OverviewViewModel viewModel = (OverviewViewModel)this.provider.get();
                Objects.requireNonNull(viewModelModule);
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;

            default:
                // A PhoneShareHelper owner given type 0, or a ViewModelModule given any other
                // type, fails with ClassCastException at the first cast.
                PhoneShareHelper shareHelper = (PhoneShareHelper)this.module;
                ShareRepository repository = (ShareRepository)this.provider.get();
                Objects.requireNonNull(shareHelper);
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
        }
    }
}
