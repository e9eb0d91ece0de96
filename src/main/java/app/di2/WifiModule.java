/*
 * Supplies the WifiStateProvider that AppModule builds from a Context; checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package app.di2;

import android.content.Context;

import eu.alvilio.data.util.WifiStateProvider;

public abstract class WifiModule implements dagger.internal.Factory<WifiStateProvider> {

    public static WifiStateProvider provideWifiStateProvider(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideWifiStateProvider(context));
    }
}
