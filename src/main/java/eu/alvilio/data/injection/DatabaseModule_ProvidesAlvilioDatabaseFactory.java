/*
 * Supplies the AlvilioDatabase for injection from two inputs, an Android Context and an
 * ExpertSearchRequestBodyConverter. Each input is taken from its own provider and passed with the
 * stored module to providesAlvilioDatabase. The static helper of the same name calls the module
 * method and rejects a null result.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.model.ExpertSearchRequestBodyConverter;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAlvilioDatabaseFactory implements Factory<AlvilioDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExpertSearchRequestBodyConverter> expertSearchRequestBodyConverterProvider;

  public DatabaseModule_ProvidesAlvilioDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<ExpertSearchRequestBodyConverter> expertSearchRequestBodyConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.expertSearchRequestBodyConverterProvider = expertSearchRequestBodyConverterProvider;
  }

  @Override
  public AlvilioDatabase get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // converter provider, and both finish before the module method runs.
    return providesAlvilioDatabase(module, contextProvider.get(), expertSearchRequestBodyConverterProvider.get());
  }

  public static DatabaseModule_ProvidesAlvilioDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<ExpertSearchRequestBodyConverter> expertSearchRequestBodyConverterProvider) {
    return new DatabaseModule_ProvidesAlvilioDatabaseFactory(module, contextProvider, expertSearchRequestBodyConverterProvider);
  }

  /**
   * Throws NullPointerException if the module returns no database.
   */
  public static AlvilioDatabase providesAlvilioDatabase(DatabaseModule module, Context context, ExpertSearchRequestBodyConverter expertSearchRequestBodyConverter) {
    return Preconditions.checkNotNullFromProvides(module.providesAlvilioDatabase(context, expertSearchRequestBodyConverter));
  }
}
