/*
 * Builds FormatSelectionStateHolder instances from four injected providers: a price mapper, an
 * icon-mapping use case, a color-circle mapper and a SavedStateHandle. get resolves each provider
 * and forwards the values through newInstance, which is the only place here that calls the
 * constructor; create only wraps the providers in a new factory. Argument order matters at every
 * step, because the constructor takes the four values by position in that same order.
 */
package eu.alvilio.adp.ui.formatselection;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatSelectionStateHolder_Factory implements Factory<FormatSelectionStateHolder> {
  private final Provider<UiPriceMapper> uiPriceMapperProvider;

  private final Provider<GroupIdentNoIconMappingUseCase> groupIdentNoIconMappingUseCaseProvider;

  private final Provider<ArticleColorCircleViewStateMapper> articleColorCircleViewStateMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FormatSelectionStateHolder_Factory(Provider<UiPriceMapper> uiPriceMapperProvider,
      Provider<GroupIdentNoIconMappingUseCase> groupIdentNoIconMappingUseCaseProvider,
      Provider<ArticleColorCircleViewStateMapper> articleColorCircleViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.uiPriceMapperProvider = uiPriceMapperProvider;
    this.groupIdentNoIconMappingUseCaseProvider = groupIdentNoIconMappingUseCaseProvider;
    this.articleColorCircleViewStateMapperProvider = articleColorCircleViewStateMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FormatSelectionStateHolder get() {
    // Each provider is resolved once per get, in declaration order, so each call builds a new
    // holder from whatever the providers return at that moment. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(uiPriceMapperProvider.get(), groupIdentNoIconMappingUseCaseProvider.get(), articleColorCircleViewStateMapperProvider.get(), savedStateHandleProvider.get());
  }

  public static FormatSelectionStateHolder_Factory create(
      Provider<UiPriceMapper> uiPriceMapperProvider,
      Provider<GroupIdentNoIconMappingUseCase> groupIdentNoIconMappingUseCaseProvider,
      Provider<ArticleColorCircleViewStateMapper> articleColorCircleViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FormatSelectionStateHolder_Factory(uiPriceMapperProvider, groupIdentNoIconMappingUseCaseProvider, articleColorCircleViewStateMapperProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a holder directly, without going
   * through the providers.
   */
  public static FormatSelectionStateHolder newInstance(UiPriceMapper uiPriceMapper,
      GroupIdentNoIconMappingUseCase groupIdentNoIconMappingUseCase,
      ArticleColorCircleViewStateMapper articleColorCircleViewStateMapper,
      SavedStateHandle savedStateHandle) {
    return new FormatSelectionStateHolder(uiPriceMapper, groupIdentNoIconMappingUseCase, articleColorCircleViewStateMapper, savedStateHandle);
  }
}
