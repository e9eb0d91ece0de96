/*
 * Supplies the TabSelectionStyle from AppModule.provideTabSelectionStyle, which takes no inputs; a
 * null result throws NullPointerException.
 */
package app.di2;

import eu.alvilio.ui.tablayout.TabSelectionStyle;

public abstract class TabStyleModule implements dagger.internal.Factory<TabSelectionStyle> {

    public static TabSelectionStyle provideTabSelectionStyle(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.provideTabSelectionStyle());
    }
}
