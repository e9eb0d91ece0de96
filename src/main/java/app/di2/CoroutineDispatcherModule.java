package app.di2;

public abstract class CoroutineDispatcherModule implements f5.c_2<kotlinx.coroutines.L_2> {

    /**
     * Supplied by AppModule.provideApplicationCoroutineScope; no other source is used.
     */
    public static kotlinx.coroutines.L_2 provideCoroutineDispatcher(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideApplicationCoroutineScope());
    }
}
