/*
 * Declares a Dagger subcomponent that injects the empty-result fragment using
 * ArticleResultEmptyModule in FragmentScope. The @Binds method exposes the subcomponent's Factory
 * as a plain AndroidInjector.Factory, so it can be requested by that type.
 */
package eu.alvilio.app.ui.articleresultlist;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = ArticleResultFeatureModule_ContributeEmptyFragment.ArticleResultEmptyFragmentSubcomponent.class)
public abstract class ArticleResultFeatureModule_ContributeEmptyFragment {
    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(ArticleResultEmptyFragmentSubcomponent.Factory factory);

    private ArticleResultFeatureModule_ContributeEmptyFragment() {
    }

    @Subcomponent(modules = {ArticleResultEmptyModule.class})
    @FragmentScope
    public interface ArticleResultEmptyFragmentSubcomponent extends AndroidInjector {
        @Override // dagger.android.AndroidInjector
        void inject(Object articleResultEmptyFragment);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            AndroidInjector create(@BindsInstance Object articleResultEmptyFragment);
        }
    }
}
