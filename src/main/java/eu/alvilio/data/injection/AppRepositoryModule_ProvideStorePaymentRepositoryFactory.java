/*
 * Supplies StorePaymentPreferencesRepository instances for Dagger by asking AppRepositoryModule to
 * build one from an Android Context. Each get() resolves the Context from its provider and hands
 * it, with the module, to the static provideStorePaymentRepository, which rejects a null result.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideStorePaymentRepositoryFactory implements Factory<StorePaymentPreferencesRepository> {
    private final AppRepositoryModule module;
    
    private final Provider<Context> contextProvider;
    
    public AppRepositoryModule_ProvideStorePaymentRepositoryFactory(AppRepositoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public StorePaymentPreferencesRepository get() {
        // The Context is fetched here, on every call, rather than stored when the factory is
        // created.
        return provideStorePaymentRepository(module, contextProvider.get());
    }
    
    public static AppRepositoryModule_ProvideStorePaymentRepositoryFactory create(AppRepositoryModule module,
            Provider<Context> contextProvider) {
        return new AppRepositoryModule_ProvideStorePaymentRepositoryFactory(module, contextProvider);
    }
    
    public static StorePaymentPreferencesRepository provideStorePaymentRepository(AppRepositoryModule instance,
            Context context) {
        // Preconditions.checkNotNull throws NullPointerException if the module method returns
        // null, so callers never receive a null repository.
        return Preconditions.checkNotNull(instance.provideStorePaymentRepository(context));
    }
}
