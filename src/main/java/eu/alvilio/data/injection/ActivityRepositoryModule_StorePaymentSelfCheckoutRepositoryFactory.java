/*
 * Supplies StorePaymentSelfCheckoutRepository instances by resolving a SelfCheckoutAPI and passing
 * it to the module method named StorePaymentSelfCheckoutRepository, with a null check on the
 * result.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI;
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory implements Factory<StorePaymentSelfCheckoutRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<SelfCheckoutAPI> selfCheckoutAPIProvider;

  public ActivityRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory(
      ActivityRepositoryModule module, Provider<SelfCheckoutAPI> selfCheckoutAPIProvider) {
    this.module = module;
    this.selfCheckoutAPIProvider = selfCheckoutAPIProvider;
  }

  @Override
  public StorePaymentSelfCheckoutRepository get() {
    // This call resolves to the static method below, not to a constructor; Java keeps method names
    // and type names apart, so the method may share the interface's name.
    return StorePaymentSelfCheckoutRepository(module, selfCheckoutAPIProvider.get());
  }

  public static StorePaymentSelfCheckoutRepository StorePaymentSelfCheckoutRepository(
      ActivityRepositoryModule instance, SelfCheckoutAPI selfCheckoutAPI) {
    return Preconditions.checkNotNullFromProvides(instance.StorePaymentSelfCheckoutRepository(selfCheckoutAPI));
  }

  /**
   * Placed after the static method here, unlike in the sibling factories; member order has no
   * effect on behaviour.
   */
  public static ActivityRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory create(
      ActivityRepositoryModule module, Provider<SelfCheckoutAPI> selfCheckoutAPIProvider) {
    return new ActivityRepositoryModule_StorePaymentSelfCheckoutRepositoryFactory(module, selfCheckoutAPIProvider);
  }
}
