package app.di2;

public abstract class IoDispatcherModule implements dagger.internal.Factory<kotlinx.coroutines.H_2> {

    /**
     * Comes from AppModule.provideIODispatcher; nothing here alters or stores it.
     */
    public static kotlinx.coroutines.H_2 provideIoDispatcher(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideIODispatcher());
    }
}
