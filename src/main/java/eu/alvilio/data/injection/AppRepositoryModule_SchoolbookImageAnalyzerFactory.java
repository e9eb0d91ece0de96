/*
 * Creates a SchoolbookImageAnalyzer for Dagger by passing an Android Context and a
 * CrashlyticsWrapper to AppRepositoryModule.schoolbookImageAnalyzer. Each get() pulls both values
 * from their providers and then defers to the static schoolbookImageAnalyzer, which makes the
 * module call and refuses a null result.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.alvilio.domain.repository.SchoolbookImageAnalyzer;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class AppRepositoryModule_SchoolbookImageAnalyzerFactory implements Factory<SchoolbookImageAnalyzer> {
    private final AppRepositoryModule module;
    
    private final Provider<Context> contextProvider;
    
    /**
     * Holds a provider of CrashlyticsWrapper; the field name says repository, but the type is the
     * wrapper.
     */
    private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;
    
    public AppRepositoryModule_SchoolbookImageAnalyzerFactory(AppRepositoryModule module,
            Provider<Context> contextProvider,
            Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }
    
    @Override
    public SchoolbookImageAnalyzer get() {
        // The Context is resolved before the CrashlyticsWrapper because Java evaluates arguments
        // left to right.
        return schoolbookImageAnalyzer(module, contextProvider.get(), crashlyticsRepositoryProvider.get());
    }
    
    public static AppRepositoryModule_SchoolbookImageAnalyzerFactory create(AppRepositoryModule module,
            Provider<Context> contextProvider,
            Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
        return new AppRepositoryModule_SchoolbookImageAnalyzerFactory(module, contextProvider, crashlyticsRepositoryProvider);
    }
    
    public static SchoolbookImageAnalyzer schoolbookImageAnalyzer(AppRepositoryModule instance,
            Context context, CrashlyticsWrapper crashlyticsRepository) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.schoolbookImageAnalyzer(context, crashlyticsRepository));
    }
}
