/*
 * Provides the BootActivity binding by asking BootActivityModule to produce it from a Context.
 * get() fetches the Context from its provider and delegates to the static provideBootActivity. The
 * module is fixed at construction, and each get() runs the module method again, so whether the
 * same activity object is returned each time depends entirely on that method.
 */
package eu.alvilio.app.ui.appstart;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootActivityModule_ProvideBootActivityFactory implements Factory<BootActivity> {
  private final BootActivityModule module;

  private final Provider<Context> contextProvider;

  public BootActivityModule_ProvideBootActivityFactory(BootActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BootActivity get() {
    return provideBootActivity(module, contextProvider.get());
  }

  public static BootActivityModule_ProvideBootActivityFactory create(BootActivityModule module,
      Provider<Context> contextProvider) {
    return new BootActivityModule_ProvideBootActivityFactory(module, contextProvider);
  }

  // Static form for callers that already hold a Context. The result passes through
  // checkNotNullFromProvides before being returned.
  public static BootActivity provideBootActivity(BootActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootActivity(context));
  }
}
