/*
 * Pager callbacks for the active page and the price-box tab; Notifier registers and removes
 * listeners.
 */
package eu.alvilio.adp.pager;

public interface AdpPagerEvents {

    void onPageActive(int page);

    void onPriceboxTabActive(int tab);

    interface Notifier {
        void addPagerListener(AdpPagerEvents listener);

        void removePagerListener(AdpPagerEvents listener);
    }

}
