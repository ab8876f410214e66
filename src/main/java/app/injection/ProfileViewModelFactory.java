/*
 * Supplies a view model from a wrapped provider, picked by the type code: 0 yields the provider's
 * object as ContentWrapper, and any other value yields it as QuestionnaireViewModel. get()
 * delegates to createViewModel for every type. createViewModel casts the object, checks the module
 * and the result for null, and returns the instance.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import app.customers.search.ViewModelModule;

import app.di.ContentWrapper;

import app.questionnaire.QuestionnaireViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider{
    public final int type;

    public final ViewModelModule module;
    public final Provider provider;

    public ProfileViewModelFactory(ViewModelModule module, Provider provider, int type) {
        this.type = type;
        this.module = module;
        this.provider = provider;
    }

    public ViewModel createViewModel(){

        ViewModel viewModel;
        switch (this.type){
            case 0:
                ViewModelModule scope = this.module;
                // ContentWrapper can be stored in a ViewModel variable only because it is a
                // ViewModel subtype. If the provider yields any other class, this cast throws
                // ClassCastException.
                ContentWrapper instance = (ContentWrapper) this.provider.get();
                // The module serves only this check, so a null module makes every call fail after
                // the provider has already been asked.
                Objects.requireNonNull(scope);
                Intrinsics.checkNotNullParameter(instance, "viewModel");
                viewModel = instance;
                return viewModel;
            default:
                ViewModelModule questionnaireScope = this.module;
                QuestionnaireViewModel questionnaireViewModel = (QuestionnaireViewModel) this.provider.get();
                Objects.requireNonNull(questionnaireScope);
                Intrinsics.checkNotNullParameter(questionnaireViewModel, "viewModel");
                viewModel = questionnaireViewModel;
                return viewModel;
        }
    }
    @Override
    public Object get(){
        ViewModel ownerSubcomponent;
        switch (type){
            case 0:
                ownerSubcomponent  = this.createViewModel();
                break;
            default:
                ownerSubcomponent = this.createViewModel();
                break;
        }
        return ownerSubcomponent;
    }
}
