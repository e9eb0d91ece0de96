/*
 * Supplies the IO CoroutineDispatcher from AppModule.provideIODispatcher, a no-argument call; a
 * null result throws NullPointerException.
 */
package app.di2;

public abstract class IoDispatcherModule implements dagger.internal.Factory<kotlinx.coroutines.CoroutineDispatcher> {

    public static kotlinx.coroutines.CoroutineDispatcher provideIoDispatcher(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideIODispatcher());
    }
}
