/*
 * Assembles a FavoriteBooksellerRepository from the database, a favourites API, a bookseller API,
 * three mappers and the user preferences by passing them to the module's
 * favoriteBooksellerRepository method. The factory stores one provider per dependency; get pulls a
 * value from each, in constructor order, and forwards all seven to the static helper, which
 * rejects a null from the module. create and the constructor take the same eight arguments in the
 * same order.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.mapper.BooksellerSearchResultMapper;
import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper;
import eu.alvilio.data.remote.bookseller.BooksellerAPI;
import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_FavoriteBooksellerRepositoryFactory implements Factory<FavoriteBooksellerRepository> {
  private final AppRepositoryModule module;

  private final Provider<AlvilioDatabase> alvilioDatabaseProvider;

  /**
   * Yields a BooksellerSearchResultMapper, which the module receives as its second argument, right
   * after the database.
   */
  private final Provider<BooksellerSearchResultMapper> booksellerProfileDatabaseMapperProvider;

  private final Provider<FavoriteBooksellerAPI> favoriteBooksellerAPIProvider;

  private final Provider<BooksellerAPI> booksellerApiProvider;

  /**
   * Yields the DatabaseBooksellerProfileMapper that the module receives sixth, separate from the
   * BooksellerProfileMapper that follows it.
   */
  private final Provider<DatabaseBooksellerProfileMapper> booksellerMapperProvider;

  private final Provider<BooksellerProfileMapper> booksellerProfileMapperProvider;

  /**
   * Typed as the concrete UserPreferencesImpl, so the binding that satisfies it must supply that
   * class rather than an interface.
   */
  private final Provider<UserPreferencesImpl> userPreferencesImplProvider;

  public AppRepositoryModule_FavoriteBooksellerRepositoryFactory(AppRepositoryModule module,
      Provider<AlvilioDatabase> alvilioDatabaseProvider,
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
    // Arguments are evaluated left to right, so the database provider is queried first and the
    // preferences provider last; a provider that throws stops the call before the module is
    // reached, and no repository is kept between calls.
    return favoriteBooksellerRepository(module, alvilioDatabaseProvider.get(), booksellerProfileDatabaseMapperProvider.get(), favoriteBooksellerAPIProvider.get(), booksellerApiProvider.get(), booksellerMapperProvider.get(), booksellerProfileMapperProvider.get(), userPreferencesImplProvider.get());
  }

  public static AppRepositoryModule_FavoriteBooksellerRepositoryFactory create(
      AppRepositoryModule module, Provider<AlvilioDatabase> alvilioDatabaseProvider,
      Provider<BooksellerSearchResultMapper> booksellerProfileDatabaseMapperProvider,
      Provider<FavoriteBooksellerAPI> favoriteBooksellerAPIProvider,
      Provider<BooksellerAPI> booksellerApiProvider,
      Provider<DatabaseBooksellerProfileMapper> booksellerMapperProvider,
      Provider<BooksellerProfileMapper> booksellerProfileMapperProvider,
      Provider<UserPreferencesImpl> userPreferencesImplProvider) {
    // Each of the seven providers has a distinct type argument, so a misordered call fails to
    // compile rather than mixing up dependencies.
    return new AppRepositoryModule_FavoriteBooksellerRepositoryFactory(module, alvilioDatabaseProvider, booksellerProfileDatabaseMapperProvider, favoriteBooksellerAPIProvider, booksellerApiProvider, booksellerMapperProvider, booksellerProfileMapperProvider, userPreferencesImplProvider);
  }

  /**
   * Arguments are positional and must match the module method's parameter order. The two mapper
   * parameters have different types, so swapping them would not compile.
   */
  public static FavoriteBooksellerRepository favoriteBooksellerRepository(AppRepositoryModule instance,
      AlvilioDatabase alvilioDatabase,
      BooksellerSearchResultMapper booksellerProfileDatabaseMapper,
      FavoriteBooksellerAPI favoriteBooksellerAPI, BooksellerAPI booksellerAPI,
      DatabaseBooksellerProfileMapper databaseBooksellerProfileMapper,
      BooksellerProfileMapper booksellerProfileMapper, UserPreferencesImpl userPreferences) {
    // The seven values go to the module unchanged and in the order received; only the result is
    // checked for null.
    return Preconditions.checkNotNullFromProvides(instance.favoriteBooksellerRepository(alvilioDatabase, booksellerProfileDatabaseMapper, favoriteBooksellerAPI, booksellerAPI, databaseBooksellerProfileMapper, booksellerProfileMapper, userPreferences));
  }
}
