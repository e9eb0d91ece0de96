/*
 * Dagger module that registers a fragment-scoped subcomponent using AdpPresenterModule and binds
 * its factory as the AndroidInjector.Factory used by dagger-android.
 */
package eu.alvilio.adp;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.adp.view.injection.AdpPresenterModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(
		subcomponents = AdpFeatureModule_ContributesAdpPageFragment.AdpPageFragmentSubcomponent.class
)
public abstract class AdpFeatureModule_ContributesAdpPageFragment {
	/**
	 * Private and abstract, so the class cannot be instantiated; Dagger reads only its annotations
	 * and the abstract binding.
	 */
	private AdpFeatureModule_ContributesAdpPageFragment() {
	}

	@Binds
	abstract AndroidInjector.Factory bindAndroidInjectorFactory(
			AdpPageFragmentSubcomponent.Factory factory
	);


	@FragmentScope
	@Subcomponent(
			modules = {
					AdpPresenterModule.class
			}
	)
	public interface AdpPageFragmentSubcomponent extends AndroidInjector {
		@Override
		void inject(Object instance);

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory {
			/**
			 * The instance given to create is bound in the subcomponent's graph.
			 */
			@Override
			AndroidInjector create(@BindsInstance Object instance);
		}
	}
}
