/*
 * Creates the database object from an Android Context and an ExpertSearchRequestBodyConverter by
 * calling AppDatabaseModule.providesAlvilioDatabase. get() resolves the Context first and the
 * converter second; the static proxy then runs the module method and rejects a null result. The
 * factory keeps no instance of its own, so each get() repeats the module call.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.model.ExpertSearchRequestBodyConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AlvilioDatabase from an Android Context and the ExpertSearchRequestBodyConverter. The
 * DAO factories in this package take a provider of this same database type.
 */
public final class AppDatabaseModule_ProvidesAlvilioDatabaseFactory implements Factory<AlvilioDatabase> {
  private final AppDatabaseModule module;

  /**
   * The Context is only requested inside get(), so building this factory needs no Context to be
   * available yet.
   */
  private final Provider<Context> contextProvider;

  /**
   * The converter also comes from a provider, so creating it is deferred until get() runs rather
   * than happening at construction.
   */
  private final Provider<ExpertSearchRequestBodyConverter> expertSearchRequestBodyConverterProvider;

  public AppDatabaseModule_ProvidesAlvilioDatabaseFactory(AppDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<ExpertSearchRequestBodyConverter> expertSearchRequestBodyConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.expertSearchRequestBodyConverterProvider = expertSearchRequestBodyConverterProvider;
  }

  @Override
  public AlvilioDatabase get() {
    // Arguments are evaluated left to right, so contextProvider is asked before the converter
    // provider; if it throws, the converter is never requested and no database is built.
    return providesAlvilioDatabase(
        module, contextProvider.get(), expertSearchRequestBodyConverterProvider.get());
  }

  public static AppDatabaseModule_ProvidesAlvilioDatabaseFactory create(AppDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<ExpertSearchRequestBodyConverter> expertSearchRequestBodyConverterProvider) {
    // Forwards the module and both providers unchanged and in constructor order; no checks or
    // caching are added.
    return new AppDatabaseModule_ProvidesAlvilioDatabaseFactory(
        module, contextProvider, expertSearchRequestBodyConverterProvider);
  }

  /** Proxies {@link AppDatabaseModule#providesAlvilioDatabase(Context, ExpertSearchRequestBodyConverter)}. */
  public static AlvilioDatabase providesAlvilioDatabase(
      AppDatabaseModule instance, Context context, ExpertSearchRequestBodyConverter converter) {
    // checkNotNullFromProvides guards the module result, so a null database stops here with a
    // NullPointerException rather than reaching code that takes DAOs from it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAlvilioDatabase(context, converter));
  }
}
