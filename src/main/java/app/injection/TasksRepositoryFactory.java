/*
 * Returns the wrapped provider's object under one of two contracts chosen by type. Type 0 expects
 * a ViewModelModule owner and a TaskViewModel. Any other type expects a TasksModule owner and a
 * TasksRepositoryImpl. The owner and the result are both null-checked before returning.
 */
package app.injection;

import taskinjection.TasksModule;

import taskdata.TasksRepositoryImpl;

import taskui.TaskViewModel;

import app.customers.search.ViewModelModule;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class  TasksRepositoryFactory implements Provider {
    public final int type;
    /**
     * Held as Object because its class depends on type; an owner of the wrong class fails at the
     * cast inside get().
     */
    public final Object owner;
    public final Provider provider;

    public TasksRepositoryFactory(Object owner, Provider provider, int type) {
        this.type = type;
        this.owner = owner;
        this.provider = provider;
    }
    @Override
    public Object get(){
        switch(type){
            case 0:
                ViewModelModule viewModelModule = (ViewModelModule)owner;
                TaskViewModel taskViewModel = (TaskViewModel) provider.get();
                Objects.requireNonNull(viewModelModule);
                Intrinsics.checkNotNullParameter(taskViewModel, "viewModel");
                return taskViewModel;
            default:
                // A negative or any nonzero type lands here, so only 0 selects the view model
                // path.
                TasksModule tasksModule = (TasksModule)owner;
                TasksRepositoryImpl repository = (TasksRepositoryImpl) provider.get();
                Objects.requireNonNull(tasksModule);
                Intrinsics.checkNotNullParameter(repository, "tasksRepositoryImpl");
                return repository;
        }

    }
}
