/*
 * Builds MyAccountNavigator from twelve dependencies: user preferences plus openers and launchers
 * for data privacy, web views, push notification settings, debug, bonus card, inbox, the reading
 * app, licenses, login, account deletion and local history. create and the constructor only store
 * providers. get resolves all twelve and hands the values to newInstance, which calls the
 * navigator constructor in the same fixed order. Nothing is cached, so every get returns a new
 * navigator.
 */
package eu.alvilio.app.ui.settings.settings;

import eu.alvilio.app.navigation.LicensesOpener;
import eu.alvilio.app.navigation.ReadingAppLauncher;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragmentOpener;
import eu.alvilio.app.ui.localhistory.LocalHistoryOpener;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionOpener;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragmentOpener;
import eu.alvilio.app.ui.settings.debug.DebugFragmentOpener;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsOpener;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxOpener;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each instance holds one provider per navigator dependency and can hand out any number of
 * navigators.
 */
public final class MyAccountNavigator_Factory implements Factory {
  /**
   * First constructor argument, and the only dependency that is not an opener or launcher.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataPrivacyFragmentOpener> dataPrivacyFragmentOpenerProvider;

  /**
   * Named for a default web view fragment opener but typed WebViewOpenerInterface, so whatever
   * binding the graph has for that interface is used; this is the third argument.
   */
  private final Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider;

  private final Provider<PushNotificationSettingsOpener> pushNotificationsSettingsOpenerProvider;

  private final Provider<DebugFragmentOpener> debugFragmentOpenerProvider;

  private final Provider<BonusCardFragmentOpener> bonusCardFragmentOpenerProvider;

  private final Provider<SalesforceInboxOpener> salesforceInboxOpenerProvider;

  /**
   * Typed ReadingAppLauncher despite its name; this is the eighth argument.
   */
  private final Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider;

  /**
   * Typed LicensesOpener; this is the ninth argument.
   */
  private final Provider<LicensesOpener> licensesMenuOpenerProvider;

  /**
   * Also an interface type, LoginOpenerInterface; this is the tenth argument.
   */
  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  private final Provider<AccountDeletionOpener> accountDeletionOpenerProvider;

  /**
   * Last of the twelve; newInstance passes it as the final constructor argument.
   */
  private final Provider<LocalHistoryOpener> localHistoryOpenerProvider;

  /**
   * Only stores the providers and calls no get, so building the factory resolves nothing.
   */
  public MyAccountNavigator_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<DataPrivacyFragmentOpener> dataPrivacyFragmentOpenerProvider,
      Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider,
      Provider<PushNotificationSettingsOpener> pushNotificationsSettingsOpenerProvider,
      Provider<DebugFragmentOpener> debugFragmentOpenerProvider,
      Provider<BonusCardFragmentOpener> bonusCardFragmentOpenerProvider,
      Provider<SalesforceInboxOpener> salesforceInboxOpenerProvider,
      Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider,
      Provider<LicensesOpener> licensesMenuOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<AccountDeletionOpener> accountDeletionOpenerProvider,
      Provider<LocalHistoryOpener> localHistoryOpenerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataPrivacyFragmentOpenerProvider = dataPrivacyFragmentOpenerProvider;
    this.defaultWebViewFragmentOpenerProvider = defaultWebViewFragmentOpenerProvider;
    this.pushNotificationsSettingsOpenerProvider = pushNotificationsSettingsOpenerProvider;
    this.debugFragmentOpenerProvider = debugFragmentOpenerProvider;
    this.bonusCardFragmentOpenerProvider = bonusCardFragmentOpenerProvider;
    this.salesforceInboxOpenerProvider = salesforceInboxOpenerProvider;
    this.consumeEbookAndAudiobookOpenerProvider = consumeEbookAndAudiobookOpenerProvider;
    this.licensesMenuOpenerProvider = licensesMenuOpenerProvider;
    this.loginOpenerProvider = loginOpenerProvider;
    this.accountDeletionOpenerProvider = accountDeletionOpenerProvider;
    this.localHistoryOpenerProvider = localHistoryOpenerProvider;
  }

  @Override
  public MyAccountNavigator get() {
    // Java evaluates arguments left to right, so providers are queried in field order. For
    // example, if the fourth provider throws, the fifth through twelfth are never called and no
    // navigator is made.
    return newInstance(userPreferencesProvider.get(), dataPrivacyFragmentOpenerProvider.get(), defaultWebViewFragmentOpenerProvider.get(), pushNotificationsSettingsOpenerProvider.get(), debugFragmentOpenerProvider.get(), bonusCardFragmentOpenerProvider.get(), salesforceInboxOpenerProvider.get(), consumeEbookAndAudiobookOpenerProvider.get(), licensesMenuOpenerProvider.get(), loginOpenerProvider.get(), accountDeletionOpenerProvider.get(), localHistoryOpenerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns a new factory
   * on each call.
   */
  public static MyAccountNavigator_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<DataPrivacyFragmentOpener> dataPrivacyFragmentOpenerProvider,
      Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider,
      Provider<PushNotificationSettingsOpener> pushNotificationsSettingsOpenerProvider,
      Provider<DebugFragmentOpener> debugFragmentOpenerProvider,
      Provider<BonusCardFragmentOpener> bonusCardFragmentOpenerProvider,
      Provider<SalesforceInboxOpener> salesforceInboxOpenerProvider,
      Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider,
      Provider<LicensesOpener> licensesMenuOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<AccountDeletionOpener> accountDeletionOpenerProvider,
      Provider<LocalHistoryOpener> localHistoryOpenerProvider) {
    return new MyAccountNavigator_Factory(userPreferencesProvider, dataPrivacyFragmentOpenerProvider, defaultWebViewFragmentOpenerProvider, pushNotificationsSettingsOpenerProvider, debugFragmentOpenerProvider, bonusCardFragmentOpenerProvider, salesforceInboxOpenerProvider, consumeEbookAndAudiobookOpenerProvider, licensesMenuOpenerProvider, loginOpenerProvider, accountDeletionOpenerProvider, localHistoryOpenerProvider);
  }

  /**
   * Takes already-resolved values and skips the providers; get calls it after resolving all
   * twelve.
   */
  public static MyAccountNavigator newInstance(UserPreferences userPreferences,
      DataPrivacyFragmentOpener dataPrivacyFragmentOpener,
      WebViewOpenerInterface defaultWebViewFragmentOpener,
      PushNotificationSettingsOpener pushNotificationsSettingsOpener,
      DebugFragmentOpener debugFragmentOpener, BonusCardFragmentOpener bonusCardFragmentOpener,
      SalesforceInboxOpener salesforceInboxOpener,
      ReadingAppLauncher consumeEbookAndAudiobookOpener, LicensesOpener licensesMenuOpener,
      LoginOpenerInterface loginOpener, AccountDeletionOpener accountDeletionOpener,
      LocalHistoryOpener localHistoryOpener) {
    // All twelve parameter types differ, so an argument order the MyAccountNavigator constructor
    // does not accept fails to compile instead of silently swapping dependencies.
    return new MyAccountNavigator(userPreferences, dataPrivacyFragmentOpener, defaultWebViewFragmentOpener, pushNotificationsSettingsOpener, debugFragmentOpener, bonusCardFragmentOpener, salesforceInboxOpener, consumeEbookAndAudiobookOpener, licensesMenuOpener, loginOpener, accountDeletionOpener, localHistoryOpener);
  }
}
