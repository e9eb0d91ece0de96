package app.di2;

import android.content.Context;

import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface;

public abstract class NetworkSettingsOpenerModule implements f5.c_2<NetworkSettingsOpenerInterface> {

    /**
     * Only a Context is needed; no fragment is involved, unlike most other openers here.
     */
    public static NetworkSettingsOpenerInterface provideNetworkSettingsOpener(
            NavigationModule navigationModule,
            Context context) {
        return f5.f_2.e(
                navigationModule.provideNetworkSettingsOpener(context));
    }
}
