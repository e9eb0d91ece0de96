/*
 * Maps the concrete TokenInfoRepositoryImpl onto the TokenInfoRepository interface for Dagger.
 * Each get() obtains an implementation from its provider and routes it through
 * AppRepositoryModule.tokenInfoRepository. The return value, after a null check, is what gets
 * injected.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.repository.TokenInfoRepositoryImpl;
import eu.alvilio.domain.repository.TokenInfoRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_TokenInfoRepositoryFactory implements Factory<TokenInfoRepository> {
    private final AppRepositoryModule module;
    
    /**
     * Whether TokenInfoRepositoryImpl is shared or created per call is decided by its own binding,
     * not by this factory.
     */
    private final Provider<TokenInfoRepositoryImpl> tokenInfoRepositoryImplProvider;
    
    public AppRepositoryModule_TokenInfoRepositoryFactory(AppRepositoryModule module,
            Provider<TokenInfoRepositoryImpl> tokenInfoRepositoryImplProvider) {
        this.module = module;
        this.tokenInfoRepositoryImplProvider = tokenInfoRepositoryImplProvider;
    }
    
    @Override
    public TokenInfoRepository get() {
        return tokenInfoRepository(module, tokenInfoRepositoryImplProvider.get());
    }
    
    public static AppRepositoryModule_TokenInfoRepositoryFactory create(AppRepositoryModule module,
            Provider<TokenInfoRepositoryImpl> tokenInfoRepositoryImplProvider) {
        return new AppRepositoryModule_TokenInfoRepositoryFactory(module, tokenInfoRepositoryImplProvider);
    }
    
    public static TokenInfoRepository tokenInfoRepository(AppRepositoryModule instance,
            TokenInfoRepositoryImpl tokenInfoRepositoryImpl) {
        // A null from the module is turned into a NullPointerException rather than returned.
        return Preconditions.checkNotNull(instance.tokenInfoRepository(tokenInfoRepositoryImpl));
    }
}
