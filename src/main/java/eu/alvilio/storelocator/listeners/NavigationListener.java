/*
 * Callback contract of five parameterless methods; implementers decide what each invocation does.
 */
package eu.alvilio.storelocator.listeners;

public interface NavigationListener {

    void onEventCalendarClicked();

    void onFavoriteStoreShownInNavigation();

    void onShowFavoriteStoreClicked();

    void onShowNearStoresClicked();

    void onShowRegionsClicked();

}
