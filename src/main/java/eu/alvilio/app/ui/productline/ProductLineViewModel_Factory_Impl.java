package eu.alvilio.app.ui.productline;

import S4.e_2;
import S4.h_2;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

public final class ProductLineViewModel_Factory_Impl implements ProductLineViewModel.Factory {
  private final ProductLineViewModel_Factory delegateFactory;

  /**
   * Package-private, so other packages obtain an instance only through the static methods.
   */
  ProductLineViewModel_Factory_Impl(ProductLineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductLineViewModel create(J_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap a new impl around the same delegate and differ only in their declared
   * return type.
   */
  public static Provider<ProductLineViewModel.Factory> create(
      ProductLineViewModel_Factory delegateFactory) {
    return e_2.a(new ProductLineViewModel_Factory_Impl(delegateFactory));
  }

  public static h_2 createFactoryProvider(
      ProductLineViewModel_Factory delegateFactory) {
    return e_2.a(new ProductLineViewModel_Factory_Impl(delegateFactory));
  }
}
