/*
 * Wires up UsedBookRepositoryImpl for Dagger from seven providers: a shipping-cart DAO, a mapper,
 * the used-book API, used-book preferences, a time provider, a suspending article API and a
 * Mandant. The factory holds only the providers. The dependency values are obtained anew on every
 * get() and passed straight to the constructor through newInstance, so this class never shares a
 * repository instance. Nothing here checks for null, so whatever the providers return reaches the
 * constructor unchanged.
 */
package eu.alvilio.data.repository;

import dagger.internal.Factory;

import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao;
import eu.alvilio.data.mapper.UsedBookMapper;
import eu.alvilio.data.remote.article.ArticleAPISuspended;
import eu.alvilio.data.remote.usedbook.UsedBookAPI;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.UsedBookPreferences;
import eu.alvilio.domain.util.TimeProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsedBookRepositoryImpl_Factory implements Factory<UsedBookRepositoryImpl> {
  private final Provider<UsedBookShippingCartDao> daoProvider;

  private final Provider<UsedBookMapper> mapperProvider;

  private final Provider<UsedBookAPI> usedBookAPIProvider;

  private final Provider<UsedBookPreferences> usedBookPreferencesProvider;

  // Unlike the other fields, this one has no extra "Provider" suffix, so timeProvider is a
  // Provider of TimeProvider and not a TimeProvider itself.
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ArticleAPISuspended> articleAPIProvider;

  private final Provider<Mandant> mandantProvider;

  public UsedBookRepositoryImpl_Factory(Provider<UsedBookShippingCartDao> daoProvider,
      Provider<UsedBookMapper> mapperProvider, Provider<UsedBookAPI> usedBookAPIProvider,
      Provider<UsedBookPreferences> usedBookPreferencesProvider,
      Provider<TimeProvider> timeProvider, Provider<ArticleAPISuspended> articleAPIProvider,
      Provider<Mandant> mandantProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.usedBookAPIProvider = usedBookAPIProvider;
    this.usedBookPreferencesProvider = usedBookPreferencesProvider;
    this.timeProvider = timeProvider;
    this.articleAPIProvider = articleAPIProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public UsedBookRepositoryImpl get() {
    // Seven provider lookups happen here, left to right in field order, before the constructor
    // runs.
    return newInstance(daoProvider.get(), mapperProvider.get(), usedBookAPIProvider.get(), usedBookPreferencesProvider.get(), timeProvider.get(), articleAPIProvider.get(), mandantProvider.get());
  }

  public static UsedBookRepositoryImpl_Factory create(
      Provider<UsedBookShippingCartDao> daoProvider, Provider<UsedBookMapper> mapperProvider,
      Provider<UsedBookAPI> usedBookAPIProvider,
      Provider<UsedBookPreferences> usedBookPreferencesProvider,
      Provider<TimeProvider> timeProvider, Provider<ArticleAPISuspended> articleAPIProvider,
      Provider<Mandant> mandantProvider) {
    return new UsedBookRepositoryImpl_Factory(daoProvider, mapperProvider, usedBookAPIProvider, usedBookPreferencesProvider, timeProvider, articleAPIProvider, mandantProvider);
  }

  // Here timeProvider is the TimeProvider value itself, not the Provider field of the same name. A
  // static method has no access to that instance field.
  public static UsedBookRepositoryImpl newInstance(UsedBookShippingCartDao dao,
      UsedBookMapper mapper, UsedBookAPI usedBookAPI, UsedBookPreferences usedBookPreferences,
      TimeProvider timeProvider, ArticleAPISuspended articleAPI, Mandant mandant) {
    return new UsedBookRepositoryImpl(dao, mapper, usedBookAPI, usedBookPreferences, timeProvider, articleAPI, mandant);
  }
}
