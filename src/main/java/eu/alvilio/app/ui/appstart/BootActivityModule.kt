/*
 * Provides BootActivity by casting the injected Context, so that Context must be a BootActivity or
 * the cast throws.
 */
package eu.alvilio.app.ui.appstart

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class BootActivityModule {
    @Provides
    fun provideBootActivity(context: Context): BootActivity {
        return context as BootActivity
    }
}
