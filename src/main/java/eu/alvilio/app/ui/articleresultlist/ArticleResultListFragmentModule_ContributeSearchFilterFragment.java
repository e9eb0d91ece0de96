/*
 * Declares a subcomponent in ChildFragmentScope that injects the filter dialog fragment. It has no
 * modules of its own, so every binding beyond the bound instance must come from the enclosing
 * component. The @Binds method exposes its Factory as AndroidInjector.Factory.
 */
package eu.alvilio.app.ui.articleresultlist;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

@Module(subcomponents = ArticleResultListFragmentModule_ContributeSearchFilterFragment.ArticleResultFilterDialogFragmentSubcomponent.class)
public abstract class ArticleResultListFragmentModule_ContributeSearchFilterFragment {
    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(ArticleResultFilterDialogFragmentSubcomponent.Factory factory);

    private ArticleResultListFragmentModule_ContributeSearchFilterFragment() {
    }

    @Subcomponent
    @ChildFragmentScope
    public interface ArticleResultFilterDialogFragmentSubcomponent extends AndroidInjector {
        @Override // dagger.android.AndroidInjector
        void inject(Object articleResultFilterDialogFragment);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            AndroidInjector create(@BindsInstance Object articleResultFilterDialogFragment);
        }
    }
}
