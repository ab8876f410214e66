/*
 * Supplies a view model from a wrapped provider, chosen by the type code: 0 yields a
 * SessionViewModel, and any other value yields a PrescriptionViewModel. get() delegates to
 * createViewModel for every type. createViewModel casts the provider's object, null-checks the
 * module and the result, and returns the instance.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import app.customers.search.ViewModelModule;

import app.prescription.followup.PrescriptionViewModel;

import session.SessionViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Provider{
    public final ViewModelModule module;
    public final Provider provider;
    public final int type;
    public SessionViewModelFactory(ViewModelModule ownerSubcomponent,Provider provider, int type) {
        this.type = type;
        this.module = ownerSubcomponent;
        this.provider = provider;
    }

    public ViewModel createViewModel(){
        ViewModel viewModel;
        switch(this.type){
            case 0:
                ViewModelModule theScope = this.module;
                // A provider that yields a different class throws ClassCastException here. The
                // assignment to ViewModel compiles only because SessionViewModel is a ViewModel
                // subtype.
                SessionViewModel sessionViewModel = (SessionViewModel) this.provider.get();
                // The module is used only in this check, so a null module fails every call after
                // the provider has already been invoked.
                Objects.requireNonNull(theScope);
                Intrinsics.checkNotNullParameter(sessionViewModel, "viewModel");
                viewModel = sessionViewModel;
                return viewModel;
            default:
                ViewModelModule theScope2 = this.module;
                // Any type other than 0, negative values included, takes this branch and expects a
                // PrescriptionViewModel.
                PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel)this.provider.get();
                Objects.requireNonNull(theScope2);
                Intrinsics.checkNotNullParameter(prescriptionViewModel, "viewModel");
                viewModel = prescriptionViewModel;
                return viewModel;
        }
    }
    @Override
    public  Object get(){
        ViewModel viewModel;
        switch(this.type){
            case 0:
                viewModel = this.createViewModel();
                break;
            default:
                viewModel = this.createViewModel();
                break;
        }
        return viewModel;

    }
}
