package eu.alvilio.storelocator.ui.image;

import S4.d_2;

import androidx.fragment.app.J_2;

import javax.inject.Provider;

/**
 * Each get() builds a new StoreImagePagerOpener with the fragment manager the provider returns at
 * that moment.
 */
public final class StoreImagePagerOpener_Factory implements d_2 {
    private final Provider<J_2> fragmentManagerProvider;

    @Override
    public StoreImagePagerOpener get() {
        return newInstance(fragmentManagerProvider.get());
    }

    public StoreImagePagerOpener_Factory(Provider<J_2> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static StoreImagePagerOpener_Factory create(Provider<J_2> fragmentManagerProvider) {
        return new StoreImagePagerOpener_Factory(fragmentManagerProvider);
    }

    public static StoreImagePagerOpener newInstance(J_2 fm) {
        return new StoreImagePagerOpener(fm);
    }
}
