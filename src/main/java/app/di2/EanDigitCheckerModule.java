/*
 * Supplies the EanDigitChecker that AppModule builds without inputs; a null return fails with
 * NullPointerException.
 */
package app.di2;

import eu.alvilio.app.ui.storepayment.articlescanner.EanDigitChecker;

public abstract class EanDigitCheckerModule implements dagger.internal.Factory<EanDigitChecker> {

    public static EanDigitChecker provideEanDigitChecker(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideEanDigitChecker());
    }
}
