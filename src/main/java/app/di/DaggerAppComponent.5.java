package app.di;

import app.di2.LinkHandlerModule;
import eu.alvilio.adp.data.injection.AdpRemoteModule;
import eu.alvilio.app.ui.MainActivityRetainedModule;
import eu.alvilio.data.injection.ActivityRemoteModule;
import eu.alvilio.data.injection.ActivityRepositoryModule;
import eu.alvilio.data.mapper.NextGraphRootMapper;
import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase;
import eu.alvilio.domain.model.Mandant;

// This file shows part of the class DaggerAppComponent: the nested ActivityRetainedComponentImpl,
// its provider fields, its SwitchingProvider and the methods that wire the providers.
// Members used here but declared in other parts:
//   private static final class SingletonComponentImpl
//   private ParameterlessSyncedUseCase createLoginHeaderUseCase()
//   private Mandant createMandant()
//   private CompletableUseCase createUpdateProvIdUseCase()
//   private NextGraphRootMapper createNextGraphRootMapper()
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAppComponent {
  // Holds the providers for the activity-retained scope, each tied to the singleton component it
  // was built from. The five initializeProviders methods must run in ascending range order,
  // because provider18 is wrapped in the second one from an object created in the first.
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    /**
     * Set during field initialization, before any constructor body runs. That way every
     * SwitchingProvider and ActivityModuleBuilder made in the init methods gets a non-null
     * reference to this component.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final MainActivityRetainedModule activityModule;

    private final LinkHandlerModule activityModule2;

    private final ActivityRepositoryModule activityRepositoryModule;

    /**
     * Every provider field starts as null and stays null until its init method has run. Reading
     * one earlier, directly or through an access method, yields null.
     */
    private f5.g_2 customerInterestsProvider;

    private f5.g_2 featureConfigProvider;

    private f5.g_2 provider2;

    private f5.g_2 provider3;

    private f5.g_2 provider4;

    private f5.g_2 articleApi;

    private f5.g_2 provider6;

    private f5.g_2 provider7;

    private f5.g_2 provider8;

    private f5.g_2 provider9;

    private f5.g_2 provider10;

    private f5.g_2 provider11;

    private f5.g_2 provider12;

    /**
     * Fields named switchingProviderN keep the unwrapped SwitchingProvider for id N, and providerN
     * holds the result of passing it to f5.b_2.c.
     */
    private f5.g_2 switchingProvider13;

    private f5.g_2 provider13;

    private f5.g_2 provider14;

    private f5.g_2 switchingProvider15;

    private f5.g_2 provider15;

    private f5.g_2 provider16;

    private f5.g_2 provider17;

    private f5.g_2 switchingProvider18;

    private f5.g_2 provider18;

    private f5.g_2 provider19;

    private f5.g_2 switchingProvider20;

    private f5.g_2 provider20;

    private f5.g_2 provider21;

    private f5.g_2 provider22;

    private f5.g_2 provider23;

    private f5.g_2 switchingProvider24;

    private f5.g_2 provider24;

    private f5.g_2 provider25;

    private f5.g_2 provider26;

    private f5.g_2 provider27;

    private f5.g_2 switchingProvider28;

    private f5.g_2 provider28;

    private f5.g_2 provider29;

    private f5.g_2 switchingProvider30;

    private f5.g_2 provider30;

    private f5.g_2 switchingProvider31;

    private f5.g_2 provider31;

    private f5.g_2 provider32;

    private f5.g_2 switchingProvider33;

    private f5.g_2 provider33;

    private f5.g_2 provider34;

    private f5.g_2 provider35;

    private f5.g_2 switchingProvider36;

    private f5.g_2 provider36;

    private f5.g_2 provider37;

    private f5.g_2 switchingProvider38;

    private f5.g_2 provider38;

    private f5.g_2 switchingProvider39;

    private f5.g_2 provider39;

    private f5.g_2 provider40;

    private f5.g_2 provider41;

    private f5.g_2 provider42;

    private f5.g_2 provider43;

    private f5.g_2 switchingProvider44;

    private f5.g_2 provider44;

    private f5.g_2 provider45;

    private f5.g_2 switchingProvider46;

    private f5.g_2 provider46;

    private f5.g_2 switchingProvider47;

    private f5.g_2 provider47;

    private f5.g_2 provider48;

    private f5.g_2 provider49;

    private f5.g_2 switchingProvider50;

    private f5.g_2 provider50;

    private f5.g_2 provider51;

    private f5.g_2 switchingProvider52;

    private f5.g_2 provider52;

    private f5.g_2 switchingProvider53;

    private f5.g_2 provider53;

    private f5.g_2 provider54;

    private f5.g_2 provider55;

    private f5.g_2 provider56;

    private f5.g_2 provider57;

    private f5.g_2 provider58;

    private f5.g_2 switchingProvider59;

    private f5.g_2 provider59;

    private f5.g_2 provider60;

    private f5.g_2 switchingProvider61;

    private f5.g_2 provider61;

    private f5.g_2 provider62;

    private f5.g_2 provider63;

    private f5.g_2 provider64;

    private f5.g_2 provider65;

    private f5.g_2 provider66;

    private f5.g_2 switchingProvider67;

    private f5.g_2 provider67;

    private f5.g_2 provider68;

    private f5.g_2 provider69;

    private f5.g_2 provider70;

    private f5.g_2 provider71;

    private f5.g_2 provider72;

    private f5.g_2 switchingProvider73;

    private f5.g_2 provider73;

    private f5.g_2 provider74;

    private f5.g_2 provider75;

    private f5.g_2 provider76;

    private f5.g_2 provider77;

    private f5.g_2 provider78;

    private f5.g_2 provider79;

    private f5.g_2 switchingProvider80;

    private f5.g_2 provider80;

    private f5.g_2 provider81;

    private f5.g_2 provider82;

    private f5.g_2 switchingProvider83;

    private f5.g_2 provider83;

    private f5.g_2 switchingProvider84;

    private f5.g_2 provider84;

    private f5.g_2 switchingProvider85;

    private f5.g_2 provider85;

    private f5.g_2 switchingProvider86;

    private f5.g_2 provider86;

    private f5.g_2 provider87;

    private f5.g_2 provider88;

    private f5.g_2 provider89;

    private f5.g_2 switchingProvider90;

    private f5.g_2 provider90;

    private f5.g_2 switchingProvider91;

    private f5.g_2 provider91;

    private f5.g_2 switchingProvider92;

    private f5.g_2 provider92;

    private f5.g_2 provider93;

    private f5.g_2 provider95;

    /**
     * Assigns ids 0 to 21. The statements do not follow ascending id order: 4 comes before 3, and
     * 11, 10, 9 come before 8. Keep this order when adding entries unless the effect of reordering
     * is known.
     */
    private void initializeProviders0To21(final ActivityRemoteModule activityRemoteModule,
        final ActivityRepositoryModule activityRepositoryModule,
        final AdpRemoteModule adpRemoteModule,
        final LinkHandlerModule activityModule2,
        final MainActivityRetainedModule activityModule,
        final dagger.hilt.android.internal.managers.g_2 activityRetainedComponentManager) {
      // The id passed here must match the field's number. Id 0 goes to customerInterestsProvider,
      // id 1 to featureConfigProvider, id 5 to articleApi and id 2 to provider2, so moving an id
      // to another field changes what that field supplies.
      this.customerInterestsProvider = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 0));
      this.featureConfigProvider = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 1));
      this.provider4 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 4));
      this.provider3 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 3));
      this.articleApi = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 5));
      this.provider2 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 2));
      this.provider11 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 11));
      this.provider10 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 10));
      this.provider9 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 9));
      this.provider12 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 12));
      this.provider8 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 8));
      this.provider7 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 7));
      this.provider6 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 6));
      this.provider14 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 14));
      this.switchingProvider13 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 13);
      this.provider13 = f5.b_2.c(this.switchingProvider13);
      this.provider16 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 16));
      this.provider17 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 17));
      this.switchingProvider15 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 15);
      this.provider15 = f5.b_2.c(this.switchingProvider15);
      this.provider19 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 19));
      this.provider21 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 21));
      this.switchingProvider20 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 20);
      this.provider20 = f5.b_2.c(this.switchingProvider20);
      // Only created here. Its wrap into provider18 happens at the start of
      // initializeProviders22To38, so provider18 is still null between the two calls.
      this.switchingProvider18 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 18);
    }

    /**
     * Static so code outside this class can read the private field. Returns null until
     * initializeProviders78To95 has assigned provider92.
     */
    static f5.g_2 accessProvider92(ActivityRetainedComponentImpl component) {
      return component.provider92;
    }

    /**
     * Returns null until initializeProviders0To21 has run.
     */
    static f5.g_2 accessProvider3(ActivityRetainedComponentImpl component) {
      return component.provider3;
    }

    /**
     * Delegates to the instance method, so each call runs createLoginHeaderUseCase again rather
     * than returning a stored value.
     */
    static ParameterlessSyncedUseCase accessCreateLoginHeaderUseCase(ActivityRetainedComponentImpl component) {
      return component.createLoginHeaderUseCase();
    }

    /**
     * Assigns ids 18 and 22 to 38. It relies on switchingProvider18 already being set by
     * initializeProviders0To21; if run first, provider18 would wrap null.
     */
    private void initializeProviders22To38(final ActivityRemoteModule activityRemoteModule,
        final ActivityRepositoryModule activityRepositoryModule,
        final AdpRemoteModule adpRemoteModule,
        final LinkHandlerModule activityModule2,
        final MainActivityRetainedModule activityModule,
        final dagger.hilt.android.internal.managers.g_2 activityRetainedComponentManager) {
      // Finishes id 18, which was left half-done at the end of the previous range.
      this.provider18 = f5.b_2.c(this.switchingProvider18);
      this.provider22 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 22));
      this.provider23 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 23));
      this.provider25 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 25));
      this.switchingProvider24 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 24);
      this.provider24 = f5.b_2.c(this.switchingProvider24);
      this.provider27 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 27));
      this.provider26 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 26));
      this.switchingProvider28 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 28);
      this.provider28 = f5.b_2.c(this.switchingProvider28);
      this.provider29 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 29));
      this.switchingProvider30 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 30);
      this.provider30 = f5.b_2.c(this.switchingProvider30);
      this.provider32 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 32));
      this.switchingProvider31 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 31);
      this.provider31 = f5.b_2.c(this.switchingProvider31);
      this.provider34 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 34));
      this.provider35 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 35));
      this.switchingProvider33 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 33);
      this.provider33 = f5.b_2.c(this.switchingProvider33);
      this.provider37 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 37));
      this.switchingProvider36 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 36);
      this.provider36 = f5.b_2.c(this.switchingProvider36);
      this.switchingProvider38 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 38);
      this.provider38 = f5.b_2.c(this.switchingProvider38);
    }

    /**
     * Returns null until initializeProviders39To56 has assigned provider53.
     */
    static f5.g_2 accessProvider53(ActivityRetainedComponentImpl component) {
      return component.provider53;
    }

    static f5.g_2 accessProvider4(ActivityRetainedComponentImpl component) {
      return component.provider4;
    }

    /**
     * Each call goes through createMandant again; nothing here caches the result.
     */
    static Mandant accessCreateMandant(ActivityRetainedComponentImpl component) {
      return component.createMandant();
    }

    /**
     * Assigns ids 39 to 56. As in the other ranges, some neighbours run in reverse (40 before 39,
     * 43 before 42, 56 before 55), and that order is kept as written.
     */
    private void initializeProviders39To56(final ActivityRemoteModule activityRemoteModule,
        final ActivityRepositoryModule activityRepositoryModule,
        final AdpRemoteModule adpRemoteModule,
        final LinkHandlerModule activityModule2,
        final MainActivityRetainedModule activityModule,
        final dagger.hilt.android.internal.managers.g_2 activityRetainedComponentManager) {
      this.provider40 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 40));
      this.switchingProvider39 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 39);
      this.provider39 = f5.b_2.c(this.switchingProvider39);
      this.provider41 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 41));
      this.provider43 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 43));
      this.provider42 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 42));
      this.provider45 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 45));
      this.switchingProvider44 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 44);
      this.provider44 = f5.b_2.c(this.switchingProvider44);
      this.switchingProvider46 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 46);
      this.provider46 = f5.b_2.c(this.switchingProvider46);
      this.provider48 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 48));
      this.switchingProvider47 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 47);
      this.provider47 = f5.b_2.c(this.switchingProvider47);
      this.provider49 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 49));
      this.provider51 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 51));
      this.switchingProvider50 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 50);
      this.provider50 = f5.b_2.c(this.switchingProvider50);
      this.switchingProvider52 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 52);
      this.provider52 = f5.b_2.c(this.switchingProvider52);
      this.provider54 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 54));
      this.switchingProvider53 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 53);
      this.provider53 = f5.b_2.c(this.switchingProvider53);
      this.provider56 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 56));
      this.provider55 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 55));
    }

    /**
     * Returns null until initializeProviders39To56 has run.
     */
    static f5.g_2 accessProvider52(ActivityRetainedComponentImpl component) {
      return component.provider52;
    }

    static f5.g_2 accessProvider40(ActivityRetainedComponentImpl component) {
      return component.provider40;
    }

    /**
     * Each call goes through createUpdateProvIdUseCase again, so callers do not share one instance
     * through this method.
     */
    static CompletableUseCase accessCreateUpdateProvIdUseCase(ActivityRetainedComponentImpl component) {
      return component.createUpdateProvIdUseCase();
    }

    /**
     * Assigns ids 57 to 77, with several neighbours again in reverse order, for example 58 before
     * 57 and 66 before 64.
     */
    private void initializeProviders57To77(final ActivityRemoteModule activityRemoteModule,
        final ActivityRepositoryModule activityRepositoryModule,
        final AdpRemoteModule adpRemoteModule,
        final LinkHandlerModule activityModule2,
        final MainActivityRetainedModule activityModule,
        final dagger.hilt.android.internal.managers.g_2 activityRetainedComponentManager) {
      this.provider58 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 58));
      this.provider57 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 57));
      this.provider60 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 60));
      this.switchingProvider59 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 59);
      this.provider59 = f5.b_2.c(this.switchingProvider59);
      this.provider62 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 62));
      this.provider63 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 63));
      this.switchingProvider61 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 61);
      this.provider61 = f5.b_2.c(this.switchingProvider61);
      this.provider65 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 65));
      this.provider66 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 66));
      this.provider64 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 64));
      this.switchingProvider67 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 67);
      this.provider67 = f5.b_2.c(this.switchingProvider67);
      this.provider69 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 69));
      this.provider68 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 68));
      this.provider70 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 70));
      this.provider72 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 72));
      this.provider71 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 71));
      this.switchingProvider73 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 73);
      this.provider73 = f5.b_2.c(this.switchingProvider73);
      this.provider75 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 75));
      this.provider74 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 74));
      this.provider77 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 77));
      this.provider76 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 76));
    }

    /**
     * Returns null until initializeProviders39To56 has assigned provider44.
     */
    static f5.g_2 accessProvider44(ActivityRetainedComponentImpl component) {
      return component.provider44;
    }

    static f5.g_2 accessProvider39(ActivityRetainedComponentImpl component) {
      return component.provider39;
    }

    /**
     * Each call goes through createNextGraphRootMapper again.
     */
    static NextGraphRootMapper accessCreateNextGraphRootMapper(ActivityRetainedComponentImpl component) {
      return component.createNextGraphRootMapper();
    }

    /**
     * Assigns ids 78 to 93 and id 95. The parameters are not read in this range; only the
     * component references already held in fields are used.
     */
    private void initializeProviders78To95(final ActivityRemoteModule activityRemoteModule,
        final ActivityRepositoryModule activityRepositoryModule,
        final AdpRemoteModule adpRemoteModule,
        final LinkHandlerModule activityModule2,
        final MainActivityRetainedModule activityModule,
        final dagger.hilt.android.internal.managers.g_2 activityRetainedComponentManager) {
      this.provider79 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 79));
      this.provider78 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 78));
      this.switchingProvider80 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 80);
      this.provider80 = f5.b_2.c(this.switchingProvider80);
      this.provider82 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 82));
      this.provider81 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 81));
      this.switchingProvider83 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 83);
      this.provider83 = f5.b_2.c(this.switchingProvider83);
      this.switchingProvider84 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 84);
      this.provider84 = f5.b_2.c(this.switchingProvider84);
      this.switchingProvider85 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 85);
      this.provider85 = f5.b_2.c(this.switchingProvider85);
      this.provider87 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 87));
      this.switchingProvider86 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 86);
      this.provider86 = f5.b_2.c(this.switchingProvider86);
      this.provider89 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 89));
      this.provider88 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 88));
      this.switchingProvider90 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 90);
      this.provider90 = f5.b_2.c(this.switchingProvider90);
      this.switchingProvider91 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 91);
      this.provider91 = f5.b_2.c(this.switchingProvider91);
      this.provider93 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 93));
      this.switchingProvider92 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 92);
      this.provider92 = f5.b_2.c(this.switchingProvider92);
      this.provider95 = f5.b_2.c(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 95));
    }

    /**
     * Builds a new ActivityModuleBuilder on every call. Each one shares this component and its
     * singleton parent, so all of them see the same provider fields.
     */
    @Override
    public d5.a_2 a() {
      return new ActivityModuleBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Reads the provider built for id 0. It throws NullPointerException if called before
     * initializeProviders0To21, and ClassCastException if that provider yields an object that is
     * not a Z4.a_2.
     */
    @Override
    public Z4.a_2 b() {
      return ((Z4.a_2) customerInterestsProvider.get());
    }

    /**
     * Implements f5.g_2 with a single class for every binding. The int id chosen at construction
     * says which one it stands for, and both component references are fixed for its lifetime.
     */
    private static final class SwitchingProvider<T> implements f5.g_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * Matches the number in the field name that holds this provider. Two instances with the same
       * id would stand for the same binding.
       */
      private final int providerId;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int providerId) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.providerId = providerId;
      }
    }
  }
}
