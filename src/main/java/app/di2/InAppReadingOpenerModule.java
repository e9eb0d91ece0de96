package app.di2;

import android.content.Context;

import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface;

public abstract class InAppReadingOpenerModule implements f5.c_2<InAppReadingOpenerInterface> {

    /**
     * Context, fragment and user preferences are passed by position, so this order must stay in
     * step with NavigationModule.provideInAppReadingOpener.
     */
    public static InAppReadingOpenerInterface provideInAppReadingOpener(
            NavigationModule navigationModule, Context context, androidx.fragment.app.K_2 fragment, UserPreferences userPreferences) {
        return f5.f_2.e(
                navigationModule.provideInAppReadingOpener(context,
                        fragment,
                        userPreferences));
    }
}
