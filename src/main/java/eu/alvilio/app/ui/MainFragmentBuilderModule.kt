/*
 * Declares which fragments and sheets can receive members injection through dagger-android, and
 * pulls in feature modules that contribute further injectors. Each abstract method names a
 * fragment type through its return type, and Dagger generates a subcomponent for it. At runtime,
 * injecting that fragment resolves through the subcomponent, which can see the bindings of the
 * parent component that installs this module.
 */
package eu.alvilio.app.ui

import app.bookseller.BooksellerTipsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.adp.AdpFeatureModule
import eu.alvilio.adp.ui.ArticleDetailFeatureModule
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.articleresultlist.ArticleResultFeatureModule
import eu.alvilio.app.ui.cart.CartFragment
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment
import eu.alvilio.app.ui.inappreading.InAppReadingFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.onboarding.OnboardingFragment
import eu.alvilio.app.ui.scanner.ScannerChooserFragment
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule
import eu.alvilio.app.ui.storepayment.StorePaymentFragment
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment
import eu.alvilio.next.ui.NEXTModule
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.login.LoginInformationSheet

/**
 * The included modules merge their bindings and injectors into whichever component installs this
 * module. A fragment contributed both here and in one of them would therefore be a duplicate
 * binding.
 */
@Module(
    includes = [
        ArticleResultFeatureModule::class,
        MyAccountFeatureModule::class,
        SchoolBookFragmentBuilderModule::class,
        AdpFeatureModule::class,
        ArticleDetailFeatureModule::class,
        NEXTModule::class
    ]
)
abstract class MainFragmentBuilderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBarcodeFragmentInjector(): ScannerChooserFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBooksellerTipsFragmentInjector(): BooksellerTipsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCookieConsentFragmentInjector(): CookieConsentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeInspirationFragmentInjector(): InspirationFragment

    /**
     * Bottom sheets are registered the same way as fragments, and every entry in this class
     * carries the same scope and injector annotations.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMandantSelectorSheet(): MandantSelectorSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeOnboardingFragmentInjector(): OnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeInAppReadingFragment(): InAppReadingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesReportReviewSheet(): ReportReviewSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesStartScreenFragment(): StorePaymentStartScreenFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeStorePaymentFragment(): StorePaymentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesDefaultWebViewFragment(): DefaultWebViewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSearchSuggestionFragment(): SearchSuggestionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesLoginInformationSheet(): LoginInformationSheet

    /**
     * Only the return type determines which fragment gets an injector; method names such as this
     * one play no part in the binding.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesCartArticleListFragment(): CartFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesErrorPage(): ErrorPage

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesZenloopFragment(): ZenloopFragment
}
