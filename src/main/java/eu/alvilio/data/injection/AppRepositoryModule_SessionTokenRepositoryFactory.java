/*
 * Exposes SessionTokenRepositoryImpl as the SessionTokenRepository interface for Dagger. Each
 * get() takes an implementation instance from its provider and passes it through
 * AppRepositoryModule.sessionTokenRepository. Whatever the module returns, whether the same object
 * or another, is what injection sites receive.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.repository.SessionTokenRepositoryImpl;
import eu.alvilio.domain.repository.SessionTokenRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_SessionTokenRepositoryFactory implements Factory<SessionTokenRepository> {
    private final AppRepositoryModule module;
    
    /**
     * Supplies the concrete implementation; whether each get() yields a new or a shared instance
     * depends on how SessionTokenRepositoryImpl is bound.
     */
    private final Provider<SessionTokenRepositoryImpl> sessionTokenRepositoryImplProvider;
    
    public AppRepositoryModule_SessionTokenRepositoryFactory(AppRepositoryModule module,
            Provider<SessionTokenRepositoryImpl> sessionTokenRepositoryImplProvider) {
        this.module = module;
        this.sessionTokenRepositoryImplProvider = sessionTokenRepositoryImplProvider;
    }
    
    @Override
    public SessionTokenRepository get() {
        return sessionTokenRepository(module, sessionTokenRepositoryImplProvider.get());
    }
    
    public static AppRepositoryModule_SessionTokenRepositoryFactory create(AppRepositoryModule module,
            Provider<SessionTokenRepositoryImpl> sessionTokenRepositoryImplProvider) {
        return new AppRepositoryModule_SessionTokenRepositoryFactory(module, sessionTokenRepositoryImplProvider);
    }
    
    public static SessionTokenRepository sessionTokenRepository(AppRepositoryModule instance,
            SessionTokenRepositoryImpl sessionTokenRepositoryImpl) {
        // A null from the module triggers a NullPointerException here.
        return Preconditions.checkNotNull(instance.sessionTokenRepository(sessionTokenRepositoryImpl));
    }
}
