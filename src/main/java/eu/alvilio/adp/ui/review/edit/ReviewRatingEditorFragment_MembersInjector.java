/*
 * Fills the injectable fields of a ReviewRatingEditorFragment from six providers stored at
 * construction. Each injectMembers call asks every provider for a value once. The first five
 * values go to the base fragment's static setters in HiltBaseFragment_MembersInjector, and the
 * view model factory is written by this class's own setter.
 */
package eu.alvilio.adp.ui.review.edit;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Injects the dependencies of a ReviewRatingEditorFragment instance.
 */
public final class ReviewRatingEditorFragment_MembersInjector implements MembersInjector<ReviewRatingEditorFragment> {
	@Override
	public void injectMembers(ReviewRatingEditorFragment instance) {
		// Inherited fields are set before the fragment's own field, and each provider's get() is
		// called at this point, not when the injector is built.
		HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
		HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
		HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
		HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
		HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
		// viewModelFactory is the only field this injector sets itself; the other five belong to
		// the base fragment's injector.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	private final Provider<TrackingFacade> trackingFacadeProvider;

	private final Provider<RxBus> eventBusProvider;

	private final Provider<Scheduler> mainThreadProvider;

	private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

	private final Provider<ComposeViewProvider> composeViewProvider;

	private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

	/**
	 * Providers are only stored here. Nothing is resolved until injectMembers runs, so one
	 * injector can serve several fragments, each getting values as the providers return them then.
	 */
	public ReviewRatingEditorFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider, Provider<ApplicationPreferencesRepository> applicationPreferencesProvider, Provider<ComposeViewProvider> composeViewProvider, Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
		this.trackingFacadeProvider = trackingFacadeProvider;
		this.eventBusProvider = eventBusProvider;
		this.mainThreadProvider = mainThreadProvider;
		this.applicationPreferencesProvider = applicationPreferencesProvider;
		this.composeViewProvider = composeViewProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Static entry point equivalent to the constructor, returning the injector typed as the
	 * MembersInjector interface.
	 */
	public static MembersInjector<ReviewRatingEditorFragment> create(Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider, Provider<ApplicationPreferencesRepository> applicationPreferencesProvider, Provider<ComposeViewProvider> composeViewProvider, Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
		return new ReviewRatingEditorFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider);
	}

	/**
	 * Static so a caller can set the field without an injector instance. It assigns the field
	 * directly, which works because the fragment is in the same package and the field is not
	 * private.
	 */
	public static void injectViewModelFactory(ReviewRatingEditorFragment instance,
			InjectingSavedStateViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
