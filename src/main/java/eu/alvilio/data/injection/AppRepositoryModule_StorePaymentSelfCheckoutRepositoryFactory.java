/*
 * Provides a StorePaymentSelfCheckoutRepository for Dagger by handing a SelfCheckoutAPI to the
 * module method of the same capitalised name. Each get() resolves the API and delegates to the
 * static method, which adds a null check.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI;
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory implements Factory<StorePaymentSelfCheckoutRepository> {
    private final AppRepositoryModule module;
    
    private final Provider<SelfCheckoutAPI> selfCheckoutAPIProvider;
    
    public AppRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory(
            AppRepositoryModule module, Provider<SelfCheckoutAPI> selfCheckoutAPIProvider) {
        this.module = module;
        this.selfCheckoutAPIProvider = selfCheckoutAPIProvider;
    }
    
    @Override
    public StorePaymentSelfCheckoutRepository get() {
        // The capitalised name here is a static method call, not a constructor. There is no new,
        // and Java keeps method names apart from type names, so a method can share its return
        // type's name.
        return StorePaymentSelfCheckoutRepository(module, selfCheckoutAPIProvider.get());
    }
    
    public static AppRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory create(
            AppRepositoryModule module,
            Provider<SelfCheckoutAPI> selfCheckoutAPIProvider) {
        return new AppRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory(module, selfCheckoutAPIProvider);
    }
    
    public static StorePaymentSelfCheckoutRepository StorePaymentSelfCheckoutRepository(
            AppRepositoryModule instance, SelfCheckoutAPI selfCheckoutAPI) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(instance.StorePaymentSelfCheckoutRepository(selfCheckoutAPI));
    }
}
