/*
 * Declares the one hook that the object returned by the Hilt fragment base class's
 * generatedComponent() must implement, so that AccountDeletionFragment's fields can be filled.
 */
package eu.alvilio.app.ui.settings.accountdeletion;

public interface AccountDeletionFragment_GeneratedInjector {
  void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment);
}
