/*
 * Drives a store-locator navigation screen with four selectable entries (favorite store, near
 * stores, regions, event calendar) and, on smartphones, a preview card of the user's favorite
 * store. onCreateView inflates the layout and setupViews wires the entries; on smartphones it
 * requests the favorite, whose result flows through onFavoriteStoreReceived, updateFavoriteStore
 * and showFavoriteStore to fill the card, start the picture slideshow and schedule a
 * minute-by-minute closing-time refresh. When no favorite is set, a floating alert offers a store
 * selector dialog; a pick there or in the store action menu goes through setFavoriteStore, whose
 * result loops back into the same success or error path. Reduced store data triggers one full
 * fetch through getStoreInfo, which shows and saves the full store. The favoriteStore field, the
 * pending action-menu callback, the toast flag and one Handler are shared across these callbacks.
 */
package eu.alvilio.storelocator.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.flaviofaria.kenburnsview.KenBurnsView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import eu.alvilio.domain.exception.NoFavoriteStoreException;
import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.CustomEvent;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.FavoriteStoreChangedListener;
import eu.alvilio.domain.util.NewFavoriteStoreHandler;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.actionmenu.StoreActionListener;
import eu.alvilio.storelocator.actionmenu.StoreActionMenu;
import eu.alvilio.storelocator.helper.ClosingTimeResult;
import eu.alvilio.storelocator.helper.KenBurnsAnimationHelper;
import eu.alvilio.storelocator.listeners.NavigationListener;
import eu.alvilio.storelocator.listeners.StoresListener;
import eu.alvilio.storelocator.model.ActiveViewStateModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.storelocator.ui.views.TimerView;
import eu.alvilio.ui.fragments.BaseFragment;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog;
import eu.alvilio.ui.navigation.SelectorDialogType;
import eu.alvilio.ui.navigation.StoreSelectorDialogListener;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.views.ToastUtil;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class StoreNavigationFragment extends BaseFragment implements HasAndroidInjector, FavoriteStoreChangedListener {

    /**
     * Public static switch; when true, showFavoriteStore and onResume never start the KenBurns
     * slideshow, and showFavoriteStore logs its "no pictures" line instead.
     */
    public static boolean turnOffAnimationForTesting = false;

    public static final String TAG = "StoreNavigationFragment";
    /**
     * The injected fields are filled by AndroidSupportInjection.inject in onAttach, so they are
     * usable from onCreate on.
     */
    @Inject
    GetFavoriteStoreUseCase getFavoriteStore;
    @Inject
    GetStoreInfoUseCase getStoreInfoUseCase;
    @Inject
    SetFavoriteStoreUseCaseByStore setFavoriteStoreUseCase;
    @Inject
    DaggerViewModelFactory<StoreTimeViewModel> daggerViewModelFactory;

    @Inject
    TrackingFacade trackingFacade;

    @Inject
    DispatchingAndroidInjector dispatchingAndroidInjector;

    @Inject
    NewFavoriteStoreHandler newFavoriteStoreHandler;
    /**
     * The four entry views are recoloured by highlightActiveView; rootView is the inflated layout
     * used for later lookups in populateUiWithStoreData and initFloatingAlert.
     */
    private View favoriteStoreView, nearStoresView, regionsView, eventCalendarView, rootView;
    private View favoriteStoreContainer;
    /**
     * Caller of the last favorite change made from the store action menu; it is told the outcome
     * once, then set back to null so later results do not reach it.
     */
    private StoreActionListener.SetFavoriteStoreListener storeActionMenuFavListener;
    private NavigationListener navListener;
    private StoreTimeViewModel storeTimeViewModel;
    // The StoreInfo object for the favorite store
    public StoreInfo favoriteStore;
    // depending on the screen width, the favorite store details should be fetched from the back-end
    // or not. This boolean checks if the details are being fetched
    private boolean awaitingFullStoreData;
    private StoresListener storeClickedListener;
    private boolean isSmartphone = false;
    private ProgressBar progresBar;
    /**
     * Set true by showFavoriteStore and read in onResume to tell navListener again that the
     * favorite is shown.
     */
    private boolean favoriteStoreLoaded = false;
    private @Nullable
    LegacyFloatingAlert floatingAlert;
    private int colorActive, colorInactive;
    /**
     * Turned on only by a store picked in the selector dialog, so only that change shows a success
     * or failure toast; both result paths reset it after showing one.
     */
    private boolean showFavoriteStoreToast = false; // do not show toast by default
    private KenBurnsAnimationHelper kenBurnsAniHelper;
    private TextView closingTime;
    /**
     * Rebuilt by each populateUiWithStoreData call; it reposts itself every 60000 ms while the
     * fragment is not paused and its store is still the favorite.
     */
    private Runnable closingTimeUpdater;

    /**
     * Shared by the closing-time updater and the KenBurns helper for posting delayed work.
     */
    private final Handler handler = new Handler();

    /**
     * Holds which navigation entry is selected; each selection setter below updates it and then
     * repaints all four entries.
     */
    private final ActiveViewStateModel activeViewStateModel = new ActiveViewStateModel();

    @Override
    public AndroidInjector androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before onCreate
        // reads newFavoriteStoreHandler and daggerViewModelFactory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.sl_store_section_title);
    }

    private int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * On success, and only while the fragment is still added, the full store replaces
     * favoriteStore, is shown, and is saved again through setFavoriteStore, whose result goes
     * through onFavoriteStoreReceived. Both outcomes clear awaitingFullStoreData, so a later
     * reduced store can start a new fetch.
     */
    private void getStoreInfo(Long sapStoreNumber) {
        getStoreInfoUseCase.execute(sapStoreNumber, new InteractionListener<StoreInfo>() {
            @Override
            public void onSuccess(StoreInfo favoriteStore) {
                awaitingFullStoreData = false;

                if (isAdded()) {
                    StoreNavigationFragment.this.favoriteStore = favoriteStore;

                    showFavoriteStore(favoriteStore);
                    setFavoriteStore(favoriteStore);
                }
            }

            @Override
            public void onError(@NotNull Throwable ex) {
                awaitingFullStoreData = false;
            }
        });
    }

    void setSelectionInactive() {
        activeViewStateModel.setSelectionInactive();
        highlightActiveView();
    }

    void setSelectionFavoriteStore() {
        activeViewStateModel.setSelectionFavoriteStore();
        highlightActiveView();
    }

    void setSelectionNearStores() {
        activeViewStateModel.setSelectionNearStores();
        highlightActiveView();
    }

    void setSelectionRegions() {
        activeViewStateModel.setSelectionRegions();
        highlightActiveView();
    }

    void setEventCalendarActive() {
        activeViewStateModel.setEventCalendarActive();
        highlightActiveView();
    }

    private void closeFloatingAlert() {
        if (floatingAlert != null && floatingAlert.isShown()) {
            floatingAlert.close();
        }
    }

    /**
     * Each entry gets colorActive when the model reports it active, otherwise colorInactive
     * (transparent); the null checks skip entries whose views have not been looked up yet.
     */
    private void highlightActiveView() {
        // set background color for favorite store selection
        if (favoriteStoreView != null) {
            int favoriteStoreBgColor = activeViewStateModel.getFavoriteStoreViewActive() ? colorActive : colorInactive;

            favoriteStoreView.setBackgroundColor(favoriteStoreBgColor);
        }

        // set background color for near stores selection
        if (nearStoresView != null) {
            int nearStoresBgColor = activeViewStateModel.getNearStoresViewActive() ? colorActive : colorInactive;

            nearStoresView.setBackgroundColor(nearStoresBgColor);
        }

        // set background color for regions selection
        if (regionsView != null) {
            int regionsBgColor = activeViewStateModel.getRegionsViewActive() ? colorActive : colorInactive;

            regionsView.setBackgroundColor(regionsBgColor);
        }

        // set background color for calendar selection
        if (eventCalendarView != null) {
            int eventCalendarBgColor = activeViewStateModel.getEventsViewActive() ? colorActive : colorInactive;

            eventCalendarView.setBackgroundColor(eventCalendarBgColor);
        }
    }

    /**
     * The first call inflates the stub, which takes the stub out of the layout; later calls no
     * longer find the stub and look up the inflated alert by R.id.floatingAlert instead.
     */
    private void initFloatingAlert() {
        ViewStub floatingAlertStub = rootView.findViewById(R.id.floatingAlertStub);
        if (floatingAlertStub == null) {
            floatingAlert = rootView.findViewById(R.id.floatingAlert);
            return;
        }

        floatingAlert = (LegacyFloatingAlert) floatingAlertStub.inflate();
    }

    /**
     * isSmartphone decides whether setupViews builds the favorite preview card and loads the
     * favorite store.
     */
    public static StoreNavigationFragment newInstance(NavigationListener navListener, StoresListener storeClickedListener,
                                                      boolean isSmartphone) {
        StoreNavigationFragment frag = new StoreNavigationFragment();
        frag.navListener = navListener;
        frag.isSmartphone = isSmartphone;
        frag.storeClickedListener = storeClickedListener;
        return frag;
    }

    /**
     * Shared failure path for loading or saving the favorite: a toast only when a dialog pick is
     * pending, the spinner hidden, and the action-menu caller told of the failure once.
     */
    private void onFavoriteStoreError() {
        if (showFavoriteStoreToast) {
            ToastUtil.show(getContext(), R.string.action_menu_favorite_set_failed, Toast.LENGTH_LONG);
            showFavoriteStoreToast = false;
        }

        Log.e(TAG, "Error requesting fav store");
        progresBar.setVisibility(View.GONE);

        if (storeActionMenuFavListener != null) {
            storeActionMenuFavListener.onFavoriteStoreFailed();
            storeActionMenuFavListener = null;
        }
    }

    /**
     * Shared success path: an optional one-time toast, the display update, then the action-menu
     * caller gets the new store number and the reference is dropped.
     */
    private void onFavoriteStoreReceived(@NotNull StoreInfo favoriteStore) {
        if (showFavoriteStoreToast) {
            ToastUtil.show(getContext(), R.string.action_menu_favorite_set_successful, Toast.LENGTH_LONG);
            showFavoriteStoreToast = false;
        }

        updateFavoriteStore(favoriteStore);
        if (storeActionMenuFavListener != null) {
            storeActionMenuFavListener.onFavoriteStoreSuccessful(favoriteStore.getSapStoreNumber());
            storeActionMenuFavListener = null;
        }
    }

    /**
     * Populates the views using the given data
     *
     * @param store the store object
     */
    private void populateUiWithStoreData(StoreInfo store) {
        // A null or empty name falls back to the generic store title string.
        String tempStoreName = store.getName() == null || store.getName().isEmpty() ?
                getString(R.string.store_locator_list_item_store_title) :
                store.getName();

        // set store title
        TextView storeTitle = rootView.findViewById(R.id.storeTitle);
        storeTitle.setText(tempStoreName);

        // set store name
        TextView storeName = rootView.findViewById(R.id.storeName);
        storeName.setText(store.getDisplayName());

        // set adress
        TextView address = rootView.findViewById(R.id.storeAddress);
        address.setText(store.getDisplayAddress());

        // set opening times
        TextView openingHours = rootView.findViewById(R.id.storeOpeningHours);
        // The view model builds the opening hours as HTML, which Html.fromHtml renders into styled
        // text.
        openingHours.setText(Html.fromHtml(storeTimeViewModel.buildOpeningHours(store)));

        final ImageView closingIcon = rootView.findViewById(R.id.closingIcon);
        final TimerView closingTimer = rootView.findViewById(R.id.closingTimer);

        // The tap-to-fade effect on the closing-time text is attached only when the store has
        // opening hours.
        if (!(null == store.getOpeningHours() || store.getOpeningHours().isEmpty()))
            setAnimation(closingTime);

        // update closing time every minute
        closingTimeUpdater = new Runnable() {
            @Override
            public void run() {
                // While the KenBurns helper is paused (after onPause) the run ends without
                // reposting; onResume posts the runnable again.
                if (isPaused())
                    return;
                if (favoriteStore.getSapStoreNumber() == store.getSapStoreNumber()) {
                    storeTimeViewModel.calculateClosingTimeResult(store.getOpeningHours(), store.getSapStoreNumber());
                    setClosingTime(closingIcon, closingTimer, storeTimeViewModel.getClosingTimeResultList());
                    Log.d(TAG, "updating closingTime");
                    handler.postDelayed(this, 60000L);
                }
            }
        };
        // The first update runs as soon as the handler gets to it; later ones follow every minute.
        handler.post(closingTimeUpdater);
    }

    /**
     * Each tap loads a fresh animator from R.animator.store_closing_time and runs it on the text
     * view.
     */
    private void setAnimation(TextView v) {
        v.setOnClickListener(view -> {
            Animator fadeAnimator = AnimatorInflater.loadAnimator(v.getContext(), R.animator.store_closing_time);
            fadeAnimator.setTarget(v);
            fadeAnimator.start();
        });
    }

    /**
     * The result for the current favorite's store number is taken from the map the view model
     * computed. Visibilities always come from the result, while icon, timer duration and text
     * change only when the result supplies a non-null value; otherwise the previous content stays.
     */
    private void setClosingTime(ImageView closingIcon, TimerView closingTimer, Map<Long, ClosingTimeResult> closingTimeResultMap) {
        if (null != closingTimeResultMap && null != favoriteStore && closingTimeResultMap.containsKey(favoriteStore.getSapStoreNumber())) {
            final ClosingTimeResult result = closingTimeResultMap.get(favoriteStore.getSapStoreNumber());
            if (null != result) {
                closingIcon.setVisibility(result.getClosingIconVisibility());
                if (null != result.getClosingIconResource())
                    closingIcon.setImageResource(result.getClosingIconResource());
                closingTimer.setVisibility(result.getClosingTimerVisibility());
                if (null != result.getClosingTimerDuration())
                    closingTimer.setTime(result.getClosingTimerDuration());
                closingTime.setVisibility(result.getClosingTimeTextViewVisibility());
                if (null != result.getClosingTimeText())
                    closingTime.setText(Html.fromHtml(result.getClosingTimeText()));
            }
        }
    }

    /**
     * Saves the given store as favorite; the outcome goes to onFavoriteStoreReceived or
     * onFavoriteStoreError.
     */
    private void setFavoriteStore(StoreInfo store) {
        setFavoriteStoreUseCase.execute(store, new InteractionListener<StoreInfo>() {
            @Override
            public void onSuccess(StoreInfo newFavoriteStore) {
                onFavoriteStoreReceived(newFavoriteStore);
            }

            @Override
            public void onError(@NotNull Throwable ex) {
                onFavoriteStoreError();
            }
        });
    }

    /**
     * A tap marks the calendar entry selected before telling navListener, so the highlight changes
     * first.
     */
    private void setupCalendarView(View view) {
        eventCalendarView = view.findViewById(R.id.eventCalendar);
        eventCalendarView.setOnClickListener(v -> {
            setEventCalendarActive();
            navListener.onEventCalendarClicked();
        });
    }

    /**
     * The favorite entry is hidden and the spinner shown until the favorite is displayed or
     * loading fails; both KenBurns views share one helper driven by the fragment's handler.
     */
    private void setupFavoriteStorePreviewViews(View view) {
        favoriteStoreContainer = view.findViewById(R.id.favoriteStoreContainer);

        favoriteStoreView.setVisibility(View.GONE);

        progresBar = view.findViewById(R.id.navigation_fav_store_progress);

        progresBar.setVisibility(View.VISIBLE);

        KenBurnsView kenBurnsImageView1 = view.findViewById(R.id.sl_storelocator_store_detail_image1);
        KenBurnsView kenBurnsImageView2 = view.findViewById(R.id.sl_storelocator_store_detail_image2);

        kenBurnsAniHelper = new KenBurnsAnimationHelper(getContext(), handler, kenBurnsImageView1, kenBurnsImageView2);

        // set onclick listener for the store action triggering menu
        ImageView storeActionMenuTrigger = view.findViewById(R.id.sl_storelocator_navigation_trigger_actionmenu);
        storeActionMenuTrigger.setOnClickListener(v -> showStoreActionMenu());
    }

    private void setupFavoriteStoresView(View view) {
        favoriteStoreView = view.findViewById(R.id.favoriteStore);
        favoriteStoreView.setOnClickListener(v -> {
            setSelectionFavoriteStore();
            navListener.onShowFavoriteStoreClicked();
        });
    }

    private void setupNearStoresView(View view) {
        nearStoresView = view.findViewById(R.id.nearStores);
        nearStoresView.setOnClickListener(v -> {
            setSelectionNearStores();
            navListener.onShowNearStoresClicked();
        });
    }

    private void setupRegionsView(View view) {
        regionsView = view.findViewById(R.id.allStores);
        regionsView.setOnClickListener(v -> {
            setSelectionRegions();
            navListener.onShowRegionsClicked();
        });
    }

    /**
     * The entry views are found before highlightActiveView needs them, and closingTime is looked
     * up before the favorite is requested, since populateUiWithStoreData writes to it.
     */
    private void setupViews(View view) {
        setupFavoriteStoresView(view);
        setupNearStoresView(view);
        setupRegionsView(view);
        setupCalendarView(view);

        highlightActiveView();
        closingTime = view.findViewById(R.id.closingTime);
        if (isSmartphone) {
            setupFavoriteStorePreviewViews(view);
            // get the favorite store and set up floating alert if not set
            getFavoriteStore.dispose();
            // A NoFavoriteStoreException means none is set and leads to the floating alert that
            // prompts for a selection; any other error takes the general failure path.
            getFavoriteStore.execute(Unit.INSTANCE, favorite -> {
                onFavoriteStoreReceived(favorite);
                return Unit.INSTANCE;
            }, e -> {
                if (e instanceof NoFavoriteStoreException) {
                    showFloatingAlertFavoriteStore();
                } else {
                    onFavoriteStoreError();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A null store is only logged. Otherwise the alert is closed, the views filled, the slideshow
     * started when pictures exist and animation is on, navListener notified, and the spinner
     * replaced by the card.
     */
    private void showFavoriteStore(StoreInfo store) {
        if (store == null) {
            Log.e(TAG, "The passed store object is null");
            return;
        }
        closeFloatingAlert();

        populateUiWithStoreData(store);

        // configure KenBurnsView and start animation
        if (store.getPictures().isEmpty() || turnOffAnimationForTesting) {
            Log.e(TAG, "Store has no pictures: " + store.getDisplayName());
        } else {
            kenBurnsAniHelper.initAndStart(store);
        }
        favoriteStoreLoaded = true;
        navListener.onFavoriteStoreShownInNavigation();

        // show the view for the favorite store with it's loaded images
        progresBar.setVisibility(View.GONE);

        favoriteStoreContainer.setVisibility(View.VISIBLE);
        // A tap on the card opens the favorite store like the entry does, but without changing the
        // selection highlight.
        favoriteStoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navListener.onShowFavoriteStoreClicked();
            }
        });
    }

    private void showFloatingAlert() {
        favoriteStoreView.setVisibility(View.GONE);
        floatingAlert.show();
    }

    /**
     * initFloatingAlert tries the layout first, and the builder creates an alert only when neither
     * stub nor view was found; a reused alert is cleared before the new message so old content
     * does not remain. It is not closable, so it stays until a favorite arrives and
     * closeFloatingAlert or onNewFavoriteStore closes it.
     */
    private void showFloatingAlertFavoriteStore() {
        progresBar.setVisibility(View.GONE);
        initFloatingAlert();
        final String title = getString(R.string.fa_title_storelocator_favorite_store_not_set);
        final String content = getString(R.string.fa_text_storelocator_favorite_store_not_set);
        final String buttonText = getString(R.string.fa_button_storelocator_favorite_store_not_set);

        final View.OnClickListener onClickListener = view -> showStoreSelectorDialog();

        if (floatingAlert == null) {
            floatingAlert = new LegacyFloatingAlert.Builder(getActivity(), title, content).build();
        } else {
            floatingAlert.clear();
            floatingAlert.setMessageBox(title, content);
        }

        floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(buttonText, onClickListener));
        floatingAlert.setImg(R.drawable.icon_store, ContextCompat.getColor(getContext(), android.R.color.black));
        floatingAlert.setClosable(false);
        showFloatingAlert();
    }

    /**
     * The listener records which menu caller to notify, tracks the favorite event and saves the
     * store; the outcome then reaches the caller through storeActionMenuFavListener.
     */
    private void showStoreActionMenu() {
        // set the StoreChangeListener to make the changes to the StoreActionMenu and track the event
        StoreActionListener.TriggeredSetFavoriteStoreListener favoriteStoreActionListener =
                (storeInfo, onFavoriteStoreChangeListener) -> {
                    // remember the caller of the action menu
                    storeActionMenuFavListener = onFavoriteStoreChangeListener;
                    trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.FavoriteStoreEvent(storeInfo.getSapStoreNumber()));

                    StoreNavigationFragment.this.setFavoriteStore(storeInfo);
                };

        // get the store action menu
        final StoreActionMenu storeActionMenu = new StoreActionMenu(
                getContext(), favoriteStoreActionListener,
                false, true, true,
                favoriteStore, this,
                storeClickedListener, newFavoriteStoreHandler
        );

        // show the store action menu
        storeActionMenu.show();
    }

    private void showStoreSelectorDialog() {
        final StoreSelectorDialogListener listener = new StoreSelectorDialogListener() {
            @Override
            public void onPickupStoreSelected(@NotNull StoreInfo pickupStore) {
                // no action needed here
            }

            @Override
            public void onTemporaryStoreChanged(@NotNull StoreInfo temporaryStore) {
                showFavoriteStoreToast = true;
                trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.FavoriteStoreEvent(temporaryStore.getSapStoreNumber()));
                setFavoriteStore(temporaryStore);
            }
        };

        // The dialog answers through the fragment result API under "store_request_key" with the
        // StoreInfo in "store_bundle_result_key". The listener is registered before the dialog is
        // shown, and the pick is treated as a temporary store change, which turns on the toast and
        // saves the store.
        getFragmentManager().setFragmentResultListener("store_request_key", this, (requestKey, result) ->
                listener.onTemporaryStoreChanged((StoreInfo) result.getSerializable("store_bundle_result_key")));
        StoreSelectorDialog.Companion.show(getFragmentManager(), null, SelectorDialogType.IS_FAVORITE_STORE);
    }

    /**
     * The alert is closed on every device, but only smartphones keep the store and show it; a null
     * store is ignored.
     */
    private void updateFavoriteStore(StoreInfo favoriteStoreObtained) {
        closeFloatingAlert();
        if (!isSmartphone) {
            return;
        }

        favoriteStore = favoriteStoreObtained;

        if (favoriteStore == null) {
            return;
        }

        // if the store is reduced and it hasn't started an awaitingFullStoreData, get the full data
        if (favoriteStore.isReduced() && !awaitingFullStoreData) {
            awaitingFullStoreData = true;
            getStoreInfo(favoriteStore.getSapStoreNumber());
        }

        showFavoriteStore(favoriteStore);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The colors are resolved before setupViews, because highlightActiveView inside it paints
        // with them.
        colorActive = getColor(R.color.C_TNT2_Tertiary_5);
        colorInactive = getColor(android.R.color.transparent);

        View storeLocatorStartFragmentView = layoutInflater.inflate(R.layout.storelocator_start_fragment, container, false);
        rootView = storeLocatorStartFragmentView;
        setupViews(storeLocatorStartFragmentView);
        return storeLocatorStartFragmentView;
    }

    @Contract(pure = true)
    public long getFavoriteStoreId() {
        // Returns -1 while no favorite store is held.
        return favoriteStore != null ? favoriteStore.getSapStoreNumber() : -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // store listener for favorite store changes
        if (newFavoriteStoreHandler != null)
            newFavoriteStoreHandler.registerFavoriteStoreChangedListener(this);
        storeTimeViewModel = new ViewModelProvider(this, daggerViewModelFactory).get(StoreTimeViewModel.class);
    }

    @Override
    public void onDestroy() {
        if (newFavoriteStoreHandler != null)
            newFavoriteStoreHandler.unregisterFavoriteStoreChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the favorite request started in setupViews when the view goes away.
        getFavoriteStore.dispose();
    }

    /**
     * Callback that notifies this Class about a new favoriteStoreData store
     *
     * @param storeInfo store data for the new favoriteStoreData store
     */
    @Override
    public void onNewFavoriteStore(@NotNull StoreInfo storeInfo) {
        Log.d(TAG, "onNewFavoriteStore called");
        // The alert is closed whether or not it is shown, then the new store takes the same update
        // path as a loaded favorite.
        if (floatingAlert != null)
            floatingAlert.close();
        updateFavoriteStore(storeInfo);
    }

    @Override
    public void onPause() {
        // Pausing the helper also makes isPaused return true, which halts the closing-time loop.
        if (kenBurnsAniHelper != null)
            kenBurnsAniHelper.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // navListener is told again that the favorite is shown, but only once the card exists and
        // a favorite was displayed.
        if (favoriteStoreContainer != null && favoriteStoreLoaded)
            navListener.onFavoriteStoreShownInNavigation();
        if (kenBurnsAniHelper != null) {
            kenBurnsAniHelper.resume();
            if (favoriteStore != null && favoriteStore.getPictures() != null
                    && !turnOffAnimationForTesting)
                kenBurnsAniHelper.initAndStart(favoriteStore);
        }
        // Any pending copy is removed before reposting, so only one closing-time update stays
        // queued after a resume.
        if (closingTimeUpdater != null) {
            handler.removeCallbacks(closingTimeUpdater);
            handler.post(closingTimeUpdater);
        }
    }

    public boolean isPaused() {
        // Depends only on the KenBurns helper, so it is false when no helper exists, which is when
        // the device is not a smartphone.
        return kenBurnsAniHelper != null && kenBurnsAniHelper.isPaused();
    }

    @Override
    public ScreenTrackInfo getScreenTrackInfo() {
        // No screen tracking info is supplied for this fragment.
        return null;
    }
}
