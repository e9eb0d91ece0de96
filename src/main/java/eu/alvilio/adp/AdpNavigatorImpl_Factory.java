/*
 * Dagger factory that builds AdpNavigatorImpl from fourteen providers: the context, the fragment
 * manager, the tracking facade, a favourite-store use case and ten openers. The constructor only
 * stores the providers. get() resolves each one and passes the values to newInstance, which calls
 * the AdpNavigatorImpl constructor, so every get() returns a new navigator. create() is the static
 * way to build the factory, and newInstance() lets code that already holds the dependencies build
 * a navigator without providers. Argument order is the same across the constructor, create, get
 * and newInstance.
 */
package eu.alvilio.adp;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import eu.alvilio.adp.image.ArticleImagePagerOpener;
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface;
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import javax.inject.Provider;

public final class AdpNavigatorImpl_Factory implements Factory<AdpNavigatorImpl> {
	/**
	 * Providers are held unresolved; none is queried until get() runs, and then each is queried
	 * once per call.
	 */
	private final Provider<Context> contextProvider;

	/**
	 * Resolved again on every get(), so each navigator gets whatever manager this provider
	 * supplies at that moment.
	 */
	private final Provider<FragmentManager> fragmentManagerProvider;

	private final Provider<TrackingFacade> trackingFacadeProvider;

	private final Provider<StoreSelectorDialogOpenerInterface>
			storeSelectorDialogOpenerProvider;

	private final Provider<ArticleResultListOpenerInterface>
			articleResultListOpenerProvider;

	private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

	private final Provider<LoginOpenerInterface> loginOpenerProvider;

	private final Provider<BooksellerProfileOpenerInterface>
			booksellerProfileOpenerProvider;

	private final Provider<ShareArticleOpenerInterface> shareArticleOpenerProvider;

	/**
	 * The only opener that comes from the adp.image package rather than ui.navigation.
	 */
	private final Provider<ArticleImagePagerOpener> imagePagerOpenerProvider;

	private final Provider<AdpOpenerInterface> adpOpenerInterfaceProvider;

	private final Provider<InAppReadingOpenerInterface> inAppReadingOpenerProvider;

	private final Provider<AlternativeBillingInformationOpenerInterface>
			alternativeBillingInformationOpenerProvider;

	private final Provider<DeprecatedSetFavoriteStoreUseCaseByStore>
			setFavoriteStoreUseCaseProvider;

	/**
	 * Every parameter has a distinct Provider type, so passing two arguments in the wrong order
	 * fails to compile instead of wiring the wrong dependency.
	 */
	public AdpNavigatorImpl_Factory(
            Provider<Context> contextProvider,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<TrackingFacade> trackingFacadeProvider,
            Provider<StoreSelectorDialogOpenerInterface>
                    storeSelectorDialogOpenerProvider,
            Provider<ArticleResultListOpenerInterface>
                    articleResultListOpenerProvider,
            Provider<WebViewOpenerInterface> webViewOpenerProvider,
            Provider<LoginOpenerInterface> loginOpenerProvider,
            Provider<BooksellerProfileOpenerInterface>
                    booksellerProfileOpenerProvider,
            Provider<ShareArticleOpenerInterface> shareArticleOpenerProvider,
            Provider<ArticleImagePagerOpener> imagePagerOpenerProvider,
            Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
            Provider<InAppReadingOpenerInterface> inAppReadingOpenerProvider,
            Provider<AlternativeBillingInformationOpenerInterface>
                    alternativeBillingInformationOpenerProvider,
            Provider<DeprecatedSetFavoriteStoreUseCaseByStore>
                    setFavoriteStoreUseCaseProvider
	) {
		// Assignment only, with no null checks; a null provider surfaces as a NullPointerException
		// on the first get().
		this.contextProvider = contextProvider;
		this.fragmentManagerProvider = fragmentManagerProvider;
		this.trackingFacadeProvider = trackingFacadeProvider;
		this.storeSelectorDialogOpenerProvider = storeSelectorDialogOpenerProvider;
		this.articleResultListOpenerProvider = articleResultListOpenerProvider;
		this.webViewOpenerProvider = webViewOpenerProvider;
		this.loginOpenerProvider = loginOpenerProvider;
		this.booksellerProfileOpenerProvider = booksellerProfileOpenerProvider;
		this.shareArticleOpenerProvider = shareArticleOpenerProvider;
		this.imagePagerOpenerProvider = imagePagerOpenerProvider;
		this.adpOpenerInterfaceProvider = adpOpenerInterfaceProvider;
		this.inAppReadingOpenerProvider = inAppReadingOpenerProvider;
		this.alternativeBillingInformationOpenerProvider =
				alternativeBillingInformationOpenerProvider;
		this.setFavoriteStoreUseCaseProvider = setFavoriteStoreUseCaseProvider;
	}

	@Override
	public AdpNavigatorImpl get() {
		// Arguments are evaluated left to right, so the context provider is queried first and the
		// use-case provider last; if a provider throws, the build stops before the navigator's
		// constructor runs.
		return newInstance(
				contextProvider.get(),
				fragmentManagerProvider.get(),
				trackingFacadeProvider.get(),
				storeSelectorDialogOpenerProvider.get(),
				articleResultListOpenerProvider.get(),
				webViewOpenerProvider.get(),
				loginOpenerProvider.get(),
				booksellerProfileOpenerProvider.get(),
				shareArticleOpenerProvider.get(),
				imagePagerOpenerProvider.get(),
				adpOpenerInterfaceProvider.get(),
				inAppReadingOpenerProvider.get(),
				alternativeBillingInformationOpenerProvider.get(),
				setFavoriteStoreUseCaseProvider.get()
		);
	}

	/**
	 * Static counterpart of the constructor with no caching, so each call wraps the given
	 * providers in a new factory.
	 */
	public static AdpNavigatorImpl_Factory create(
            Provider<Context> contextProvider,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<TrackingFacade> trackingFacadeProvider,
            Provider<StoreSelectorDialogOpenerInterface>
                    storeSelectorDialogOpenerProvider,
            Provider<ArticleResultListOpenerInterface>
                    articleResultListOpenerProvider,
            Provider<WebViewOpenerInterface> webViewOpenerProvider,
            Provider<LoginOpenerInterface> loginOpenerProvider,
            Provider<BooksellerProfileOpenerInterface>
                    booksellerProfileOpenerProvider,
            Provider<ShareArticleOpenerInterface> shareArticleOpenerProvider,
            Provider<ArticleImagePagerOpener> imagePagerOpenerProvider,
            Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
            Provider<InAppReadingOpenerInterface> inAppReadingOpenerProvider,
            Provider<AlternativeBillingInformationOpenerInterface>
                    alternativeBillingInformationOpenerProvider,
            Provider<DeprecatedSetFavoriteStoreUseCaseByStore>
                    setFavoriteStoreUseCaseProvider
	) {
		return new AdpNavigatorImpl_Factory(
				contextProvider,
                fragmentManagerProvider,
                trackingFacadeProvider,
                storeSelectorDialogOpenerProvider,
                articleResultListOpenerProvider,
                webViewOpenerProvider,
                loginOpenerProvider,
                booksellerProfileOpenerProvider,
                shareArticleOpenerProvider,
                imagePagerOpenerProvider,
                adpOpenerInterfaceProvider,
                inAppReadingOpenerProvider,
                alternativeBillingInformationOpenerProvider,
                setFavoriteStoreUseCaseProvider
		);
	}

	/**
	 * Builds the navigator directly from resolved values and skips the providers entirely.
	 */
	public static AdpNavigatorImpl newInstance(
            Context context,
            FragmentManager fragmentManager,
            TrackingFacade trackingFacade,
            StoreSelectorDialogOpenerInterface storeSelectorDialogOpener,
            ArticleResultListOpenerInterface articleResultListOpener,
            WebViewOpenerInterface webViewOpener,
            LoginOpenerInterface loginOpener,
            BooksellerProfileOpenerInterface booksellerProfileOpener,
            ShareArticleOpenerInterface shareArticleOpener,
            ArticleImagePagerOpener imagePagerOpener,
            AdpOpenerInterface adpOpenerInterface,
            InAppReadingOpenerInterface inAppReadingOpener,
            AlternativeBillingInformationOpenerInterface
                    alternativeBillingInformationOpener,
            DeprecatedSetFavoriteStoreUseCaseByStore setFavoriteStoreUseCase
	) {
		// Creates a new AdpNavigatorImpl on every call; this class keeps no instance to hand out
		// again.
		return new AdpNavigatorImpl(
				context,
                fragmentManager,
                trackingFacade,
                storeSelectorDialogOpener,
                articleResultListOpener,
				webViewOpener,
                loginOpener,
                booksellerProfileOpener,
                shareArticleOpener,
                imagePagerOpener,
                adpOpenerInterface,
                inAppReadingOpener,
                alternativeBillingInformationOpener,
                setFavoriteStoreUseCase
		);
	}
}
