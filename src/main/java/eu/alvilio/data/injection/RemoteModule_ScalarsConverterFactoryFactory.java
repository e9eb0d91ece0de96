/*
 * Supplies a Retrofit Converter.Factory from RemoteModule.scalarsConverterFactory, which takes no
 * arguments, so only the module instance is stored.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class RemoteModule_ScalarsConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RemoteModule module;

  public RemoteModule_ScalarsConverterFactoryFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return scalarsConverterFactory(module);
  }

  public static RemoteModule_ScalarsConverterFactoryFactory create(RemoteModule module) {
    return new RemoteModule_ScalarsConverterFactoryFactory(module);
  }

  public static Converter.Factory scalarsConverterFactory(RemoteModule instance) {
    // Throws a NullPointerException if the module method returns null, so callers of get() never
    // receive a null converter factory.
    return (Converter.Factory) Preconditions.checkNotNullFromProvides(instance.scalarsConverterFactory());
  }
}
