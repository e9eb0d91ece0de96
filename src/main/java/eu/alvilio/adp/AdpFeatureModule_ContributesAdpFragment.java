/*
 * Dagger module that registers a fragment-scoped subcomponent built with AdpFragmentModule and
 * binds its factory as an AndroidInjector.Factory; dagger-android calls create with the instance
 * and then calls inject on the result.
 */
package eu.alvilio.adp;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.adp.pager.AdpFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(
		subcomponents = AdpFeatureModule_ContributesAdpFragment.AdpFragmentSubcomponent.class
)
public abstract class AdpFeatureModule_ContributesAdpFragment {
	private AdpFeatureModule_ContributesAdpFragment() {
	}


	@Binds
	abstract AndroidInjector.Factory bindAndroidInjectorFactory(
            AdpFragmentSubcomponent.Factory factory
	);


	@FragmentScope
	@Subcomponent(
			modules = {
					AdpFragmentModule.class
			}
	)
	public interface AdpFragmentSubcomponent extends
			AndroidInjector {
		@Override
		void inject(Object instance);

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory {
			@Override
			AndroidInjector create(
					@BindsInstance Object instance
			);
		}
	}
}
