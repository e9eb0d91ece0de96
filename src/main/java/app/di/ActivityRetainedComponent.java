package app.di;

import app.builders.ActivityRetainedScopeBuilder;
import app.components.ActivityRetainedLevelComponent;
import app.injection.GeneratedComponent;

import dagger.BindsInstance;

public abstract class ActivityRetainedComponent implements
    ActivityRetainedLevelComponent,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2,
    GeneratedComponent {
  /**
   * The saved-state holder passed here becomes a binding, so anything in this retained scope can
   * depend on it.
   */
  interface ViewModelFactoryBuilder extends ActivityRetainedScopeBuilder {
    @Override
    ActivityRetainedScopeBuilder savedStateHandleHolder(
        @BindsInstance dagger.hilt.android.internal.managers.g_2 savedStateHandleHolder);
  }
}
