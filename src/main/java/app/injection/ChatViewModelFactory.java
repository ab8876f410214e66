/*
 * Supplies one of two view models from a single wrapped provider, chosen by the type code given at
 * construction. get() hands off to createViewModel for every type. For type 0, createViewModel
 * casts the provider's object to DefaultErrorHandler; for any other value it casts to
 * ChatViewModel. It then checks module and result for null and returns the instance.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import app.customers.search.ViewModelModule;

import app.network.fallback.DefaultErrorHandler;

import chat.ChatViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ChatViewModelFactory implements Provider {
    public final int type;
    public final ViewModelModule module;
    public final Provider provider;


    public ChatViewModelFactory(ViewModelModule owner, Provider provider, int type) {
        this.type = type;
        this.module = owner;
        this.provider = provider;
    }

    @Override
    public  Object get(){
        ViewModel ownerSubcomponent;

        switch(type){
            case 0:
                ownerSubcomponent  = this.createViewModel();

                break;
            default:
                 ownerSubcomponent = this.createViewModel();
                 break;
        }
        return ownerSubcomponent;

    }

    public  ViewModel createViewModel(){
        ViewModel viewModel;

        ViewModelModule scope;
        // Pairing a type with the wrong provider fails with a ClassCastException at the cast; for
        // example, type 0 with a provider that yields ChatViewModel. Assigning either result to
        // ViewModel compiles only because both classes are ViewModel subtypes.
        switch(type){
            case 0:
                scope = this.module;
                DefaultErrorHandler errorHandler = (DefaultErrorHandler) this.provider.get();
                // The module is used for nothing but this check, so a null module throws here even
                // though the provider has already been called.
                Objects.requireNonNull(scope);
                Intrinsics.checkNotNullParameter(errorHandler, "viewModel");
                viewModel = errorHandler;
                break;
            default:
                scope = this.module;
                ChatViewModel chatViewModel = (ChatViewModel)this.provider.get();
                Objects.requireNonNull(scope);
                Intrinsics.checkNotNullParameter(chatViewModel, "viewModel");
                viewModel = chatViewModel;
                break;
        }
        return viewModel;
   }
}
