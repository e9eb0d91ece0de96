/*
 * Provides the network settings opener, which NavigationModule builds from a Context alone rather
 * than a FragmentManager; checkNotNullFromProvides rejects a null opener with
 * NullPointerException.
 */
package app.di2;

import android.content.Context;

import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface;

public abstract class NetworkSettingsOpenerModule implements dagger.internal.Factory<NetworkSettingsOpenerInterface> {

    public static NetworkSettingsOpenerInterface provideNetworkSettingsOpener(
            NavigationModule navigationModule,
            Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideNetworkSettingsOpener(context));
    }
}
