/*
 * Builds CartRepositoryImpl objects from a Moshi instance, a CartAPI, a CartMapper and a
 * UserPreferences. The factory stores the four providers. Each get() pulls one value from each, in
 * that order, and passes them through newInstance to the repository constructor. No repository is
 * kept, so each get() produces a separate one.
 */
package eu.alvilio.data.repository;

import com.squareup.moshi.Moshi;

import eu.alvilio.data.mapper.CartMapper;
import eu.alvilio.data.remote.cart.CartAPI;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<CartAPI> cartAPIProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * Supplies the fourth and last constructor argument.
   */
  private final Provider<UserPreferences> userPrefsProvider;

  public CartRepositoryImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<CartAPI> cartAPIProvider, Provider<CartMapper> cartMapperProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.moshiProvider = moshiProvider;
    this.cartAPIProvider = cartAPIProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Queries each provider once per call; a null result goes to the constructor unchecked.
    return newInstance(moshiProvider.get(), cartAPIProvider.get(), cartMapperProvider.get(), userPrefsProvider.get());
  }

  public static CartRepositoryImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<CartAPI> cartAPIProvider, Provider<CartMapper> cartMapperProvider,
      Provider<UserPreferences> userPrefsProvider) {
    return new CartRepositoryImpl_Factory(moshiProvider, cartAPIProvider, cartMapperProvider, userPrefsProvider);
  }

  /**
   * Lets callers with ready values skip the providers; the four parameter types are all distinct,
   * so a wrong order does not compile.
   */
  public static CartRepositoryImpl newInstance(Moshi moshi, CartAPI cartAPI, CartMapper cartMapper,
      UserPreferences userPrefs) {
    return new CartRepositoryImpl(moshi, cartAPI, cartMapper, userPrefs);
  }
}
