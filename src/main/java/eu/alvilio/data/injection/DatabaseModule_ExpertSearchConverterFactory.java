/*
 * Supplies an ExpertSearchRequestBodyConverter for injection. Each get() call pulls a Moshi
 * instance from its provider and hands it to the module's expertSearchConverter method through the
 * static helper of the same name. As a result, get() and direct callers of the helper follow the
 * same path.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import eu.alvilio.data.model.ExpertSearchRequestBodyConverter;

import javax.inject.Provider;

public final class DatabaseModule_ExpertSearchConverterFactory implements Factory<ExpertSearchRequestBodyConverter> {
  private final DatabaseModule module;

  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ExpertSearchConverterFactory(DatabaseModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ExpertSearchRequestBodyConverter get() {
    return expertSearchConverter(module, moshiProvider.get());
  }

  public static DatabaseModule_ExpertSearchConverterFactory create(DatabaseModule module,
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ExpertSearchConverterFactory(module, moshiProvider);
  }

  public static ExpertSearchRequestBodyConverter expertSearchConverter(DatabaseModule module,
      Moshi moshi) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.expertSearchConverter(moshi));
  }
}
