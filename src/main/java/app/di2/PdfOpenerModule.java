/*
 * Exposes the given PdfFileOpener as PdfOpenerInterface through NavigationModule.providePdfOpener,
 * null-checking the result before injection.
 */
package app.di2;

import eu.alvilio.app.navigation.PdfFileOpener;
import eu.alvilio.ui.navigation.PdfOpenerInterface;

public abstract class PdfOpenerModule implements dagger.internal.Factory<PdfOpenerInterface> {

    public static PdfOpenerInterface providePdfOpener(
            NavigationModule navigationModule, PdfFileOpener pdfFileOpener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.providePdfOpener(pdfFileOpener));
    }
}
