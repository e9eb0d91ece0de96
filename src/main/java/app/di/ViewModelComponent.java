package app.di;

import androidx.lifecycle.J;

import app.builders.ViewModelScopeBuilder;
import app.components.ViewModelLevelComponent;
import app.injection.GeneratedComponent;
import app.lifecycle.ViewModelLifecycle;

import dagger.BindsInstance;

public abstract class ViewModelComponent implements ViewModelLevelComponent,
    dagger.hilt.android.internal.lifecycle.c_2.c_3,
    GeneratedComponent {
  /**
   * Both values become bindings, so view models built here can inject the lifecycle and the J
   * instance.
   */
  interface ViewModelComponentBuilder extends ViewModelScopeBuilder {
    @Override
    ViewModelScopeBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);

    @Override
    ViewModelScopeBuilder savedStateHandle(@BindsInstance J owner);
  }
}
