package eu.alvilio.app.ui.productline.child;

import S4.e_2;
import S4.h_2;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

public final class ProductLineChildViewModel_Factory_Impl implements ProductLineChildViewModel.Factory {
  private final ProductLineChildViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an instance only through the static methods
   * below.
   */
  ProductLineChildViewModel_Factory_Impl(ProductLineChildViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductLineChildViewModel create(J_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap a new impl around the same delegate; the declared return type is
   * their only difference.
   */
  public static Provider<ProductLineChildViewModel.Factory> create(
      ProductLineChildViewModel_Factory delegateFactory) {
    return e_2.a(new ProductLineChildViewModel_Factory_Impl(delegateFactory));
  }

  public static h_2 createFactoryProvider(
      ProductLineChildViewModel_Factory delegateFactory) {
    return e_2.a(new ProductLineChildViewModel_Factory_Impl(delegateFactory));
  }
}
