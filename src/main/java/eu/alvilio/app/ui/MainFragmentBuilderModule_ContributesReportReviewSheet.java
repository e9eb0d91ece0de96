/*
 * Declares a fragment-scoped subcomponent built from ReportReviewSheetModule and binds its factory
 * as the AndroidInjector.Factory, so a parent graph that installs this module can build an
 * injector for a given object.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.adp.ui.reportreview.ReportReviewSheetModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents = MainFragmentBuilderModule_ContributesReportReviewSheet.ReportReviewSheetSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesReportReviewSheet {
  private MainFragmentBuilderModule_ContributesReportReviewSheet() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ReportReviewSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = ReportReviewSheetModule.class
  )
  public interface ReportReviewSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
