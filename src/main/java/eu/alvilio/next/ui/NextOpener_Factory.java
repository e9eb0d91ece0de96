/*
 * Dagger factory that builds a NextOpener around a FragmentManager, either directly through
 * newInstance or through get, which takes the FragmentManager from the stored provider.
 */
package eu.alvilio.next.ui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextOpener_Factory implements Factory {
    private final Provider<FragmentManager> fragmentManagerProvider;

    public NextOpener_Factory(Provider<FragmentManager> provider) {
        this.fragmentManagerProvider = provider;
    }

    public static NextOpener_Factory create(Provider<FragmentManager> provider) {
        return new NextOpener_Factory(provider);
    }

    public static NextOpener newInstance(FragmentManager fragmentManager) {
        return new NextOpener(fragmentManager);
    }

    @Override
    public NextOpener get() {
        // The provider is queried on every call, so each get builds a new NextOpener around
        // whatever FragmentManager the provider supplies at that moment.
        return newInstance(this.fragmentManagerProvider.get());
    }
}
