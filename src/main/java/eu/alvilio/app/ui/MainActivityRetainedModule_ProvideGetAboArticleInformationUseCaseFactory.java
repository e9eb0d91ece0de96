/*
 * Exposes the concrete GetAboArticleInformationUseCase as a SingleUseCase that maps an
 * AboArticleInformationParameter to AboInformation. get() obtains the concrete use case from its
 * provider and passes it to the module, whose return value is checked for null before callers see
 * it.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.shoppingcart.AboArticleInformationParameter;
import eu.alvilio.domain.interactor.shoppingcart.GetAboArticleInformationUseCase;
import eu.alvilio.domain.model.aboshop.AboInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Code that depends on this binding sees only the SingleUseCase type, not the concrete class the
 * module receives.
 */
public final class MainActivityRetainedModule_ProvideGetAboArticleInformationUseCaseFactory implements Factory<SingleUseCase<AboInformation, AboArticleInformationParameter>> {
  private final MainActivityRetainedModule module;

  private final Provider<GetAboArticleInformationUseCase> useCaseProvider;

  public MainActivityRetainedModule_ProvideGetAboArticleInformationUseCaseFactory(
      MainActivityRetainedModule module,
      Provider<GetAboArticleInformationUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SingleUseCase<AboInformation, AboArticleInformationParameter> get() {
    return provideGetAboArticleInformationUseCase(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_ProvideGetAboArticleInformationUseCaseFactory create(
      MainActivityRetainedModule module,
      Provider<GetAboArticleInformationUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_ProvideGetAboArticleInformationUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Static, so it can be called with a module and use case directly; a null from the module throws
   * a NullPointerException.
   */
  public static SingleUseCase<AboInformation, AboArticleInformationParameter> provideGetAboArticleInformationUseCase(
      MainActivityRetainedModule instance, GetAboArticleInformationUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAboArticleInformationUseCase(useCase));
  }
}
