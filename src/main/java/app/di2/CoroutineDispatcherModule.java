/*
 * Supplies a kotlinx CoroutineScope from AppModule.provideApplicationCoroutineScope, which takes
 * no inputs; a null result throws NullPointerException.
 */
package app.di2;

public abstract class CoroutineDispatcherModule implements dagger.internal.Factory<kotlinx.coroutines.CoroutineScope> {

    public static kotlinx.coroutines.CoroutineScope provideCoroutineDispatcher(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideApplicationCoroutineScope());
    }
}
