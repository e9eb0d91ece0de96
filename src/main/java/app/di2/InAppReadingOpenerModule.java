/*
 * Provides the in-app reading opener; NavigationModule.provideInAppReadingOpener receives the
 * Context, a FragmentManager and UserPreferences in that order. The method keeps no state, and
 * checkNotNullFromProvides turns a null opener into a NullPointerException at injection time.
 */
package app.di2;

import android.content.Context;

import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface;

public abstract class InAppReadingOpenerModule implements dagger.internal.Factory<InAppReadingOpenerInterface> {

    public static InAppReadingOpenerInterface provideInAppReadingOpener(
            NavigationModule navigationModule, Context context, androidx.fragment.app.FragmentManager fragment, UserPreferences userPreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideInAppReadingOpener(context,
                        fragment,
                        userPreferences));
    }
}
