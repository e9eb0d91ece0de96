/*
 * Builds NEXTNavigator instances for Dagger from five providers: a fragment manager and four
 * opener interfaces. create only wraps the providers. Each get call asks every provider for a
 * value at that moment and passes them to newInstance, which calls the NEXTNavigator constructor
 * in the same argument order. Whether repeated get calls share dependencies depends on how the
 * providers are bound, not on this class.
 */
package eu.alvilio.next.ui;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NEXTNavigator_Factory implements Factory {
    /**
     * Providers are kept unresolved, so no dependency is fetched until get is called.
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerProvider;

    private final Provider<AdpOpenerInterface> adpOpenerProvider;

    private final Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider;

    private final Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider;

    public NEXTNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider, Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerProvider, Provider<AdpOpenerInterface> adpOpenerProvider, Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider, Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.booksellerProfileOpenerProvider = booksellerProfileOpenerProvider;
        this.adpOpenerProvider = adpOpenerProvider;
        this.webViewOpenerInterfaceProvider = webViewOpenerInterfaceProvider;
        this.articleResultListOpenerProvider = articleResultListOpenerProvider;
    }

    @Override
    public NEXTNavigator get() {
        // The argument order must match newInstance and the NEXTNavigator constructor, otherwise
        // dependencies of the same kind would be swapped.
        return newInstance(fragmentManagerProvider.get(), booksellerProfileOpenerProvider.get(), adpOpenerProvider.get(), webViewOpenerInterfaceProvider.get(), articleResultListOpenerProvider.get());
    }

    public static NEXTNavigator_Factory create(Provider<FragmentManager> fragmentManagerProvider, Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerProvider, Provider<AdpOpenerInterface> adpOpenerProvider, Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider, Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider) {
        return new NEXTNavigator_Factory(fragmentManagerProvider, booksellerProfileOpenerProvider, adpOpenerProvider, webViewOpenerInterfaceProvider, articleResultListOpenerProvider);
    }

    /**
     * Lets a caller that already holds the five dependencies build a navigator directly, without
     * wrapping them in providers.
     */
    public static NEXTNavigator newInstance(FragmentManager fragmentManager, BooksellerProfileOpenerInterface booksellerProfileOpener, AdpOpenerInterface adpOpener, WebViewOpenerInterface webViewOpener, ArticleResultListOpenerInterface articleResultListOpener) {
        return new NEXTNavigator(fragmentManager, booksellerProfileOpener, adpOpener, webViewOpener, articleResultListOpener);
    }
}
