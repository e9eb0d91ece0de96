/*
 * Hands out SchoolbookImageAnalyzer objects by resolving a Context and a CrashlyticsWrapper and
 * passing them, in that order, to the module's schoolbookImageAnalyzer method.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import eu.alvilio.domain.repository.SchoolbookImageAnalyzer;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_SchoolbookImageAnalyzerFactory implements Factory<SchoolbookImageAnalyzer> {
  private final ActivityRepositoryModule module;

  /**
   * Resolved only when get() runs, never at construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Named for a repository but typed as CrashlyticsWrapper; its value goes into the module's
   * second parameter.
   */
  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public ActivityRepositoryModule_SchoolbookImageAnalyzerFactory(
      ActivityRepositoryModule module, Provider<Context> contextProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public SchoolbookImageAnalyzer get() {
    // The Context is fetched before the CrashlyticsWrapper; nothing is stored between calls, so
    // every get() makes a separate call into the module.
    return schoolbookImageAnalyzer(module, contextProvider.get(), crashlyticsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; providers are kept as references and resolved later, inside
   * get().
   */
  public static ActivityRepositoryModule_SchoolbookImageAnalyzerFactory create(
      ActivityRepositoryModule module, Provider<Context> contextProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new ActivityRepositoryModule_SchoolbookImageAnalyzerFactory(module, contextProvider, crashlyticsRepositoryProvider);
  }

  /**
   * Static form for already resolved inputs. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SchoolbookImageAnalyzer schoolbookImageAnalyzer(ActivityRepositoryModule instance,
      Context context, CrashlyticsWrapper crashlyticsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.schoolbookImageAnalyzer(context, crashlyticsRepository));
  }
}
