package app.di2;

public abstract class CoroutineDispatcherModule implements dagger.internal.Factory<kotlinx.coroutines.L_2> {

    /**
     * Supplied by AppModule.provideApplicationCoroutineScope; no other source is used.
     */
    public static kotlinx.coroutines.L_2 provideCoroutineDispatcher(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideApplicationCoroutineScope());
    }
}
