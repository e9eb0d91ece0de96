/*
 * Supplies the LocationRequest from MainActivityRetainedModule.createLocationRequest. That method
 * takes no arguments, so this factory holds only the module.
 */
package eu.alvilio.app.ui;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityRetainedModule_CreateLocationRequestFactory implements Factory<LocationRequest> {
  private final MainActivityRetainedModule module;

  public MainActivityRetainedModule_CreateLocationRequestFactory(
      MainActivityRetainedModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // The module is asked on each call; whether the same request object comes back depends on the
    // module.
    return createLocationRequest(module);
  }

  public static MainActivityRetainedModule_CreateLocationRequestFactory create(
      MainActivityRetainedModule module) {
    return new MainActivityRetainedModule_CreateLocationRequestFactory(module);
  }

  public static LocationRequest createLocationRequest(MainActivityRetainedModule instance) {
    // A null request from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createLocationRequest());
  }
}
