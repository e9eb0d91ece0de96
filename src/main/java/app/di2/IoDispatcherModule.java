package app.di2;

public abstract class IoDispatcherModule implements f5.c_2<kotlinx.coroutines.H_2> {

    /**
     * Comes from AppModule.provideIODispatcher; nothing here alters or stores it.
     */
    public static kotlinx.coroutines.H_2 provideIoDispatcher(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideIODispatcher());
    }
}
