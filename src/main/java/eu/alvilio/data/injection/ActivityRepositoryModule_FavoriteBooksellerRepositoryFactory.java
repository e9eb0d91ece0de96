/*
 * Builds a FavoriteBooksellerRepository from seven inputs: the AlvilioDatabase, two API clients,
 * three mapper types and a UserPreferencesImpl. All are pulled from providers when get runs and
 * passed by position to ActivityRepositoryModule.favoriteBooksellerRepository. The constructor,
 * create and the static method all take the inputs in the same order, and get reads the providers
 * in that order too. No built repository is stored, so each get re-reads every provider and calls
 * the module again; whether the database or preferences are shared instances depends on their
 * providers.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.mapper.BooksellerSearchResultMapper;
import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper;
import eu.alvilio.data.remote.bookseller.BooksellerAPI;
import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_FavoriteBooksellerRepositoryFactory implements Factory<FavoriteBooksellerRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<AlvilioDatabase> alvilioDatabaseProvider;

  /**
   * Go by the type: this provider supplies a BooksellerSearchResultMapper, and its value goes to
   * the module's second parameter.
   */
  private final Provider<BooksellerSearchResultMapper> booksellerProfileDatabaseMapperProvider;

  private final Provider<FavoriteBooksellerAPI> favoriteBooksellerAPIProvider;

  private final Provider<BooksellerAPI> booksellerApiProvider;

  /**
   * Yields a DatabaseBooksellerProfileMapper, sent as the module's fifth argument, while
   * booksellerProfileMapperProvider yields a BooksellerProfileMapper sent sixth.
   */
  private final Provider<DatabaseBooksellerProfileMapper> booksellerMapperProvider;

  private final Provider<BooksellerProfileMapper> booksellerProfileMapperProvider;

  /**
   * The concrete preferences class is requested rather than an interface, and its value is passed
   * last.
   */
  private final Provider<UserPreferencesImpl> userPreferencesImplProvider;

  public ActivityRepositoryModule_FavoriteBooksellerRepositoryFactory(
      ActivityRepositoryModule module, Provider<AlvilioDatabase> alvilioDatabaseProvider,
      Provider<BooksellerSearchResultMapper> booksellerProfileDatabaseMapperProvider,
      Provider<FavoriteBooksellerAPI> favoriteBooksellerAPIProvider,
      Provider<BooksellerAPI> booksellerApiProvider,
      Provider<DatabaseBooksellerProfileMapper> booksellerMapperProvider,
      Provider<BooksellerProfileMapper> booksellerProfileMapperProvider,
      Provider<UserPreferencesImpl> userPreferencesImplProvider) {
    this.module = module;
    this.alvilioDatabaseProvider = alvilioDatabaseProvider;
    this.booksellerProfileDatabaseMapperProvider = booksellerProfileDatabaseMapperProvider;
    this.favoriteBooksellerAPIProvider = favoriteBooksellerAPIProvider;
    this.booksellerApiProvider = booksellerApiProvider;
    this.booksellerMapperProvider = booksellerMapperProvider;
    this.booksellerProfileMapperProvider = booksellerProfileMapperProvider;
    this.userPreferencesImplProvider = userPreferencesImplProvider;
  }

  @Override
  public FavoriteBooksellerRepository get() {
    // The seven providers are read left to right. If one throws, those after it are skipped and
    // the module is not called, though values already fetched have been created.
    return favoriteBooksellerRepository(module, alvilioDatabaseProvider.get(), booksellerProfileDatabaseMapperProvider.get(), favoriteBooksellerAPIProvider.get(), booksellerApiProvider.get(), booksellerMapperProvider.get(), booksellerProfileMapperProvider.get(), userPreferencesImplProvider.get());
  }

  public static ActivityRepositoryModule_FavoriteBooksellerRepositoryFactory create(
      ActivityRepositoryModule module, Provider<AlvilioDatabase> alvilioDatabaseProvider,
      Provider<BooksellerSearchResultMapper> booksellerProfileDatabaseMapperProvider,
      Provider<FavoriteBooksellerAPI> favoriteBooksellerAPIProvider,
      Provider<BooksellerAPI> booksellerApiProvider,
      Provider<DatabaseBooksellerProfileMapper> booksellerMapperProvider,
      Provider<BooksellerProfileMapper> booksellerProfileMapperProvider,
      Provider<UserPreferencesImpl> userPreferencesImplProvider) {
    // Stores the seven providers without calling any of them.
    return new ActivityRepositoryModule_FavoriteBooksellerRepositoryFactory(module, alvilioDatabaseProvider, booksellerProfileDatabaseMapperProvider, favoriteBooksellerAPIProvider, booksellerApiProvider, booksellerMapperProvider, booksellerProfileMapperProvider, userPreferencesImplProvider);
  }

  /**
   * Usable without providers when all seven values are at hand; a null module result throws a
   * NullPointerException instead of being returned.
   */
  public static FavoriteBooksellerRepository favoriteBooksellerRepository(
      ActivityRepositoryModule module, AlvilioDatabase alvilioDatabase,
      BooksellerSearchResultMapper booksellerProfileDatabaseMapper,
      FavoriteBooksellerAPI favoriteBooksellerAPI, BooksellerAPI booksellerApi,
      DatabaseBooksellerProfileMapper booksellerMapper,
      BooksellerProfileMapper booksellerProfileMapper, UserPreferencesImpl userPreferencesImpl) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.favoriteBooksellerRepository(alvilioDatabase, booksellerProfileDatabaseMapper, favoriteBooksellerAPI, booksellerApi, booksellerMapper, booksellerProfileMapper, userPreferencesImpl));
  }
}
