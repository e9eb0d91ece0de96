/*
 * Sets BootActivity's androidInjector field to a DispatchingAndroidInjector. injectMembers fetches
 * it from the provider held since construction and delegates to the static injectAndroidInjector,
 * which assigns the field. The static setter can also be called on its own with an injector
 * already at hand.
 */
package eu.alvilio.app.ui.appstart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootActivity_MembersInjector implements MembersInjector<BootActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  public BootActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BootActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider) {
    return new BootActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BootActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BootActivity instance,
      DispatchingAndroidInjector androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
