package app.di;

import android.app.Service;

import app.builders.ServiceScopeBuilder;
import app.components.ServiceLevelComponent;
import app.injection.GeneratedComponent;
import app.service.ServiceInjector;

import dagger.BindsInstance;

public abstract class ServiceComponent implements
    ServiceLevelComponent,
    GeneratedComponent,
    ServiceInjector {
  /**
   * The Service passed here becomes injectable to everything created in this component.
   */
  interface FragmentBuilder extends ServiceScopeBuilder {
    @Override
    ServiceScopeBuilder service(@BindsInstance Service service);
  }
}
