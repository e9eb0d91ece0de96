package app.di2;

import android.app.Application;
import android.content.res.AssetManager;

public abstract class AssetManagerModule implements f5.c_2<AssetManager> {

    /**
     * The Application is the only input AppModule receives to supply the AssetManager.
     */
    public static AssetManager provideAssetManager(AppModule appModule, Application application) {
        return f5.f_2.e(appModule.provideAssetManager(application));
    }
}
