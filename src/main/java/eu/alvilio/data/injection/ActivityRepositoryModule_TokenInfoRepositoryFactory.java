/*
 * Turns a resolved TokenInfoRepositoryImpl into the TokenInfoRepository the module returns for it,
 * through the module's tokenInfoRepository method and a null check.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.TokenInfoRepositoryImpl;
import eu.alvilio.domain.repository.TokenInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_TokenInfoRepositoryFactory implements Factory<TokenInfoRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Requires a binding for the implementation class itself; this factory never builds it.
   */
  private final Provider<TokenInfoRepositoryImpl> tokenInfoRepositoryImplProvider;

  public ActivityRepositoryModule_TokenInfoRepositoryFactory(ActivityRepositoryModule module,
      Provider<TokenInfoRepositoryImpl> tokenInfoRepositoryImplProvider) {
    this.module = module;
    this.tokenInfoRepositoryImplProvider = tokenInfoRepositoryImplProvider;
  }

  @Override
  public TokenInfoRepository get() {
    // Fetches the implementation afresh on every call and keeps nothing, so sharing depends on the
    // provider and the module.
    return tokenInfoRepository(module, tokenInfoRepositoryImplProvider.get());
  }

  public static ActivityRepositoryModule_TokenInfoRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<TokenInfoRepositoryImpl> tokenInfoRepositoryImplProvider) {
    return new ActivityRepositoryModule_TokenInfoRepositoryFactory(module, tokenInfoRepositoryImplProvider);
  }

  public static TokenInfoRepository tokenInfoRepository(ActivityRepositoryModule instance,
      TokenInfoRepositoryImpl tokenInfoRepositoryImpl) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.tokenInfoRepository(tokenInfoRepositoryImpl));
  }
}
