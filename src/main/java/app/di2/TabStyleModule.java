package app.di2;

import eu.alvilio.ui.tablayout.TabSelectionStyle;

public abstract class TabStyleModule implements f5.c_2<TabSelectionStyle> {

    /**
     * The tab selection style is decided entirely by AppModule.provideTabSelectionStyle.
     */
    public static TabSelectionStyle provideTabSelectionStyle(AppModule appModule) {
        return f5.f_2.e(
                appModule.provideTabSelectionStyle());
    }
}
