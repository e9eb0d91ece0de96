/*
 * Builds BaseURLBuilder objects from a Mandant and an ApplicationPreferencesRepository, both
 * resolved through providers each time get runs; ArticleBonusProgramsMapper_Factory takes the
 * resulting builder as its only dependency.
 */
package eu.alvilio.adp.data.mapper.helper;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseURLBuilder_Factory implements Factory<BaseURLBuilder> {
  private final Provider<Mandant> mandantProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  public BaseURLBuilder_Factory(Provider<Mandant> mandantProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider) {
    this.mandantProvider = mandantProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  /**
   * Both providers are queried in argument order, mandant first, and a new BaseURLBuilder is
   * constructed each time, so a different object returned by either provider shows up in the next
   * built instance.
   */
  @Override
  public BaseURLBuilder get() {
    return newInstance(mandantProvider.get(), applicationPreferencesProvider.get());
  }

  public static BaseURLBuilder_Factory create(Provider<Mandant> mandantProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider) {
    return new BaseURLBuilder_Factory(mandantProvider, applicationPreferencesProvider);
  }

  public static BaseURLBuilder newInstance(Mandant mandant,
      ApplicationPreferencesRepository applicationPreferencesRepository) {
    return new BaseURLBuilder(mandant, applicationPreferencesRepository);
  }
}
