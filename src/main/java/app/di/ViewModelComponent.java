/*
 * Hilt component that HiltViewModelFactory reaches through the entry point it implements in order
 * to look up view-model factories. Each instance is assembled by its builder from a view model's
 * ViewModelLifecycle and SavedStateHandle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.internal.GeneratedComponent;

import dagger.BindsInstance;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  /**
   * Both values become bindings, so view models built here can inject the lifecycle and the
   * SavedStateHandle.
   */
  interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);

    @Override
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);
  }
}
