/*
 * Dagger members injector that sets FormatSelectionDialog's getArticlesUseCase field.
 * injectMembers takes a new value from the provider on each call, while the static
 * injectGetArticlesUseCase lets callers assign one directly. The field is written directly, so it
 * cannot be private.
 */
package eu.alvilio.ui.formatselection;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.article.GetArticlesUseCase;

import javax.inject.Provider;

public final class FormatSelectionDialog_MembersInjector implements MembersInjector<FormatSelectionDialog> {
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public FormatSelectionDialog_MembersInjector(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  public static MembersInjector<FormatSelectionDialog> create(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new FormatSelectionDialog_MembersInjector(getArticlesUseCaseProvider);
  }

  @Override
  public void injectMembers(FormatSelectionDialog instance) {
    injectGetArticlesUseCase(instance, getArticlesUseCaseProvider.get());
  }

  public static void injectGetArticlesUseCase(FormatSelectionDialog instance,
      GetArticlesUseCase getArticlesUseCase) {
    instance.getArticlesUseCase = getArticlesUseCase;
  }
}
