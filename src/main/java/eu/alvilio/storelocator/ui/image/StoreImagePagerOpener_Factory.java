/*
 * Dagger factory that builds a StoreImagePagerOpener from a FragmentManager provider. Each get
 * call asks the provider for a FragmentManager and passes it to newInstance.
 */
package eu.alvilio.storelocator.ui.image;

import dagger.internal.Factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class StoreImagePagerOpener_Factory implements Factory {
    private final Provider<FragmentManager> fragmentManagerProvider;

    @Override
    public StoreImagePagerOpener get() {
        return newInstance(fragmentManagerProvider.get());
    }

    public StoreImagePagerOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static StoreImagePagerOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
        return new StoreImagePagerOpener_Factory(fragmentManagerProvider);
    }

    /**
     * Direct construction path, used by get and callable with an existing FragmentManager.
     */
    public static StoreImagePagerOpener newInstance(FragmentManager fm) {
        return new StoreImagePagerOpener(fm);
    }
}
