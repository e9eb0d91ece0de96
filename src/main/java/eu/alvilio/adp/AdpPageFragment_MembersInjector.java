/*
 * Dagger members injector for AdpPageFragment that fills six fields after the fragment is
 * constructed. injectMembers first sets the five inherited base-fragment fields through the static
 * helpers of HiltBaseFragment_MembersInjector, then sets pagePresenter via injectPagePresenter.
 * Each provider is queried once per injectMembers call, so injecting the same fragment twice
 * replaces every field with whatever the providers return at that time.
 */
package eu.alvilio.adp;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AdpPageFragment_MembersInjector implements MembersInjector<AdpPageFragment> {
	private final Provider<TrackingFacade> trackingFacadeProvider;

	private final Provider<RxBus> eventBusProvider;

	private final Provider<Scheduler> mainThreadProvider;

	private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

	private final Provider<ComposeViewProvider> composeViewProvider;

	/**
	 * Supplies the only field that AdpPageFragment declares itself; the other five belong to the
	 * base fragment.
	 */
	private final Provider<AdpPagePresenter> pagePresenterProvider;

	public AdpPageFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
                                           Provider<RxBus> eventBusProvider,
                                           Provider<Scheduler> mainThreadProvider,
                                           Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
                                           Provider<ComposeViewProvider> composeViewProvider,
                                           Provider<AdpPagePresenter> pagePresenterProvider) {
		this.trackingFacadeProvider = trackingFacadeProvider;
		this.eventBusProvider = eventBusProvider;
		this.mainThreadProvider = mainThreadProvider;
		this.applicationPreferencesProvider = applicationPreferencesProvider;
		this.composeViewProvider = composeViewProvider;
		this.pagePresenterProvider = pagePresenterProvider;
	}

	/**
	 * Returns the injector through the MembersInjector interface, so callers see only that type.
	 */
	public static MembersInjector<AdpPageFragment> create(
            Provider<TrackingFacade> trackingFacadeProvider,
            Provider<RxBus> eventBusProvider,
            Provider<Scheduler> mainThreadProvider,
            Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            Provider<ComposeViewProvider> composeViewProvider,
            Provider<AdpPagePresenter> pagePresenterProvider
	) {
		return new AdpPageFragment_MembersInjector(trackingFacadeProvider, eventBusProvider,
                mainThreadProvider, applicationPreferencesProvider, composeViewProvider,
                pagePresenterProvider);
	}

	@Override
	public void injectMembers(AdpPageFragment instance) {
		// Base-class fields are set before the subclass field, in the same order as the
		// constructor parameters.
		HiltBaseFragment_MembersInjector.injectTrackingFacade(
				instance,
				trackingFacadeProvider.get()
		);
		HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
		HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
		HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance,
				applicationPreferencesProvider.get());
		HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance,
				composeViewProvider.get());
		injectPagePresenter(instance, pagePresenterProvider.get());
	}

	/**
	 * Writes the field directly, so pagePresenter must be visible from this package; being public
	 * and static, the method can also be called on its own to set only this field.
	 */
	public static void injectPagePresenter(AdpPageFragment instance, AdpPagePresenter pagePresenter) {
		instance.pagePresenter = pagePresenter;
	}
}
