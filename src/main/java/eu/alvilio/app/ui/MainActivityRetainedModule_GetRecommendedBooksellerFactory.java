/*
 * Exposes the concrete GetRecommendedBookseller use case under the generic type
 * ParameterlessSingleUseCase<List<RecommendedBookseller>>. It does this by passing the use case
 * through MainActivityRetainedModule.getRecommendedBookseller. Consumers can therefore request the
 * generic interface rather than the concrete class.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.interactor.malibu.GetRecommendedBookseller;
import eu.alvilio.domain.model.RecommendedBookseller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityRetainedModule_GetRecommendedBooksellerFactory implements Factory<ParameterlessSingleUseCase<List<RecommendedBookseller>>> {
  private final MainActivityRetainedModule module;

  private final Provider<GetRecommendedBookseller> useCaseProvider;

  public MainActivityRetainedModule_GetRecommendedBooksellerFactory(
      MainActivityRetainedModule module,
      Provider<GetRecommendedBookseller> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParameterlessSingleUseCase<List<RecommendedBookseller>> get() {
    // The concrete use case is taken from its provider on each call. The module then decides what
    // object is returned under the generic type.
    return getRecommendedBookseller(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_GetRecommendedBooksellerFactory create(
      MainActivityRetainedModule module,
      Provider<GetRecommendedBookseller> useCaseProvider) {
    return new MainActivityRetainedModule_GetRecommendedBooksellerFactory(module, useCaseProvider);
  }

  public static ParameterlessSingleUseCase<List<RecommendedBookseller>> getRecommendedBookseller(
      MainActivityRetainedModule instance, GetRecommendedBookseller useCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // generic binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.getRecommendedBookseller(useCase));
  }
}
