package app.di2;

import android.content.Context;

import eu.alvilio.data.util.WifiStateProvider;

public abstract class WifiModule implements f5.c_2<WifiStateProvider> {

    /**
     * AppModule builds the Wi-Fi state provider from the given Context.
     */
    public static WifiStateProvider provideWifiStateProvider(AppModule appModule, Context context) {
        return f5.f_2.e(appModule.provideWifiStateProvider(context));
    }
}
