package app.di2;

import eu.alvilio.app.ui.storepayment.articlescanner.EanDigitChecker;

public abstract class EanDigitCheckerModule implements f5.c_2<EanDigitChecker> {

    /**
     * Takes no inputs besides AppModule; all construction happens in provideEanDigitChecker.
     */
    public static EanDigitChecker provideEanDigitChecker(AppModule appModule) {
        return f5.f_2.e(appModule.provideEanDigitChecker());
    }
}
