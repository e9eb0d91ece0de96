/*
 * Supplies the Android AssetManager that AppModule obtains from the Application; a null return
 * throws NullPointerException.
 */
package app.di2;

import android.app.Application;
import android.content.res.AssetManager;

public abstract class AssetManagerModule implements dagger.internal.Factory<AssetManager> {

    public static AssetManager provideAssetManager(AppModule appModule, Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAssetManager(application));
    }
}
