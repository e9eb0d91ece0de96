/*
 * Hilt component scoped to one service; it carries ServiceInjector's injection methods. Its
 * builder binds the Service being created, so code built here can inject it.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import app.service.ServiceInjector;

import dagger.BindsInstance;

public abstract class ServiceComponent implements
    dagger.hilt.android.components.ServiceComponent,
    GeneratedComponent,
    ServiceInjector {
  interface ServiceBuilder extends ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(@BindsInstance Service service);
  }
}
