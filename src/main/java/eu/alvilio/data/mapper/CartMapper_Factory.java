/*
 * Creates CartMapper objects, which receive the Bootstrap domain model rather than another mapper.
 */
package eu.alvilio.data.mapper;

import eu.alvilio.domain.model.Bootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartMapper_Factory implements Factory<CartMapper> {
  private final Provider<Bootstrap> bootstrapProvider;

  @Override
  public CartMapper get() {
    // Bootstrap is read from the provider on every get, so a CartMapper built later receives
    // whatever Bootstrap the provider yields at that time.
    return newInstance(bootstrapProvider.get());
  }

  public CartMapper_Factory(Provider<Bootstrap> bootstrapProvider) {
    this.bootstrapProvider = bootstrapProvider;
  }

  public static CartMapper_Factory create(Provider<Bootstrap> bootstrapProvider) {
    return new CartMapper_Factory(bootstrapProvider);
  }

  public static CartMapper newInstance(Bootstrap bootstrap) {
    return new CartMapper(bootstrap);
  }
}
