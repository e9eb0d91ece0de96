/*
 * Shows one store's details: name, address, opening and special hours, contact data, director
 * info, characteristics, an events calendar in a sliding panel and cross-fading store pictures. A
 * StoreDetailsPresenter does the loading and calls back into the view methods here, such as
 * showLoading, showStoreInfo, resetStoreInfo and the floating-alert methods. onCreate builds the
 * time view model, onCreateView builds the presenter and the Ken Burns helper, and each onResume
 * asks the presenter to load. The handler is shared by the Ken Burns helper, the event-panel
 * anchoring and the closing-time loop. That loop stops whenever the helper is paused.
 */
package eu.alvilio.storelocator.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.domain.util.NewFavoriteStoreHandler;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.actionmenu.StoreActionListener;
import eu.alvilio.storelocator.actionmenu.StoreActionMenu;
import eu.alvilio.storelocator.enums.WeekDay;
import eu.alvilio.storelocator.helper.ClosingTimeResult;
import eu.alvilio.storelocator.helper.KenBurnsAnimationHelper;
import eu.alvilio.storelocator.helper.StoreHoursCombiner;
import eu.alvilio.storelocator.listeners.StoreDetailsFragmentListener;
import eu.alvilio.storelocator.model.CombinedStoreHours;
import eu.alvilio.storelocator.ui.image.StoreImagePagerFragment;
import eu.alvilio.storelocator.ui.image.StoreImagePagerOpener;
import eu.alvilio.storelocator.ui.presenters.StoreDetailsContract;
import eu.alvilio.storelocator.ui.presenters.StoreDetailsPresenter;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.storelocator.ui.views.TimerView;
import eu.alvilio.ui.fragments.BaseFragment;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog;
import eu.alvilio.ui.navigation.SelectorDialogType;
import eu.alvilio.ui.navigation.StoreSelectorDialogListener;
import eu.alvilio.ui.utils.OnBackPressedCallback;
import eu.alvilio.ui.utils.TextViewExtensionKt;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.views.CollapsableTextView;
import eu.alvilio.ui.views.ToastUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;

public class StoreDetailsFragment extends BaseFragment implements StoreDetailsContract.View {

    public static final String TAG = "StoreDetailsFragment";
    private static final String KEY_STORE = "store";
    /**
     * Together with the offset below, this maps panel progress to arrow rotation: angle = -180 *
     * progress + 90. Progress 0 gives 90 degrees, 0.5 gives 0 and 1 gives -90.
     */
    private static final int TARGET_ROTATION_ANGLE_EXPAND_IMG = -180;
    private static final int OFFSET_ROTATION_ANGLE_EXPAND_IMG = 90;
    /**
     * Static, so it is shared by every instance. When true, initEventList moves a freshly
     * collapsed events panel to its anchor point.
     */
    public static boolean enableRecoPanelAnimation = true;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment. It is shared with KenBurnsAnimationHelper, so its pause state can stop the
     * closing-time loop.
     */
    private final Handler handler = new Handler();
    @Inject
    Mandant mandant;
    /**
     * Assigned in onCreateView, so it is null until the first view is created.
     */
    public StoreDetailsPresenter presenter;
    @Inject
    DaggerViewModelFactory<StoreTimeViewModel> daggerViewModelFactory;
    @Inject
    GetStoreInfoUseCase getStoreInfoUseCase;
    @Inject
    GetFavoriteStoreUseCase getFavoriteStore;
    @Inject
    SetFavoriteStoreUseCaseByStore setFavoriteStore;
    @Inject
    NewFavoriteStoreHandler newFavoriteStoreHandler;
    @Inject
    StoreImagePagerOpener storeImagePagerOpener;
    private View rootView;
    private SlidingUpPanelLayout slidingUpPanel;
    private View containerKenBurns;
    private KenBurnsAnimationHelper kenBurnsAnimationHelper;
    private KenBurnsView kenBurnsImage1View;
    private KenBurnsView kenBurnsImage2View;
    private TextView storeTitleTextView;
    private TextView storeNameTextView;
    private TextView addressTextView;
    private ImageView additionalActionsButton;
    private LegacyFloatingAlert floatingAlert;
    /**
     * Set only by newInstance and never stored in the arguments bundle, so it is null for an
     * instance created any other way. Each use checks for null first.
     */
    private StoreDetailsFragmentListener listener;
    private TextView phoneNumberTextView;
    private TextView faxNumberTextView;
    private TextView mailTextView;
    private TextView storeDirectorDescriptionHeaderTextView;
    private CollapsableTextView storeDirectorDescriptionTextView;
    private TextView storeDirectorNameTextView;
    private TextView storeDirectorTypeTextView;
    private ImageView storeLeaderImageView;
    private ImageView closingIconImageView;
    private TextView closingTimeTextView;
    private TimerView closingTimerView;
    private TextView changeFavStoreTextView;
    private ProgressBar favouriteProgressBar;
    private ProgressBar progressBar;
    private ScrollView scrollContainer;
    private CollapsableTextView openingsLabel;
    private CollapsableTextView specialOpeningsLabel;
    private Runnable closingTimeUpdater;
    private StoreTimeViewModel storeTimeViewModel;
    private ExpandedGridView characteristicsView;
    private ImageView slidingPanelExpandImageView;
    private View eventsContainer;
    private TextView headerFavStoreTextView;
    private final SlidingUpPanelLayout.PanelSlideListener slideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            // Rescales the raw offset so the anchor point maps to 0 and full expansion maps to 1.
            // With an anchor of 0.3 and a slide offset of 0.65: (0.65 - 0.3) / 0.7 = 0.5, which
            // gives a rotation of 0 degrees. While the anchor is still 0, the raw offset is used
            // unchanged.
            float adjustedSlideOffset = (slideOffset - slidingPanelAnchor) / (1 - slidingPanelAnchor);
            if (adjustedSlideOffset < 0) {
                // ignore sliding in the bottom region
                return;
            }

            if (slidingPanelExpandImageView != null) {
                float rotationAngle = TARGET_ROTATION_ANGLE_EXPAND_IMG * adjustedSlideOffset + OFFSET_ROTATION_ANGLE_EXPAND_IMG;
                slidingPanelExpandImageView.setRotation(rotationAngle);
            }
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Resets the arrow to its resting 90 degrees when the panel settles collapsed or
            // anchored, because the slide callback skips offsets below the anchor. Other states
            // keep the last rotation.
            switch (newState) {
                case COLLAPSED:
                case ANCHORED:
                    if (slidingPanelExpandImageView != null) {
                        slidingPanelExpandImageView.setRotation(OFFSET_ROTATION_ANGLE_EXPAND_IMG);
                    }
            }
        }
    };
    /**
     * Written by initEventList and read in the slide callback above. It stays 0 until a store with
     * events has been shown.
     */
    private volatile float slidingPanelAnchor = 0.f;
    /**
     * Starts disabled, and openStoreImages enables it. One back press pops the image pager if it
     * is on the back stack, then disables the callback so later presses take the default path.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false, callback -> {
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(StoreImagePagerFragment.class.getName()) != null) {
            fragmentManager.popBackStack();
        }

        callback.setEnabled(false);
        return Unit.INSTANCE;
    });

    /**
     * Closes the alert only when it exists and is shown, so showStoreInfo can call this before any
     * alert has been inflated.
     */
    private void closeFloatingAlert() {
        if (floatingAlert != null && floatingAlert.isShown()) {
            floatingAlert.close();
        }
    }

    private void hideFavStoreHeader() {
        headerFavStoreTextView.setVisibility(View.GONE);
    }

    /**
     * Picks the favourite label: "change" when a favourite is already set, "set" when none is set
     * but the feature is on, and hidden otherwise. The click listener is attached in every case,
     * including the hidden one.
     */
    private void initChangeFavStoreText(boolean isFavStorePopulated, boolean featureEnabled) {
        if (isFavStorePopulated) {
            changeFavStoreTextView.setText(R.string.sl_storelocator_store_detail_change_fav);
            changeFavStoreTextView.setVisibility(View.VISIBLE);
        } else {
            if (featureEnabled) {
                changeFavStoreTextView.setText(R.string.sl_storelocator_store_detail_set_fav);
                changeFavStoreTextView.setVisibility(View.VISIBLE);
            } else {
                changeFavStoreTextView.setVisibility(View.GONE);
            }
        }

        changeFavStoreTextView.setOnClickListener(v -> presenter.changeFavStore());
    }

    /**
     * Leaves the panel untouched when the store has no events. Otherwise it shows the calendar,
     * sizes and collapses the panel, fills the list and wires the collapse-on-scroll and
     * rotating-arrow behaviour.
     */
    private void initEventList() {
        if (presenter.getStore().getEvents().isEmpty()) {
            return;
        }

        eventsContainer.setVisibility(View.VISIBLE);
        final ListView calendarView = (ListView) rootView.findViewById(R.id.events);
        calendarView.setOnItemClickListener((adapterView, view, position, id) -> {
            if (listener != null) {
                // The clicked position indexes the same event list that was handed to the adapter
                // below.
                listener.onEventSelected(presenter.getStore().getEvents().get(position));
            }
        });

        // The anchor is a fraction of the root height. For example, a 300 px calendar height in a
        // 1500 px tall root gives an anchor of 0.2. The slide listener reuses this value to
        // rescale offsets.
        slidingPanelAnchor = getResources().getDimension(R.dimen.events_calendar_panel_height) / rootView.getHeight();
        slidingUpPanel.setAnchorPoint(slidingPanelAnchor);
        slidingUpPanel.setPanelHeight((int) getResources().getDimension(R.dimen.events_calendar_header_height));
        slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        final StoreEventsAdapter adapter = new StoreEventsAdapter(presenter.getStore().getEvents(), getLayoutInflater());
        calendarView.setAdapter(adapter);

        // Collapses the panel when the content's bottom reaches the panel's top. Returning false
        // leaves the touch to the ScrollView, so scrolling still works.
        scrollContainer.setOnTouchListener((v, event) -> {
            if (scrollContainer.getBottom() >= slidingUpPanel.getTop()) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            return false;
        });

        slidingPanelExpandImageView = rootView.findViewById(R.id.expandColapseBtn);
        slidingPanelExpandImageView.setRotation(OFFSET_ROTATION_ANGLE_EXPAND_IMG);

        if (enableRecoPanelAnimation) {
            // Posted rather than set directly, so the anchoring runs after the COLLAPSED state set
            // above has been applied in the current pass.
            handler.post(() -> slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED));
        }
    }

    /**
     * On the first call the ViewStub is still in the layout and is inflated. Inflation replaces
     * the stub, so later calls find no stub and look up the already inflated alert by its own id.
     */
    private void initFloatingAlert() {
        ViewStub floatingAlertStub = rootView.findViewById(R.id.floatingAlertStub);
        if (floatingAlertStub == null) {
            // no stub required
            floatingAlert = rootView.findViewById(R.id.floatingAlert);
        } else {
            floatingAlert = (LegacyFloatingAlert) floatingAlertStub.inflate();
        }
    }

    private void initViews(View root) {
        scrollContainer = root.findViewById(R.id.storeinfo_detail_content);
        eventsContainer = root.findViewById(R.id.events_calendar);
        progressBar = root.findViewById(R.id.storeinfo_detail_spinner);
        favouriteProgressBar = root.findViewById(R.id.sl_storelocator_store_detail_set_fav_spinner);
        slidingUpPanel = root.findViewById(R.id.containerRoot);

        kenBurnsImage1View = root.findViewById(R.id.sl_storelocator_store_detail_image1);
        kenBurnsImage2View = root.findViewById(R.id.sl_storelocator_store_detail_image2);
        storeLeaderImageView = root.findViewById(R.id.sl_storelocator_store_detail_description_leader_icon);
        additionalActionsButton = root.findViewById(R.id.sl_storelocator_store_detail_trigger_actionmenu);
        addressTextView = root.findViewById(R.id.storeAddress);

        storeNameTextView = root.findViewById(R.id.storeName);
        storeTitleTextView = root.findViewById(R.id.storeTitle);

        phoneNumberTextView = root.findViewById(R.id.sl_storelocator_store_detail_tel);
        faxNumberTextView = root.findViewById(R.id.sl_storelocator_store_detail_fax);
        mailTextView = root.findViewById(R.id.sl_storelocator_store_detail_mail);

        storeDirectorDescriptionHeaderTextView = root.findViewById(R.id.sl_storelocator_store_detail_description_header);
        storeDirectorDescriptionTextView = root.findViewById(R.id.sl_storelocator_store_detail_description_value);
        storeDirectorNameTextView = root.findViewById(R.id.sl_storelocator_store_detail_description_leader_name);
        storeDirectorTypeTextView = root.findViewById(R.id.sl_storelocator_store_detail_description_leader_typ);
        changeFavStoreTextView = root.findViewById(R.id.sl_storelocator_store_detail_set_fav);
        containerKenBurns = root.findViewById(R.id.containerKenBurns);
        openingsLabel = root.findViewById(R.id.openings);
        specialOpeningsLabel = root.findViewById(R.id.specialOpenings);
        closingTimeTextView = root.findViewById(R.id.closingTime);
        closingIconImageView = root.findViewById(R.id.closingIcon);
        closingTimerView = root.findViewById(R.id.closingTimer);
        characteristicsView = root.findViewById(R.id.sl_storelocator_store_detail_description_characteristics);
        headerFavStoreTextView = root.findViewById(R.id.sl_store_detail_header_favorite_store);

        // The expand arrow from the shared layout is always hidden on this screen.
        root.findViewById(R.id.expandArrow).setVisibility(View.GONE);
    }

    /**
     * A null store leaves the fragment without arguments, which makes onCreateView build the
     * presenter in FAVORITE mode instead of STORE mode.
     */
    public static StoreDetailsFragment newInstance(StoreInfo store, StoreDetailsFragmentListener listener) {
        StoreDetailsFragment storeDetailFragment = new StoreDetailsFragment();
        if (store != null) {
            final Bundle args = new Bundle();
            args.putSerializable(KEY_STORE, store);
            storeDetailFragment.setArguments(args);
        }
        storeDetailFragment.listener = listener;
        return storeDetailFragment;
    }

    /**
     * Hides every director view first, so nothing from a previously shown store remains. A
     * non-empty description shows the whole block. Otherwise, non-empty characteristics show only
     * the header.
     */
    private void populateStoreDirectorInfo(StoreInfo store) {
        storeDirectorDescriptionHeaderTextView.setVisibility(View.GONE);
        storeDirectorDescriptionTextView.setVisibility(View.GONE);
        storeDirectorNameTextView.setVisibility(View.GONE);
        storeDirectorTypeTextView.setVisibility(View.GONE);
        storeLeaderImageView.setVisibility(View.GONE);
        if (store.getDirectorDescription() != null && !store.getDirectorDescription().isEmpty()) {
            if (store.getDirectorPictureUrl() != null && store.getDirectorPictureUrl().length() > 0) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(store.getDirectorPictureUrl())
                        .centerCrop()
                        .apply(RequestOptions.circleCropTransform())
                        .listener(new RequestListener<Drawable>() {
                            // The leader image stays hidden until Glide reports a ready image.
                            // Returning false lets Glide still put the drawable into the view. A
                            // failed load keeps the image hidden.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                storeLeaderImageView.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(storeLeaderImageView);
            } else {
                // Clears any image from an earlier store when this one has no picture URL.
                com.bumptech.glide.Glide.with(getContext()).clear(storeLeaderImageView);
            }
            storeDirectorDescriptionHeaderTextView.setVisibility(View.VISIBLE);
            storeDirectorDescriptionTextView.setContent(store.getDirectorDescription());
            storeDirectorDescriptionTextView.setOnClickListener(v -> storeDirectorDescriptionTextView.toggleCollapsed());
            storeDirectorDescriptionTextView.setCollapsed(true);
            storeDirectorDescriptionTextView.setVisibility(View.VISIBLE);
            storeDirectorNameTextView.setText(store.getDirectorName());
            storeDirectorNameTextView.setVisibility(View.VISIBLE);
            // The type view is made visible, but its text is not set here.
            storeDirectorTypeTextView.setVisibility(View.VISIBLE);
        } else if (store.getCharacteristics() != null && !store.getCharacteristics().isEmpty()) {
            storeDirectorDescriptionHeaderTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every section for one store. initEventList runs last and uses the root view's height
     * to size the events panel.
     */
    private void populateUiWithStoreData(StoreInfo store, boolean isFavStorePopulated, boolean isFavStoreEnabled) {
        storeTitleTextView.setText(store.getName());

        storeNameTextView.setText(store.getDisplayName());
        additionalActionsButton.setOnClickListener(v -> presenter.openStoreActionMenu());

        addressTextView.setText(store.getDisplayAddress());
        addressTextView.setOnClickListener(v -> {
            // The intent is pinned to the Google Maps package and started only when an activity
            // resolves it, so nothing happens when Maps is not installed.
            Intent geoIntent = new Intent(Intent.ACTION_VIEW, storeTimeViewModel.getMapsUri(getString(R.string.store_open_google_maps), store));
            geoIntent.setPackage("com.google.android.apps.maps");
            if (getActivity() != null && geoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                getActivity().startActivity(geoIntent);
            }
        });

        // The theme's primary colour marks the tappable items: the address here, and the phone and
        // mail links below.
        final int color = com.google.android.material.color.MaterialColors.getColor(getContext(), R.attr.colorPrimary, null);
        addressTextView.setTextColor(color);

        setupOpeningHours(store);


        setupSpecialOpeningHours(store);

        TextViewExtensionKt.setPhoneNumber(phoneNumberTextView, String.format(getString(R.string.sl_storelocator_store_detail_tel), store.getPhone()), store.getPhone(), color);

        faxNumberTextView.setText(String.format(getString(R.string.sl_storelocator_store_detail_fax), store.getFax()));
        TextViewExtensionKt.setMail(mailTextView, String.format(getString(R.string.sl_storelocator_store_detail_mail), store.getEmail()), store.getEmail(), getString(R.string.store_locator_click_choose_email_client), color);

        populateStoreDirectorInfo(store);

        // Sets the characteristics adapter only when the list is non-null.
        if (store.getCharacteristics() != null) {
            CharacteristicsAdapter characteristicsAdapter = new CharacteristicsAdapter(getContext(), R.layout.sl_storelocator_detail_description_character_row, store.getCharacteristics());
            characteristicsView.setAdapter(characteristicsAdapter);
            characteristicsView.setExpanded(true);
        }

        initChangeFavStoreText(isFavStorePopulated, isFavStoreEnabled);

        scrollContainer.fullScroll(ScrollView.FOCUS_UP);

        initEventList();
    }

    /**
     * Each click inflates a new animator from resources and plays it on the given view.
     */
    private void setAnimation(TextView view) {
        view.setOnClickListener(v -> {
            Animator animation = AnimatorInflater.loadAnimator(view.getContext(), R.animator.store_closing_time);
            animation.setTarget(view);
            animation.start();
        });
    }

    /**
     * Results are keyed by SAP store number. It returns without changing anything when the map is
     * null, lacks the current store, or maps it to null. Visibilities are always applied, while
     * icon, timer duration and text are each updated only when present.
     */
    private void setClosingTime(Map<Long, ClosingTimeResult> closingTimeResult) {
        if(closingTimeResult == null || !closingTimeResult.containsKey(presenter.getStore().getSapStoreNumber())){
            return;
        }

        ClosingTimeResult result = closingTimeResult.get(presenter.getStore().getSapStoreNumber());
        if (result == null){
            return;
        }

        closingIconImageView.setVisibility(result.getClosingIconVisibility());
        if (result.getClosingIconResource() != null){
            closingIconImageView.setImageResource(result.getClosingIconResource());
        }

        closingTimerView.setVisibility(result.getClosingTimerVisibility());
        if(result.getClosingTimerDuration() != null) {
            closingTimerView.setTime(result.getClosingTimerDuration());
        }

        closingTimeTextView.setVisibility(result.getClosingTimeTextViewVisibility());
        if(result.getClosingTimeText() != null) {
            closingTimeTextView.setText(Html.fromHtml(result.getClosingTimeText()));
        }
    }

    /**
     * Joins the combined hours into lines of the form "days hours". It adds a decorator that bolds
     * today's line, then starts the once-a-minute closing-time loop for this store.
     */
    private void setupOpeningHours(final StoreInfo store) {

        List<CombinedStoreHours> openingHours = StoreHoursCombiner.INSTANCE.combineStoreHours(store.getOpeningHours());

        if (openingHours != null && openingHours.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (CombinedStoreHours hours : openingHours) {
                String groupedDays = hours.getGroupedDays();
                String groupedHours = hours.getGroupedHours();
                stringBuilder.append(groupedDays);
                stringBuilder.append(" ");
                stringBuilder.append(groupedHours);
                stringBuilder.append("\n");
            }

            openingsLabel.setTextDecorator(text -> {
                SpannableString spannableString = new SpannableString(text);
                String[] words = text.toString().split("\n");
                // Calendar numbers Sunday as 1 and Monday as 2, so subtracting 2 gives Monday 0
                // through Saturday 5, and Sunday is mapped to 6 separately. This assumes WeekDay
                // is declared Monday first.
                Calendar currentDay = Calendar.getInstance(Locale.GERMANY);
                int checkValue;
                if (currentDay.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    checkValue = 6; //Index of WeekDay Enum "SUNDAY" as int
                } else {
                    checkValue = currentDay.get(Calendar.DAY_OF_WEEK) - 2;
                }
                WeekDay currentOpeningHour = WeekDay.values()[checkValue];
                int currentStartIndex = 0;
                for (int i = 0; i < words.length; i++) {
                    String word = words[i];
                    // The day part is the text before the first space. When split by the dash
                    // string it gives either a range or a single day, and each part must be a
                    // WeekDay constant name because valueOf throws on anything else.
                    String day = word.split(" ")[0];
                    String[] timeSplit = day.split(getResources().getString(R.string.dash));
                    if (timeSplit.length > 1) {
                        WeekDay openDay = WeekDay.valueOf(timeSplit[0]);
                        WeekDay closeingDay = WeekDay.valueOf(timeSplit[1]);
                        if ((currentOpeningHour.ordinal() >= openDay.ordinal()) && (currentOpeningHour.ordinal() <= closeingDay.ordinal())) {
                            StyleSpan StyleSpan = new StyleSpan(Typeface.BOLD);
                            spannableString.setSpan(StyleSpan, currentStartIndex + i, currentStartIndex + i + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (WeekDay.valueOf(timeSplit[0].trim().replace(",", "")).equals(currentOpeningHour)) {
                        StyleSpan StyleSpan = new StyleSpan(Typeface.BOLD);
                        spannableString.setSpan(StyleSpan, currentStartIndex + i, currentStartIndex + i + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    currentStartIndex += word.length();
                }
                return spannableString;
            });

            openingsLabel.setContent(stringBuilder.toString());
            openingsLabel.setVisibility(View.VISIBLE);
        } else {
            openingsLabel.setVisibility(View.GONE);
        }
        // The closing-time text plays its click animation only for stores with opening hours.
        if (store.getOpeningHours() != null && !store.getOpeningHours().isEmpty()) {
            setAnimation(closingTimeTextView);
        }

        // The first run is posted on the handler, and later runs repeat every 60000 ms (one minute).
        // The loop ends once the Ken Burns helper is paused, for example in onPause or while a
        // floating alert is shown; onResume starts it again. It also ends when the presenter has
        // switched to another store or is loading the favorite, so an older store's loop cannot
        // overwrite the newer one.
        closingTimeUpdater = new Runnable() {
            @Override
            public void run() {
                if (!isPaused() && presenter.getStore() != null && presenter.getStore().getSapStoreNumber() == store.getSapStoreNumber()) {
                    storeTimeViewModel.calculateClosingTimeResult(store.getOpeningHours(), store.getSapStoreNumber());
                    setClosingTime(storeTimeViewModel.getClosingTimeResultList());

                    Log.d(TAG, "updating closingTimeTextView");
                    handler.postDelayed(this, 60000);
                }
            }
        };
        // The first run is posted rather than called directly, so it happens after the views set
        // above are laid out.
        handler.post(closingTimeUpdater);
    }

    /**
     * The header, its divider and the label are hidden together when there are no special hours or
     * when the view model's formatted text is empty.
     */
    private void setupSpecialOpeningHours(final StoreInfo store) {
        if (store.getSpecialOpeningHours() == null) {
            rootView.findViewById(R.id.specialOpeningsHeader).setVisibility(View.GONE);
            rootView.findViewById(R.id.specialOpeningsHeaderDivider).setVisibility(View.GONE);
            specialOpeningsLabel.setVisibility(View.GONE);
            return;
        }

        final SpannableString processed = storeTimeViewModel.getSpecialOpeningHours(store.getSpecialOpeningHours());
        if (processed.length() > 0) {
            rootView.findViewById(R.id.specialOpeningsHeader).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.specialOpeningsHeaderDivider).setVisibility(View.VISIBLE);
            specialOpeningsLabel.setVisibility(View.VISIBLE);

            specialOpeningsLabel.setTextDecorator(text -> {
                // When fewer lines are collapsed than there are entries, the decorator formats
                // only the first N entries. For example, with 5 entries and 3 collapsed lines it
                // shows the first 3, and once 5 or more lines fit it returns the full text.
                if (specialOpeningsLabel.getLinesCollapsed() >= store.getSpecialOpeningHours().size()) {
                    return processed;
                }

                return storeTimeViewModel.getSpecialOpeningHours(store.getSpecialOpeningHours().subList(0, specialOpeningsLabel.getLinesCollapsed()));
            });

            specialOpeningsLabel.setContent(processed.toString());
            // Each tap asks the label to expand by 3 more lines.
            specialOpeningsLabel.setOnClickListener(v -> specialOpeningsLabel.expandStep(3));
        } else {
            rootView.findViewById(R.id.specialOpeningsHeader).setVisibility(View.GONE);
            rootView.findViewById(R.id.specialOpeningsHeaderDivider).setVisibility(View.GONE);
            specialOpeningsLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the header is already visible, so the entry animation does not replay.
     * Otherwise three 100 ms animators start together: the header scales in vertically and slides
     * down 50 px, and the content block slides down 50 px with it.
     */
    private void showFavStoreHeader() {
        if (headerFavStoreTextView.isShown()) {
            return;
        }

        headerFavStoreTextView.setVisibility(View.VISIBLE);
        Animator animator = ObjectAnimator.ofFloat(headerFavStoreTextView, "scaleY", 0.0f, 1.0f);
        animator.setDuration(100);
        animator.start();
        animator = ObjectAnimator.ofFloat(headerFavStoreTextView, "translationY", -50.0f, 0.0f);
        animator.setDuration(100);
        animator.start();

        animator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.sl_store_detail_content_animator), "translationY", -50.0f, 0.0f);
        animator.setDuration(100);
        animator.start();
    }

    /**
     * Hides the spinner and the content and pauses the Ken Burns helper, which also makes the
     * closing-time loop stop on its next run. The alert is then placed below the action bar.
     */
    private void showFloatingAlert() {
        progressBar.setVisibility(View.GONE);
        scrollContainer.setVisibility(View.GONE);
        kenBurnsAnimationHelper.pause();

        final int[] attrs = new int[]{android.R.attr.actionBarSize};
        int actionBarHeight = -1;
        TypedArray values = getActivity().obtainStyledAttributes(attrs);
        try {
            // If the theme gives no actionBarSize, -1 is kept as the fallback height.
            actionBarHeight = values.getDimensionPixelSize(0, actionBarHeight);
        } finally {
            values.recycle();
        }

        final float density = getContext().getResources().getDisplayMetrics().density;
        // 10 dp converted to pixels and rounded. For example, density 2.0 gives 20.5, which
        // truncates to 20, so with a 112 px action bar the top margin is 132.
        final int floatingAlertOffset = (int) ((10 * density) + 0.5f);
        // The cast requires the alert's parent to be a RelativeLayout.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingAlert.getLayoutParams();
        params.topMargin = actionBarHeight + floatingAlertOffset;

        floatingAlert.show();
    }

    /**
     * Forwarded to the host listener. Nothing happens when no listener was given.
     */
    @Override
    public void activateFavoriteStoreSection() {
        if (listener != null) {
            listener.onFavoriteStoreSectionRequested();
        }
    }

    @Override
    public ScreenTrackInfo getScreenTrackInfo() {
        return null;
    }

    /**
     * A panel height of 0 hides the drag handle as well as the calendar.
     */
    @Override
    public void hideEventList() {
        eventsContainer.setVisibility(View.GONE);
        slidingUpPanel.setPanelHeight(0);
        slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Reports false before the Ken Burns helper exists, so the closing-time loop may run then.
     */
    boolean isPaused() {
        return kenBurnsAnimationHelper != null && kenBurnsAnimationHelper.isPaused();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so the injected factory must already be set
        // when onCreate runs.
        storeTimeViewModel = new ViewModelProvider(this, daggerViewModelFactory).get(StoreTimeViewModel.class);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Returns the existing view when the fragment's view is created again. Views, presenter
        // and Ken Burns helper are therefore built only once per fragment instance.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.sl_storelocator_store_detail, container, false);
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        StoreInfo store = null;
        // A saved store takes precedence over the one from the arguments, so a store that was
        // changed later survives recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STORE)) {
            store = (StoreInfo) savedInstanceState.getSerializable(KEY_STORE);
        } else if (getArguments() != null && getArguments().containsKey(KEY_STORE)) {
            store = (StoreInfo) getArguments().getSerializable(KEY_STORE);
        }

        if (store != null) {
            presenter = new StoreDetailsPresenter(this, mandant, getStoreInfoUseCase, getFavoriteStore, setFavoriteStore, store, StoreDetailsPresenter.Mode.STORE, trackingFacade);
        } else {
            presenter = new StoreDetailsPresenter(this, mandant, getStoreInfoUseCase, getFavoriteStore, setFavoriteStore, null, StoreDetailsPresenter.Mode.FAVORITE, trackingFacade);
        }
        initViews(rootView);
        kenBurnsAnimationHelper = new KenBurnsAnimationHelper(getContext(), handler, kenBurnsImage1View, kenBurnsImage2View);
        return rootView;
    }

    /**
     * Removes the slide listener and pauses the animations, which also ends the closing-time loop.
     * It also closes any open characteristics tooltip.
     */
    @Override
    public void onPause() {
        if (slidingUpPanel != null) {
            slidingUpPanel.removePanelSlideListener(slideListener);
        }
        kenBurnsAnimationHelper.pause();
        ListAdapter adapter = characteristicsView.getAdapter();
        if (adapter instanceof CharacteristicsAdapter) {
            ((CharacteristicsAdapter) adapter).dismissTooltip();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading is requested again on every resume, not only on the first.
        presenter.load();
        if (slidingUpPanel != null) {
            slidingUpPanel.addPanelSlideListener(slideListener);
        }
        kenBurnsAnimationHelper.resume();
        // Removes any pending run before posting, so a resume never leaves two closing-time loops
        // running.
        if (closingTimeUpdater != null) {
            handler.removeCallbacks(closingTimeUpdater);
            handler.post(closingTimeUpdater);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same key as the arguments, and onCreateView reads this saved value before the
        // arguments.
        outState.putSerializable(KEY_STORE, this.presenter.getStore());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void openStoreImages(final StoreInfo store) {
        // Enabled before the pager opens, so the next back press closes the pager through the
        // callback above.
        onBackPressedCallback.setEnabled(true);
        storeImagePagerOpener.open(store);
    }

    /**
     * Returns the screen to its loading state: the spinner is shown, and the alert, favourite
     * header, pictures, content and events panel are all cleared or hidden.
     */
    @Override
    public void resetStoreInfo() {
        if (floatingAlert != null) {
            floatingAlert.close();
        }
        progressBar.setVisibility(View.VISIBLE);
        headerFavStoreTextView.setVisibility(View.GONE);
        kenBurnsAnimationHelper.reset();
        // INVISIBLE rather than GONE, so the picture area keeps its space in the layout.
        containerKenBurns.setVisibility(View.INVISIBLE);
        scrollContainer.setVisibility(View.GONE);
        eventsContainer.setVisibility(View.GONE);
        slidingUpPanel.setPanelHeight(0);
        slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        rootView.invalidate();
    }

    @Override
    public void showFavStoreLoading() {
        changeFavStoreTextView.setVisibility(View.GONE);
        favouriteProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFloatingAlertConnectivityIssues() {
        // The alert is inflated or looked up first, because clear and the setters below need it.
        initFloatingAlert();
        String headlineText = getString(R.string.fa_title_connectivity_issues);
        String descriptionText = getString(R.string.fa_text_connectivity_issues_store_locator);
        String tryAgainText = getString(R.string.fa_button_try_again);

        // Retry closes the alert, shows the spinner and asks the presenter to load again. The
        // alert itself cannot be dismissed.
        View.OnClickListener clickListener = v -> {
            floatingAlert.close();
            progressBar.setVisibility(View.VISIBLE);
            presenter.load();
        };

        floatingAlert.clear();
        floatingAlert.setMessageBox(headlineText, descriptionText);
        floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(tryAgainText, clickListener));
        floatingAlert.setWarning(true);
        floatingAlert.setClosable(false);

        showFloatingAlert();
    }

    @Override
    public void showFloatingAlertFavoriteStore() {
        initFloatingAlert();
        String headlineText = getString(R.string.fa_title_storelocator_favorite_store_not_set);
        String descriptionText = getString(R.string.fa_text_storelocator_favorite_store_not_set);
        String tryAgainText = getString(R.string.fa_button_storelocator_favorite_store_not_set);

        // The button opens the favourite-store change flow instead of retrying a load.
        View.OnClickListener clickListener = v -> presenter.changeFavStore();

        floatingAlert.clear();
        floatingAlert.setMessageBox(headlineText, descriptionText);
        floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(tryAgainText, clickListener));
        floatingAlert.setImg(R.drawable.icon_store, androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.black));
        floatingAlert.setClosable(false);

        showFloatingAlert();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        scrollContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSetAsFavStoreLabel() {
        changeFavStoreTextView.setVisibility(View.VISIBLE);
        favouriteProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showStoreActionMenu(boolean deviceSupportsFavorite, StoreActionListener.TriggeredSetFavoriteStoreListener triggeredSetFavoriteStoreListener) {
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Converts the width in pixels to dp, and the send-to-customer action appears only at 600
        // dp or more. For example, 1440 px at density 3.5 is about 411 dp, so it is hidden, while
        // 1600 px at density 2 is 800 dp, so it is shown.
        float dpWidth = metrics.widthPixels / metrics.density;
        boolean showSendToCustomer = dpWidth >= 600;
        new StoreActionMenu(
                getContext(),
                triggeredSetFavoriteStoreListener,
                showSendToCustomer,
                deviceSupportsFavorite,
                false,
                this.presenter.getStore(),
                this,
                null,
                newFavoriteStoreHandler
        ).show();
    }

    @Override
    public void showStoreInfo(StoreInfo store, boolean isFavStorePopulated, boolean isFavStoreEnabled) {
        // Ignored when the fragment is no longer attached, for example when a load completes after
        // the fragment was removed.
        if (!isAdded()) {
            return;
        }
        closeFloatingAlert();

        progressBar.setVisibility(View.GONE);
        populateUiWithStoreData(store, isFavStorePopulated, isFavStoreEnabled);
        // Pictures animate only when the store has some and the test switch is off. Otherwise the
        // picture area is kept but left blank.
        if (!store.getPictures().isEmpty() && !StoreNavigationFragment.turnOffAnimationForTesting) {
            kenBurnsAnimationHelper.initAndStart(store);
            containerKenBurns.setVisibility(View.VISIBLE);
            containerKenBurns.setOnClickListener(v -> presenter.openStoreImages());
        } else {
            Log.e(TAG, "Store has no pictures: " + store.getDisplayName());
            containerKenBurns.setVisibility(View.INVISIBLE);
        }
        scrollContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStoreSelectorDialog(StoreSelectorDialogListener storeSelectorDialogListener) {
        // The result listener is registered on the same fragment manager before the dialog is
        // shown and is tied to this fragment's lifecycle. The selected store is read from the
        // result bundle and passed on as a temporary store change.
        getFragmentManager().setFragmentResultListener("store_request_key", this, (requestKey, result) ->
                storeSelectorDialogListener.onTemporaryStoreChanged((StoreInfo) result.getSerializable("store_bundle_result_key")));
        StoreSelectorDialog.Companion.show(getFragmentManager(), null, SelectorDialogType.IS_FAVORITE_STORE);
    }

    @Override
    public void showStoreSetAsFavoriteToast(boolean success) {
        if (success) {
            ToastUtil.show(getContext(), R.string.action_menu_favorite_set_successful, Toast.LENGTH_LONG);
        } else {
            ToastUtil.show(getContext(), R.string.action_menu_favorite_set_failed, Toast.LENGTH_LONG);
        }
    }

    /**
     * Hands the new store to the presenter, which decides how to reload and redraw.
     */
    public void update(StoreInfo store) {
        presenter.reloadStoreInfo(store);
    }

    /**
     * Uses the same label rules as initChangeFavStoreText. It also animates the favourite header
     * in when a favourite is set and hides it when none is set.
     */
    @Override
    public void updateFavStorePresentation(boolean isFavStorePopulated, boolean isFavStoreEnabled) {
        scrollContainer.setVisibility(View.VISIBLE);
        if (isFavStorePopulated) {
            changeFavStoreTextView.setText(R.string.sl_storelocator_store_detail_change_fav);
            changeFavStoreTextView.setVisibility(View.VISIBLE);
            showFavStoreHeader();
        } else {
            if (isFavStoreEnabled) {
                changeFavStoreTextView.setText(R.string.sl_storelocator_store_detail_set_fav);
                changeFavStoreTextView.setVisibility(View.VISIBLE);
            } else {
                changeFavStoreTextView.setVisibility(View.GONE);
            }
            hideFavStoreHeader();
        }
    }

    private enum ScrollDirection {UP, DOWN}
}
