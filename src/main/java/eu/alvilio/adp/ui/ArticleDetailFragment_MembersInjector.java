/*
 * Fills the four dependency fields of an ArticleDetailFragment. The instance keeps one Provider
 * per dependency, and injectMembers asks each one for a value and hands it to a static setter that
 * writes the fragment's field. The static setters can also be called on their own to set a single
 * field, and create simply wraps the constructor.
 */
package eu.alvilio.adp.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<ArticleDetailNavigator> articleDetailNavigatorProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public ArticleDetailFragment_MembersInjector(
      Provider<ArticleDetailNavigator> articleDetailNavigatorProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<FeatureConfig> featureConfigProvider) {
    this.articleDetailNavigatorProvider = articleDetailNavigatorProvider;
    this.composeViewProvider = composeViewProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<ArticleDetailNavigator> articleDetailNavigatorProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new ArticleDetailFragment_MembersInjector(articleDetailNavigatorProvider, composeViewProvider, trackingFacadeProvider, featureConfigProvider);
  }

  /**
   * Each provider is asked right before its own field is written, in this order: navigator,
   * Compose view provider, tracking facade, feature config. If a provider throws, the earlier
   * fields stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    injectArticleDetailNavigator(instance, articleDetailNavigatorProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectFeatureConfig(instance, featureConfigProvider.get());
  }

  public static void injectArticleDetailNavigator(ArticleDetailFragment instance,
      ArticleDetailNavigator articleDetailNavigator) {
    // Direct field writes work only because this class shares the fragment's package, so these
    // target fields cannot be private.
    instance.articleDetailNavigator = articleDetailNavigator;
  }

  public static void injectComposeViewProvider(ArticleDetailFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectFeatureConfig(ArticleDetailFragment instance,
      FeatureConfig featureConfig) {
    instance.featureConfig = featureConfig;
  }

  public static void injectTrackingFacade(ArticleDetailFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }
}
