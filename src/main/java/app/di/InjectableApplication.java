package app.di;

import android.app.Application;

import app.injection.GeneratedComponentHolder;
import app.injection.Objects2;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;
import dagger.hilt.android.internal.modules.c_2;

import eu.alvilio.app.App;

public abstract class InjectableApplication extends Application implements GeneratedComponentHolder {
  private boolean injected = false;

  public final d_2 getComponentManager() {
    return componentManagerInstance;
  }

  /**
   * The flag is set before injecting, so a re-entrant call made during injection does nothing.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((App)Objects2.identity(this));
    }
  }

  public GeneratedComponentHolder componentManager() {
    return getComponentManager();
  }

  /**
   * The supplier captures this application and passes it to the built component as its context.
   */
  private final d_2 componentManagerInstance = new d_2(new e_2() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder().contextModule(new c_2(InjectableApplication.this)).build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so App's fields are already set when its own call to
    // super returns.
    injectIfNecessary();
    super.onCreate();
  }
}
