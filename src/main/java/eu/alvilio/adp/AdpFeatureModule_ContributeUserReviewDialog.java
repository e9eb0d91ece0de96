/*
 * Dagger module that registers a fragment-scoped subcomponent and binds its factory as an
 * AndroidInjector.Factory, so dagger-android can build an injector for the instance passed to
 * create.
 */
package eu.alvilio.adp;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = AdpFeatureModule_ContributeUserReviewDialog.UserReviewDialogSubcomponent.class)
public abstract class AdpFeatureModule_ContributeUserReviewDialog {
	private AdpFeatureModule_ContributeUserReviewDialog() {
	}

	@Binds
	abstract AndroidInjector.Factory bindAndroidInjectorFactory(
			UserReviewDialogSubcomponent.Factory factory
	);

	@FragmentScope
	@Subcomponent
	public interface UserReviewDialogSubcomponent extends AndroidInjector {
		@Override
		void inject(Object instance);

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory {
			@Override
			AndroidInjector create(@BindsInstance Object instance);
		}
	}
}
