/*
 * Binds each navigation opener interface to a concrete implementation for Dagger, so screens can
 * ask for an interface without knowing which class opens the target. Most providers build their
 * opener directly from objects the including component must supply, chiefly FragmentManager, plus
 * Context, Activity, preferences or use cases where an opener needs them. The providers for the
 * bookseller profile, PDF, web view and navigator bindings return an instance Dagger already
 * built, which leaves its construction to the rest of the graph. Some bindings feed others here:
 * the ADP opener uses the article detail binding, and the login opener uses the web view binding.
 */
package app.di2

import android.app.Activity
import android.content.Context
import app.bookseller.BooksellerTipsOpener
import app.navigation.Navigator
import app.navigation.NavigationDispatcher
import androidx.fragment.app.FragmentManager
import bookseller.BooksellerProfileOpener
import dagger.Module
import dagger.Provides
import eu.alvilio.adp.pager.AdpFragmentOpener
import eu.alvilio.adp.ui.ArticleDetailFragmentFragmentOpener
import eu.alvilio.app.navigation.AlternativeBillingOpener
import eu.alvilio.app.navigation.PdfFileOpener
import eu.alvilio.app.navigation.WebViewLoginOpener
import eu.alvilio.app.ui.NavigationTabSwitcher
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener
import eu.alvilio.app.ui.articleresultlist.ArticleResultListOpener
import eu.alvilio.app.ui.cart.CartOpener
import eu.alvilio.app.ui.inappreading.InAppReadingOpener
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageOpener
import eu.alvilio.app.ui.settings.NetworkSettingsOpener
import eu.alvilio.app.ui.storepayment.StorePaymentOpener
import eu.alvilio.domain.interactor.GetBillingClientUseCase
import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialogOpener
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface
import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface
import eu.alvilio.ui.navigation.CartOpenerInterface
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface
import eu.alvilio.ui.navigation.PdfOpenerInterface
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import share.ShareArticleHelper
import share.ShareArticleOpener

/**
 * None of the provider methods carries a scope annotation, so Dagger runs the matching method
 * again for every injection point and each consumer gets its own opener instance.
 */
@Module
class NavigationModule {
    @Provides
    fun provideArticleDetailFragmentOpener(
        fragmentManager: FragmentManager
    ): ArticleDetailFragmentOpenerInterface {
        // The ADP provider below also receives this binding, so replacing this class changes how
        // ADP opens article details too.
        return ArticleDetailFragmentFragmentOpener(fragmentManager)
    }

    @Provides
    fun provideArticleResultListOpener(
        fragmentManager: FragmentManager
    ): ArticleResultListOpenerInterface {
        return ArticleResultListOpener(fragmentManager)
    }

    @Provides
    fun provideBooksellerTipsOpener(fragmentManager: FragmentManager): BooksellerTipsOpenerInterface {
        return BooksellerTipsOpener(fragmentManager)
    }

    @Provides
    fun provideBooksellerProfileOpener(booksellerProfileOpener: BooksellerProfileOpener): BooksellerProfileOpenerInterface {
        // Returns the injected object unchanged, so Dagger must be able to create
        // BooksellerProfileOpener itself from some other binding or an injectable constructor.
        return booksellerProfileOpener
    }

    @Provides
    fun provideInAppReadingOpener(
        context: Context,
        fragmentManager: FragmentManager,
        userPreferences: UserPreferences
    ): InAppReadingOpenerInterface {
        // The arguments are passed positionally, so their order must match the InAppReadingOpener
        // constructor.
        return InAppReadingOpener(
            context,
            fragmentManager,
            userPreferences
        )
    }

    @Provides
    fun provideAdpOpener(
        fragmentManager: FragmentManager,
        featureConfig: FeatureConfig,
        articleDetailFragmentOpenerInterface: ArticleDetailFragmentOpenerInterface
    ): AdpOpenerInterface {
        // Receives the article detail opener as its interface, not as a concrete class, so it uses
        // whatever provideArticleDetailFragmentOpener returns.
        return AdpFragmentOpener(
            fragmentManager, featureConfig, articleDetailFragmentOpenerInterface
        )
    }

    @Provides
    fun provideCartOpener(
        fragmentManager: FragmentManager,
        tabSwitcher: NavigationTabSwitcher
    ): CartOpenerInterface {
        // NavigationTabSwitcher must be bound in the same component as the FragmentManager, or the
        // graph will not compile.
        return CartOpener(
            fragmentManager, tabSwitcher
        )
    }

    @Provides
    fun provideNetworkSettingsOpener(context: Context): NetworkSettingsOpenerInterface {
        return NetworkSettingsOpener(context)
    }

    @Provides
    fun provideAlternativeBillingInformationOpener(
        activity: Activity,
        getBillingClientUseCase: GetBillingClientUseCase,
        crashlyticsWrapper: CrashlyticsWrapper
    ): AlternativeBillingInformationOpenerInterface {
        // Unlike most openers here, it needs an Activity rather than a FragmentManager, so this
        // binding works only in a component that supplies the Activity.
        return AlternativeBillingOpener(
            activity, getBillingClientUseCase, crashlyticsWrapper
        )
    }

    @Provides
    fun provideStoreSelectorDialogOpener(fragmentManager: FragmentManager): StoreSelectorDialogOpenerInterface {
        return StoreSelectorDialogOpener(fragmentManager)
    }

    @Provides
    fun providePdfOpener(pdfOpener: PdfFileOpener): PdfOpenerInterface {
        // Binds the interface to the injected PdfFileOpener as it is, with no wrapping.
        return pdfOpener
    }

    // ============================================================================  LOGIN OPENER
    @Provides
    fun provideLoginOpener(webViewOpener: WebViewOpenerInterface): LoginOpenerInterface {
        // The login opener gets the WebViewOpenerInterface binding provided just below, so login
        // is shown through DefaultWebViewFragmentOpener.
        return WebViewLoginOpener(webViewOpener)
    }

    @Provides
    fun provideWebViewOpener(defaultWebViewFragmentOpener: DefaultWebViewFragmentOpener): WebViewOpenerInterface {
        // Changing this binding also changes the screen that the login opener uses.
        return defaultWebViewFragmentOpener
    }
    // ============================================================================  LOGIN OPENER

    @Provides
    fun provideLinkHandlerNavigator(linkHandlerNavigatorImpl: NavigationDispatcher): Navigator {
        // Every request for Navigator receives the injected NavigationDispatcher.
        return linkHandlerNavigatorImpl
    }

    @Provides
    fun provideSchoolbookOpener(fragmentManager: FragmentManager): SchoolbookOpenerInterface {
        return SchoolbookLandingPageOpener(fragmentManager)
    }

    @Provides
    fun provideShareArticleOpener(
        context: Context,
        mandant: Mandant,
        shareArticleHelper: ShareArticleHelper
    ): ShareArticleOpenerInterface {
        // The Mandant instance is taken from the graph, so whichever value the component binds
        // decides what the share opener is built with.
        return ShareArticleOpener(
            context, mandant, shareArticleHelper
        )
    }

    @Provides
    fun provideStorePaymentOpener(
        fragmentManager: FragmentManager,
        hasActiveSessionUseCase: HasActiveSessionUseCase
    ): StorePaymentOpenerInterface {
        // HasActiveSessionUseCase is passed alongside the FragmentManager, so the payment opener
        // can consult session state itself.
        return StorePaymentOpener(fragmentManager, hasActiveSessionUseCase)
    }
}
