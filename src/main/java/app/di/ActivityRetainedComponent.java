/*
 * Hilt component that sits above ActivityComponent and serves as the entry point for building
 * activity components and for reaching the retained lifecycle. Its builder binds a
 * SavedStateHandleHolder, which makes that holder injectable within the component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import dagger.BindsInstance;

public abstract class ActivityRetainedComponent implements
    dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponentBuilder savedStateHandleHolder(
        @BindsInstance SavedStateHandleHolder savedStateHandleHolder);
  }
}
