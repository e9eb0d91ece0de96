package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.di2.LinkHandlerModule;
import app.di2.NavigationModule;
import app.injection.internal.Preconditions;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import eu.alvilio.adp.AdpFeatureModule_ContributesAdpFragment;
import eu.alvilio.adp.data.injection.AdpRemoteModule;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.pager.AdpFragmentModule;
import eu.alvilio.app.ui.MainActivityModule;
import eu.alvilio.app.ui.MainActivityRetainedModule;
import eu.alvilio.app.ui.appstart.AbstractBootActivityModule_ContributeBootFragmentInjector;
import eu.alvilio.app.ui.appstart.BootFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultFeatureModule_ContributeEmptyFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultFeatureModule_ContributeResultListFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragmentModule_ContributeSearchFilterFragment;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment;
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterDialogFragment;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragmentModule;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesAlternativeFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesResultListFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesScannerFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesTipsFragment;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment;
import eu.alvilio.app.ui.schoolbook.landingpage.LandingPageModule;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerModule;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment;
import eu.alvilio.app.ui.settings.debug.DebugFragment;
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragmentModule;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeBarcodeFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeDebugFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributePushNotificationInjector;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeSalesforceInboxListFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeTrackingLogFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeVISShowCaseFragment;
import eu.alvilio.app.ui.usedbook.UsedBookModule;
import eu.alvilio.data.injection.ActivityRemoteModule;
import eu.alvilio.data.injection.ActivityRepositoryModule;

/**
 * Holds the factories and builders that create each child component below the singleton level:
 * activity-retained, activity, fragment and per-fragment subcomponents. Every nested type is
 * private static, so none keeps a reference to a DaggerAppComponent instance. Each one gets its
 * parents only through the component implementations passed to its constructor.
 */
public final class DaggerAppComponent {
  /**
   * Creates one AdpFragmentSubcomponent for each AdpFragment passed in. The three parent
   * implementations are fixed when the factory is constructed, so every subcomponent it returns
   * has the same singleton, activity-retained and activity parents.
   */
  private static final class AdpFactory implements AdpFeatureModule_ContributesAdpFragment.AdpFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private AdpFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public AdpFeatureModule_ContributesAdpFragment.AdpFragmentSubcomponent create(AdpFragment instance) {
      // create needs a non-null fragment. It is checked before the module or the subcomponent is
      // constructed.
      Preconditions.checkNotNull(instance);
      // Each call creates a new AdpFragmentModule, so two AdpFragment subcomponents never share a
      // module instance.
      return new AdpFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, new AdpFragmentModule(), instance);
    }
  }

  /**
   * Same pattern as AdpFactory for SchoolbookTipsFragment. No module is created per call; the
   * subcomponent gets only the three parents and the fragment.
   */
  private static final class SchoolbookTipsSubcomponentFactory implements SchoolBookFragmentBuilderModule_ContributesTipsFragment.SchoolbookTipsFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SchoolbookTipsSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SchoolBookFragmentBuilderModule_ContributesTipsFragment.SchoolbookTipsFragmentSubcomponent create(SchoolbookTipsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SchoolbookTipsFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for SchoolbookAlternativesFragment, with no per-call module.
   */
  private static final class SchoolbookAlternativesSubcomponentFactory implements SchoolBookFragmentBuilderModule_ContributesAlternativeFragment.SchoolbookAlternativesFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SchoolbookAlternativesSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SchoolBookFragmentBuilderModule_ContributesAlternativeFragment.SchoolbookAlternativesFragmentSubcomponent create(
        SchoolbookAlternativesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SchoolbookAlternativesFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for SchoolbookLandingPageFragment. This factory also creates a module for each
   * subcomponent.
   */
  private static final class SchoolbookLandingPageSubcomponentFactory implements SchoolBookFragmentBuilderModule_ContributesLandingPageFragment.SchoolbookLandingPageFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SchoolbookLandingPageSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SchoolBookFragmentBuilderModule_ContributesLandingPageFragment.SchoolbookLandingPageFragmentSubcomponent create(SchoolbookLandingPageFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new LandingPageModule per call, so landing page subcomponents never share a module
      // instance.
      return new SchoolbookLandingPageFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, new LandingPageModule(), instance);
    }
  }

  /**
   * Same pattern for SchoolbookResultListFragment, with no per-call module.
   */
  private static final class SchoolbookResultListSubcomponentFactory implements SchoolBookFragmentBuilderModule_ContributesResultListFragment.SchoolbookResultListFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SchoolbookResultListSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SchoolBookFragmentBuilderModule_ContributesResultListFragment.SchoolbookResultListFragmentSubcomponent create(SchoolbookResultListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SchoolbookResultListFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for SchoolbookScannerFragment. This factory also creates a module for each
   * subcomponent.
   */
  private static final class SchoolbookScannerSubcomponentFactory implements SchoolBookFragmentBuilderModule_ContributesScannerFragment.SchoolbookScannerFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SchoolbookScannerSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SchoolBookFragmentBuilderModule_ContributesScannerFragment.SchoolbookScannerFragmentSubcomponent create(SchoolbookScannerFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new SchoolbookScannerModule per call, so scanner subcomponents never share a module
      // instance.
      return new SchoolbookScannerFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, new SchoolbookScannerModule(), instance);
    }
  }

  /**
   * Same pattern for BonusCardFragment, with no per-call module. It implements the factory
   * declared in MyAccountFeatureModule_ContributeBarcodeFragment.
   */
  private static final class BonusCardSubcomponentFactory implements MyAccountFeatureModule_ContributeBarcodeFragment.BonusCardFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private BonusCardSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeBarcodeFragment.BonusCardFragmentSubcomponent create(BonusCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BonusCardFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for TrackingLogFragment, with no per-call module.
   */
  private static final class TrackingLogSubcomponentFactory implements MyAccountFeatureModule_ContributeTrackingLogFragment.TrackingLogFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private TrackingLogSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeTrackingLogFragment.TrackingLogFragmentSubcomponent create(TrackingLogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrackingLogFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for ComplexVISComposeShowcaseFragment, with no per-call module.
   */
  private static final class ComplexVisShowcaseSubcomponentFactory implements MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment.ComplexVISComposeShowcaseFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ComplexVisShowcaseSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment.ComplexVISComposeShowcaseFragmentSubcomponent create(
        ComplexVISComposeShowcaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ComplexVISComposeShowcaseFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for SimpleVISComposeShowcaseFragment, with no per-call module.
   */
  private static final class SimpleVisShowcaseSubcomponentFactory implements MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment.SimpleVISComposeShowcaseFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SimpleVisShowcaseSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment.SimpleVISComposeShowcaseFragmentSubcomponent create(
        SimpleVISComposeShowcaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleVISComposeShowcaseFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for AlvilioElementsShowcaseFragment, with no per-call module. It implements the
   * factory declared in MyAccountFeatureModule_ContributeVISShowCaseFragment.
   */
  private static final class AlvilioElementsShowcaseSubcomponentFactory implements MyAccountFeatureModule_ContributeVISShowCaseFragment.AlvilioElementsShowcaseFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private AlvilioElementsShowcaseSubcomponentFactory(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeVISShowCaseFragment.AlvilioElementsShowcaseFragmentSubcomponent create(
        AlvilioElementsShowcaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlvilioElementsShowcaseFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for DebugFragment, with no per-call module.
   */
  private static final class DebugSubcomponentFactory implements MyAccountFeatureModule_ContributeDebugFragment.DebugFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private DebugSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeDebugFragment.DebugFragmentSubcomponent create(DebugFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DebugFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for PushNotificationSettingsFragment, with no per-call module.
   */
  private static final class PushNotificationSettingsSubcomponentFactory implements MyAccountFeatureModule_ContributePushNotificationInjector.PushNotificationSettingsFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private PushNotificationSettingsSubcomponentFactory(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributePushNotificationInjector.PushNotificationSettingsFragmentSubcomponent create(
        PushNotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PushNotificationSettingsFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for the inbox list fragment. This factory also creates a module for each
   * subcomponent.
   */
  private static final class SalesforceInboxListSubcomponentFactory implements MyAccountFeatureModule_ContributeSalesforceInboxListFragment.SalesforceInboxListFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private SalesforceInboxListSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public MyAccountFeatureModule_ContributeSalesforceInboxListFragment.SalesforceInboxListFragmentSubcomponent create(SalesforceInboxListFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new SalesforceInboxListFragmentModule per call, so inbox list subcomponents never share
      // a module instance.
      return new SalesforceInboxListSubcomponent(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, new SalesforceInboxListFragmentModule(), instance);
    }
  }

  /**
   * Same pattern for ArticleResultEmptyFragment, with no per-call module.
   */
  private static final class ArticleResultEmptySubcomponentFactory implements ArticleResultFeatureModule_ContributeEmptyFragment.ArticleResultEmptyFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ArticleResultEmptySubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ArticleResultFeatureModule_ContributeEmptyFragment.ArticleResultEmptyFragmentSubcomponent create(ArticleResultEmptyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleResultEmptySubcomponent(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Unlike the other fragment factories, this one also keeps an ArticleResultListSubcomponent, so
   * each filter dialog subcomponent sits under a result list subcomponent rather than directly
   * under the activity. Every dialog created through one factory shares the same list
   * subcomponent, so a dialog can only be created from within a result list subcomponent.
   */
  private static final class ArticleResultFilterDialogSubcomponentFactory implements ArticleResultListFragmentModule_ContributeSearchFilterFragment.ArticleResultFilterDialogFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Fixed at construction. Every ArticleResultFilterDialogSubcomponentImpl returned by create
     * receives this same list subcomponent as its fourth parent.
     */
    private final ArticleResultListSubcomponent articleResultListSubcomponent;

    private ArticleResultFilterDialogSubcomponentFactory(
        SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        ArticleResultListSubcomponent articleResultListSubcomponent) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.articleResultListSubcomponent = articleResultListSubcomponent;
    }

    @Override
    public ArticleResultListFragmentModule_ContributeSearchFilterFragment.ArticleResultFilterDialogFragmentSubcomponent create(
        ArticleResultFilterDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleResultFilterDialogSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, articleResultListSubcomponent, instance);
    }
  }

  /**
   * Same pattern for ArticleResultListFragment. The ArticleResultListSubcomponent it returns is
   * the parent type that ArticleResultFilterDialogSubcomponentFactory keeps.
   */
  private static final class ArticleResultListSubcomponentFactory implements ArticleResultFeatureModule_ContributeResultListFragment.ArticleResultListFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ArticleResultListSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ArticleResultFeatureModule_ContributeResultListFragment.ArticleResultListFragmentSubcomponent create(ArticleResultListFragment instance) {
      Preconditions.checkNotNull(instance);
      // Every call yields a new list subcomponent. Two list fragments therefore have separate
      // parents for their filter dialogs.
      return new ArticleResultListSubcomponent(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Same pattern for BootFragment, with no per-call module.
   */
  private static final class BootFragmentSubcomponentFactory implements AbstractBootActivityModule_ContributeBootFragmentInjector.BootFragmentSubcomponent.Factory {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private BootFragmentSubcomponentFactory(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public AbstractBootActivityModule_ContributeBootFragmentInjector.BootFragmentSubcomponent create(BootFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BootFragmentSubcomponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, instance);
    }
  }

  /**
   * Builder for the fragment-level component. Unlike the per-fragment factories, it receives the
   * fragment through a setter and checks it in build(), so fragment() must be called before
   * build().
   */
  private static final class FragmentModuleBuilder implements FragmentComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Stays null until fragment() is called. Because the field is not final, a later fragment()
     * call replaces the value used by the next build().
     */
    private Fragment fragment;

    private FragmentModuleBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentModuleBuilder fragment(Fragment fragment) {
      // The fragment is checked here and again in build(). Returning this lets the setter and
      // build() be chained.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Checks that fragment() ran before any module or component is constructed.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() call creates new ArticleScannerFragmentModule and UsedBookModule instances.
      // Two components built from one builder share the three parents and the fragment, but no
      // module instances.
      return new FragmentCImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, new ArticleScannerFragmentModule(), new UsedBookModule(), fragment);
    }
  }

  /**
   * Builder for the activity component. It is created with the singleton and activity-retained
   * parents, and needs an Activity before build().
   */
  private static final class ActivityModuleBuilder implements ActivityComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityModuleBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityModuleBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Checks that activity() ran before MainActivityModule, NavigationModule or the component is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call creates new MainActivityModule and NavigationModule instances. Every activity
      // component built here hangs under the one activity-retained component this builder was
      // given.
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, new MainActivityModule(), new NavigationModule(), activity);
    }
  }

  /**
   * Builder for the activity-retained component, the level between the singleton component and the
   * activity component. Its only required input is a SavedStateHandleHolder.
   */
  private static final class ActivityRetainedModuleBuilder implements ActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * Must be set through manager() before build(). A second manager() call replaces the holder
     * for later builds.
     */
    private SavedStateHandleHolder manager;

    private ActivityRetainedModuleBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedModuleBuilder manager(SavedStateHandleHolder manager) {
      // The holder is checked when set and again in build(). Returning this lets the calls be
      // chained.
      this.manager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(manager, SavedStateHandleHolder.class);
      // Creates five new module instances per call, so separately built retained components never
      // share a module instance. They share only the singleton component.
      return new ActivityRetainedComponentImpl(singletonComponentImpl, new ActivityRemoteModule(), new ActivityRepositoryModule(), new AdpRemoteModule(), new LinkHandlerModule(), new MainActivityRetainedModule(), manager);
    }
  }
}
