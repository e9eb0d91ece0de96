/*
 * Declares a Dagger subcomponent, built with ArticleResultListFragmentModule in FragmentScope,
 * that injects the result list fragment. The @Binds method exposes its Factory as a plain
 * AndroidInjector.Factory.
 */
package eu.alvilio.app.ui.articleresultlist;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = ArticleResultFeatureModule_ContributeResultListFragment.ArticleResultListFragmentSubcomponent.class)
public abstract class ArticleResultFeatureModule_ContributeResultListFragment {
    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(ArticleResultListFragmentSubcomponent.Factory factory);

    private ArticleResultFeatureModule_ContributeResultListFragment() {
    }

    @Subcomponent(modules = {ArticleResultListFragmentModule.class})
    @FragmentScope
    public interface ArticleResultListFragmentSubcomponent extends AndroidInjector {
        @Override // dagger.android.AndroidInjector
        void inject(Object articleResultListFragment);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            AndroidInjector create(@BindsInstance Object articleResultListFragment);
        }
    }
}
