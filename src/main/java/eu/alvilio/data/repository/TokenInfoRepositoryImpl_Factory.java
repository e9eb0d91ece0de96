/*
 * Supplies TokenInfoRepositoryImpl instances to Dagger by combining six providers: the token-info
 * API, a token-info mapper, Moshi, the OAuth token repository, an event bus and a bootstrap model.
 * The providers are captured once at construction and never change. Each get() pulls a value from
 * every provider and passes the values through newInstance to the repository constructor. The
 * create method and the public constructor are interchangeable ways to build the factory.
 */
package eu.alvilio.data.repository;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import eu.alvilio.data.mapper.OAuthTokenInfoMapper;
import eu.alvilio.data.remote.authentication.TokenInfoAPI;
import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.util.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenInfoRepositoryImpl_Factory implements Factory<TokenInfoRepositoryImpl> {
  private final Provider<TokenInfoAPI> tokenInfoAPIProvider;

  private final Provider<OAuthTokenInfoMapper> tokenInfoMapperProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public TokenInfoRepositoryImpl_Factory(Provider<TokenInfoAPI> tokenInfoAPIProvider,
      Provider<OAuthTokenInfoMapper> tokenInfoMapperProvider, Provider<Moshi> moshiProvider,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<Bootstrap> bootstrapProvider) {
    this.tokenInfoAPIProvider = tokenInfoAPIProvider;
    this.tokenInfoMapperProvider = tokenInfoMapperProvider;
    this.moshiProvider = moshiProvider;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public TokenInfoRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the six providers are queried in field
    // order. Every get() builds a separate repository and never hands back an earlier one.
    return newInstance(tokenInfoAPIProvider.get(), tokenInfoMapperProvider.get(), moshiProvider.get(), oAuthTokenRepositoryProvider.get(), eventBusProvider.get(), bootstrapProvider.get());
  }

  public static TokenInfoRepositoryImpl_Factory create(Provider<TokenInfoAPI> tokenInfoAPIProvider,
      Provider<OAuthTokenInfoMapper> tokenInfoMapperProvider, Provider<Moshi> moshiProvider,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<Bootstrap> bootstrapProvider) {
    return new TokenInfoRepositoryImpl_Factory(tokenInfoAPIProvider, tokenInfoMapperProvider, moshiProvider, oAuthTokenRepositoryProvider, eventBusProvider, bootstrapProvider);
  }

  // Static path for callers that already hold all six dependencies. It does not touch any provider
  // and only forwards the values to the constructor in the same order.
  public static TokenInfoRepositoryImpl newInstance(TokenInfoAPI tokenInfoAPI,
      OAuthTokenInfoMapper tokenInfoMapper, Moshi moshi,
      OAuthTokenRepository oAuthTokenRepository, EventBus eventBus, Bootstrap bootstrap) {
    return new TokenInfoRepositoryImpl(tokenInfoAPI, tokenInfoMapper, moshi, oAuthTokenRepository, eventBus, bootstrap);
  }
}
