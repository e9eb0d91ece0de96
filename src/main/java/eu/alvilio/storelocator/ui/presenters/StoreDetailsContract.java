/*
 * Declares the view operations that the store details presenter drives. Those calls cover loading
 * states, the shown store, the favorite store controls, dialogs and alerts.
 */
package eu.alvilio.storelocator.ui.presenters;

import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.storelocator.actionmenu.StoreActionListener;
import eu.alvilio.ui.navigation.StoreSelectorDialogListener;

public interface StoreDetailsContract {

    interface View {

        void showLoading();

        /**
         * The presenter passes true for navigation in favorite mode, and toStore reflects whether
         * it already held a store.
         */
        void showStoreInfo(StoreInfo store, boolean navigation, boolean toStore);

        void hideEventList();

        void updateFavStorePresentation(boolean setFavorite, boolean navigation);

        void activateFavoriteStoreSection();

        /**
         * The given listener receives the store the user picks.
         */
        void showStoreSelectorDialog(StoreSelectorDialogListener triggeredFavStoreListener);

        /**
         * isFavoriteStore is true when the presenter is in favorite mode; the listener performs
         * the save and reports back.
         */
        void showStoreActionMenu(boolean isFavoriteStore, StoreActionListener.TriggeredSetFavoriteStoreListener setFavoriteStoreListener);

        void openStoreImages(StoreInfo store);

        void showStoreSetAsFavoriteToast(boolean success);

        void showFavStoreLoading();

        void showSetAsFavStoreLabel();

        void showFloatingAlertFavoriteStore();

        void showFloatingAlertConnectivityIssues();

        void resetStoreInfo();
    }
}
