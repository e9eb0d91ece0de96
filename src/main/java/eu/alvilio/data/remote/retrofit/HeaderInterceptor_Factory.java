/*
 * Supplies HeaderInterceptor instances for Dagger. The single GetRestHeaderUseCase provider is
 * stored at construction and read on each get(), and its value goes straight to the
 * HeaderInterceptor constructor via newInstance.
 */
package eu.alvilio.data.remote.retrofit;

import eu.alvilio.domain.interactor.web.GetRestHeaderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<GetRestHeaderUseCase> restHeaderUseCaseProvider;

  public HeaderInterceptor_Factory(Provider<GetRestHeaderUseCase> restHeaderUseCaseProvider) {
    this.restHeaderUseCaseProvider = restHeaderUseCaseProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // This class caches nothing, so two get() calls give two distinct interceptors.
    return newInstance(restHeaderUseCaseProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<GetRestHeaderUseCase> restHeaderUseCaseProvider) {
    return new HeaderInterceptor_Factory(restHeaderUseCaseProvider);
  }

  public static HeaderInterceptor newInstance(GetRestHeaderUseCase getRestHeaderUseCase) {
    return new HeaderInterceptor(getRestHeaderUseCase);
  }
}
