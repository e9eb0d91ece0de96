/*
 * Drives the store details screen in one of two modes: a chosen store, or the user's favorite
 * store. load fetches or renders the current store, and a store marked reduced is handed to the
 * extension function getStoreInfo for full loading. Setting a favorite, whether from the action
 * menu, the selector dialog or changeFavStore, runs setStoreInfoUseCase and then either
 * onFavoriteStoreReceived or onFavoriteStoreError, which update the view, the mode and any pending
 * callback. The loading flag keeps load from starting twice, and newFavStoreSelectedByUser makes a
 * result toast appear once per user-started change.
 */
package eu.alvilio.storelocator.ui.presenters;

import eu.alvilio.domain.exception.NoFavoriteStoreException;
import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.CustomEvent;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.storelocator.actionmenu.StoreActionListener;
import eu.alvilio.ui.navigation.StoreSelectorDialogListener;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class StoreDetailsPresenter {

    final static String TAG = StoreDetailsPresenter.class.getSimpleName();
    private final Mandant mandant;
    private final StoreDetailsContract.View view;
    private final SingleUseCase<StoreInfo, StoreInfo> setStoreInfoUseCase;
    private final SingleUseCase<StoreInfo, Long> getStoreInfoUseCase;
    private final GetFavoriteStoreUseCase getFavoriteStore;

    private TrackingFacade trackingFacade;

    /**
     * Number of the last favorite store received; it stays 0 until one arrives and is passed on to
     * the extension functions.
     */
    private long favoriteStoreID;
    private Mode mode;
    /**
     * One-shot callback from the action menu; it is cleared after it is told of success or
     * failure.
     */
    private StoreActionListener.SetFavoriteStoreListener setFavoriteStoreListener;
    private StoreInfo store;
    private StoreActionListener.TriggeredSetFavoriteStoreListener triggeredFavStoreListener;
    /**
     * Set by load and cleared when a favorite result or error arrives, or when favorite mode
     * already has a full store.
     */
    public boolean loading;

    private StoreSelectorDialogListener storeSelectorListener;
    /**
     * Marks a change the user started, so the next result shows a toast; it is reset once the
     * toast is shown.
     */
    private boolean newFavStoreSelectedByUser;

    public StoreDetailsPresenter(StoreDetailsContract.View view,
                                 Mandant mandant,
                                 SingleUseCase<StoreInfo, Long> getStoreInfoUseCase,
                                 GetFavoriteStoreUseCase getFavoriteStoreUseCase,
                                 SingleUseCase<StoreInfo, StoreInfo> setStoreInfoUseCase,
                                 StoreInfo storeInfo,
                                 Mode mode,
                                 TrackingFacade trackingFacade) {
        this.view = view;
        this.mandant = mandant;
        this.getStoreInfoUseCase = getStoreInfoUseCase;
        this.getFavoriteStore = getFavoriteStoreUseCase;
        this.setStoreInfoUseCase = setStoreInfoUseCase;
        this.mode = mode;
        this.trackingFacade = trackingFacade;

        setStore(storeInfo);

        initStoreListeners();
    }

    private void initStoreListeners() {
        storeSelectorListener = new StoreSelectorDialogListener() {
            @Override
            public void onPickupStoreSelected(StoreInfo store) {
            }

            @Override
            public void onTemporaryStoreChanged(StoreInfo store) {
                // Only favorite mode shows the full loading state here.
                switch (mode) {
                    case FAVORITE:
                        view.showLoading();
                        break;
                }

                newFavStoreSelectedByUser = true;

                setStoreInfoUseCase.execute(store, new InteractionListener<StoreInfo>() {
                    @Override
                    public void onSuccess(StoreInfo data) {
                        // Tracks and forwards the store passed to the listener, not the data
                        // returned by the use case.
                        trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.FavoriteStoreEvent(store.getSapStoreNumber()));

                        onFavoriteStoreReceived(store);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        onFavoriteStoreError(e);
                    }
                });
            }
        };

        triggeredFavStoreListener = new StoreActionListener.TriggeredSetFavoriteStoreListener() {
            @Override
            public void onTriggered(StoreInfo store, StoreActionListener.SetFavoriteStoreListener listener) {
                // Kept so the result handlers can report to the action menu.
                setFavoriteStoreListener = listener;

                setStoreInfoUseCase.execute(store, new InteractionListener<StoreInfo>() {
                    @Override
                    public void onSuccess(StoreInfo data) {
                        trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.FavoriteStoreEvent(store.getSapStoreNumber()));

                        onFavoriteStoreReceived(store);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        onFavoriteStoreError(e);
                    }
                });
            }
        };
    }

    private void onFavoriteStoreError(Throwable ex) {
        if (newFavStoreSelectedByUser) {
            view.showStoreSetAsFavoriteToast(false);
            newFavStoreSelectedByUser = false;
        }

        // Store mode fails the pending callback and restores the label. Favorite mode tells a
        // missing favorite apart from any other error.
        switch (mode) {
            case STORE:
                if (setFavoriteStoreListener != null) {
                    setFavoriteStoreListener.onFavoriteStoreFailed();
                    setFavoriteStoreListener = null;
                }
                view.showSetAsFavStoreLabel();
                break;
            case FAVORITE:
                if (ex instanceof NoFavoriteStoreException) {
                    view.showFloatingAlertFavoriteStore();
                } else {
                    view.showFloatingAlertConnectivityIssues();
                }
                break;
        }

        loading = false;
    }

    private void onFavoriteStoreReceived(final StoreInfo store) {
        // Recorded first so the reduced-store path below already passes the new id.
        favoriteStoreID = store.getSapStoreNumber();

        if (setFavoriteStoreListener != null) {
            setFavoriteStoreListener.onFavoriteStoreSuccessful(store.getSapStoreNumber());
            setFavoriteStoreListener = null;
        }

        if (newFavStoreSelectedByUser) {
            view.showStoreSetAsFavoriteToast(true);
            newFavStoreSelectedByUser = false;
        }

        // A reduced store needs its full info loaded first; loading is not cleared on this path
        // here.
        if (store.isReduced()) {
            StoreDetailsPresenterExtensionsKt.getStoreInfo(this, store.getSapStoreNumber(), favoriteStoreID, getStoreInfoUseCase, view, mode, mandant);
        } else {
            switch (mode) {
                case STORE:
                    // The store counts as the favorite unless a different store is shown. Example:
                    // showing 100 and saving 100 gives true and switches to favorite mode; saving
                    // 200 while showing 100 gives false and keeps store mode.
                    boolean inFavoriteMode = true;

                    if (this.store != null && this.store.getSapStoreNumber() != store.getSapStoreNumber()) {
                        // normal request for a store info
                        inFavoriteMode = false;
                    }

                    view.updateFavStorePresentation(inFavoriteMode, this.store != null);

                    view.showSetAsFavStoreLabel();

                    if (inFavoriteMode) {
                        // Provide the new Favorite Store.
                        setStore(store);
                        mode = Mode.FAVORITE;
                        view.activateFavoriteStoreSection();
                    }
                    break;

                case FAVORITE:
                    // setStore runs first, so both flags computed from this.store below are true.
                    setStore(store);
                    view.showStoreInfo(store, true, this.store == null ? false : true);
                    view.updateFavStorePresentation(true, this.store == null ? false : true);
                    view.showSetAsFavStoreLabel();
                    break;
            }

            loading = false;
        }
    }

    /**
     * Store mode saves the shown store as the favorite; favorite mode opens the selector, whose
     * listener saves the picked store.
     */
    public void changeFavStore() {
        switch (mode) {
            case STORE:
                newFavStoreSelectedByUser = true;

                view.showFavStoreLoading();

                setStoreInfoUseCase.execute(store, new InteractionListener<StoreInfo>() {
                    @Override
                    public void onSuccess(StoreInfo data) {
                        trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.FavoriteStoreEvent(store.getSapStoreNumber()));

                        onFavoriteStoreReceived(store);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        onFavoriteStoreError(e);
                    }
                });
                break;

            case FAVORITE:
                view.showStoreSelectorDialog(storeSelectorListener);
                break;
        }
    }

    public StoreInfo getStore() {
        return store;
    }

    /**
     * Returns at once while a load is marked in progress. In store mode with a store set, a
     * reduced store is fetched in full and a complete one is rendered directly.
     */
    public void load() {
        if (loading) {
            return;
        }

        loading = true;

        switch (mode) {
            case STORE:
                if (store != null) {
                    if (store.isReduced()) {
                        StoreDetailsPresenterExtensionsKt.getStoreInfo(this, store.getSapStoreNumber(), favoriteStoreID, getStoreInfoUseCase, view, mode, mandant);
                    } else {
                        StoreDetailsPresenterExtensionsKt.onStoreInfoReceived(this, store, favoriteStoreID, view, mode, mandant);
                    }

                    return;
                }
                break;

            case FAVORITE:
                // A full favorite store is already present, so nothing is fetched and the flag is
                // cleared.
                if (store != null && !store.isReduced()) {
                    loading = false;
                    return;
                }

                // The callbacks are Kotlin function types, so each lambda returns Unit.INSTANCE.
                getFavoriteStore.execute(Unit.INSTANCE, (d) -> {
                    onFavoriteStoreReceived(d);
                    return Unit.INSTANCE;
                }, (e) -> {
                    onFavoriteStoreError(e);
                    return Unit.INSTANCE;
                });
                break;
        }

    }

    public void openStoreActionMenu() {
        view.showStoreActionMenu(mode == Mode.FAVORITE, triggeredFavStoreListener);
    }

    public void openStoreImages() {
        view.openStoreImages(store);
    }

    public void reloadStoreInfo(StoreInfo store) {
        // The event list is hidden when no store is held or a different store is given.
        if (this.store == null || (store != null && store.getSapStoreNumber() != this.store.getSapStoreNumber())) {
            view.hideEventList();
        }

        // Without a given store, fall back to the favorite store.
        if (store == null) {
            // A null store switches to favorite mode only when not already in it; in favorite mode
            // nothing happens.
            if (mode != Mode.FAVORITE) {
                setStore(null);
                mode = Mode.FAVORITE;

                view.resetStoreInfo();

                load();
            }
        } else {
            // The same store number again is ignored; a new one switches to store mode, resets the
            // view and loads it.
            if (this.store == null || this.store.getSapStoreNumber() != store.getSapStoreNumber()) {
                setStore(store);
                mode = Mode.STORE;

                view.resetStoreInfo();

                load();
            }
        }
    }

    public void setStore(final StoreInfo store) {
        this.store = store;
    }

    /**
     * STORE shows the store it was given; FAVORITE loads and shows the user's favorite store.
     */
    public enum Mode {
        STORE,
        // Favorite store usage
        FAVORITE
    }
}
