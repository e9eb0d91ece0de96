/*
 * Supplies the ADP opener for dependency injection by delegating to NavigationModule, which
 * receives the fragment manager, the feature config and the article detail opener. The abstract
 * class holds no state; its static method is the entry point that does the work, and a null opener
 * from the module raises NullPointerException.
 */
package app.di2;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface;

public abstract class AdpOpenerModule implements dagger.internal.Factory<AdpOpenerInterface> {

    /**
     * Arguments go to NavigationModule.provideAdpOpener in declared order, and the result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AdpOpenerInterface provideAdpOpener(
            NavigationModule navigationModule,
            androidx.fragment.app.FragmentManager fragment,
            FeatureConfig featureConfig,
            ArticleDetailFragmentOpenerInterface articleDetailFragmentOpener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideAdpOpener(
                        fragment,
                        featureConfig,
                        articleDetailFragmentOpener));
    }
}
