/*
 * Hilt component scoped to one activity. It extends the library's activity component and exposes
 * the entry points Hilt uses to reach default view-model factories and to build fragment
 * components. It also inherits the injection methods of the MainActivity and BootActivity
 * injectors.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import dagger.BindsInstance;

import eu.alvilio.app.ui.MainActivity_GeneratedInjector;
import eu.alvilio.app.ui.appstart.BootActivity_GeneratedInjector;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    MainActivity_GeneratedInjector,
    BootActivity_GeneratedInjector {
  /**
   * The Activity handed to activity() becomes a binding inside the component, so anything created
   * here can inject it.
   */
  interface ActivityBuilder extends ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
