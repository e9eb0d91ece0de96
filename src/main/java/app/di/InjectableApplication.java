/*
 * Application base class that owns the app-wide Dagger component and injects the App subclass
 * once. componentManagerInstance builds DaggerAppComponent from a supplier that wraps this
 * application in an ApplicationContextModule. generatedComponent() reads that component through
 * the manager. onCreate injects before calling super.onCreate, so App's fields are already set
 * when its own startup code runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import eu.alvilio.app.App;

public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  public final ApplicationComponentManager getComponentManager() {
    return componentManagerInstance;
  }

  /**
   * The injected flag turns every call after the first into a no-op. The unchecked cast requires
   * this object to actually be an App.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  public ApplicationComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The supplier captures this application as the context the module provides to the whole graph.
   */
  private final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder().setHiltModule(new ApplicationContextModule(InjectableApplication.this)).build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
