/*
 * Shows a list of store regions plus a search field that swaps the region list for a list of
 * matching stores. onCreate obtains both view models from the injected factories, onCreateView
 * builds the views and adapters and chooses the first action from restored state, and
 * onViewCreated observes the regions and stores streams, whose Loading, Success and Failure states
 * decide which of region list, store list, status label, spinner or floating alert is visible.
 * lastQuery, selectedRegion and lastError carry state across recreation through the saved-instance
 * bundle. Region and store clicks are forwarded to fragments in the parent fragment manager that
 * implement the listener interfaces.
 */
package eu.alvilio.storelocator.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.alvilio.domain.model.pos.Region;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.CustomEvent;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.adapters.RegionsAdapter;
import eu.alvilio.storelocator.adapters.StoresAdapter;
import eu.alvilio.storelocator.listeners.RegionSelectedListener;
import eu.alvilio.storelocator.listeners.StoresListener;
import eu.alvilio.storelocator.ui.viewmodels.StoreRegionsViewModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.ui.fragments.BaseFragment;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewstate.Failure;
import eu.alvilio.ui.viewstate.Loading;
import eu.alvilio.ui.viewstate.Success;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class StoreRegionsFragment extends BaseFragment {

	public static final String TAG = StoreRegionsFragment.class.getSimpleName();

	/**
	 * Bundle keys shared by onSaveInstanceState, which writes them, and loadFromSavedInstance,
	 * which reads them back.
	 */
	private static final String KEY_LAST_QUERY = "last_query";
	private static final String KEY_SELECTED_REGION = "selected_region";
	private static final String KEY_LAST_ERROR = "last_error";

	/**
	 * Both factories must be injected before onCreate runs, because onCreate reads them to build
	 * the view models.
	 */
	@Inject
	DaggerViewModelFactory<StoreRegionsViewModel> daggerViewModelFactory;
	@Inject
	DaggerViewModelFactory<StoreTimeViewModel> daggerTimeViewModelFactory;

	private StoreTimeViewModel storeTimeViewModel;
	private StoreRegionsViewModel storeRegionsViewModel;

	private RegionsAdapter regionAdapter;
	private StoresAdapter storeAdapter;
	private ListView regionListView;
	private ListView storeListView;
	private TextView status;
	private ProgressBar spinner;
	private LegacyFloatingAlert floatingAlert;
	private View rootView;
	private View listDimView;
	private View focusCatcher;
	/**
	 * Non-null while the last region load has failed; it is saved so that a recreated fragment
	 * shows the alert again instead of loading, and onRegionsReceived clears it.
	 */
	private Throwable lastError;
	/**
	 * Mirrors the adapter's selection so it can be restored from the bundle and applied again each
	 * time a new region list arrives.
	 */
	private Region selectedRegion;
	private TextInputEditText editTextSearch;
	private TextInputLayout regionSearchInput;
	/**
	 * Starts as "" and is only ever set to a non-null string, because onCreateView calls isEmpty()
	 * on it after restoring.
	 */
	private String lastQuery = "";

	public static StoreRegionsFragment newInstance() {
		return new StoreRegionsFragment();
	}

	@Override
	public ScreenTrackInfo getScreenTrackInfo() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both providers are scoped to this fragment, so the same view model instances come back
		// when only the view is recreated.
		storeTimeViewModel = new ViewModelProvider(this, daggerTimeViewModelFactory).get(StoreTimeViewModel.class);
		storeRegionsViewModel = new ViewModelProvider(this, daggerViewModelFactory).get(StoreRegionsViewModel.class);
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
	) {
		rootView
			= inflater.inflate(R.layout.fragment_region_list, container, false);
		spinner = rootView.findViewById(R.id.loadProgress);
		status = rootView.findViewById(R.id.statusLabel);
		// Restoring must come first: the adapter is given the restored region on the next lines,
		// and the branch further down reads the restored lastQuery and lastError.
		loadFromSavedInstance(savedInstanceState);
		regionAdapter = new RegionsAdapter(getContext());
		regionAdapter.setSelectedRegion(selectedRegion);
		regionListView = rootView.findViewById(R.id.regionList);
		regionListView.setAdapter(regionAdapter);
		regionListView.setOnItemClickListener((parent, view, position, id) -> {
			// The boolean from selectRegion gates the listener notification below; the selection
			// is mirrored and tracked whatever it returns.
			final boolean allowClose = regionAdapter.selectRegion(position);

			final Region selectedRegion = regionAdapter.getSelectedRegion();
			this.selectedRegion = selectedRegion;
			if (selectedRegion != null && selectedRegion.getName() != null) {
				trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.RegionSelectedEvent(selectedRegion.getName()));
			}
			// Only when allowClose is true, each fragment in the parent manager that implements
			// RegionSelectedListener is told of the selection.
			getParentFragmentManager().getFragments().forEach(fragment -> {
				if (allowClose && fragment instanceof RegionSelectedListener) {
					((RegionSelectedListener) fragment).onRegionSelected();
				}
			});
		});
		storeListView = rootView.findViewById(R.id.storeList);
		// Created here but attached to storeListView only when showSearchResult gets a non-empty
		// list.
		storeAdapter = new StoresAdapter(getActivity(), null);
		listDimView = rootView.findViewById(R.id.listDim);
		focusCatcher = rootView.findViewById(R.id.focusCatcher);
		initSearchBar();

		// Picks one start action, e.g. a restored query "mall" is resubmitted as a submitted
		// search; with no query but a saved error the alert is shown without a network call;
		// otherwise regions are loaded.
		if (!lastQuery.isEmpty()) {
			performStoreSearch(lastQuery, true);
		} else if (lastError != null) {
			showConnectivityIssuesFloatingAlert();
		} else {
			storeRegionsViewModel.loadRegions();
		}
		// Losing focus, for instance when resetList moves focus to focusCatcher, hides the soft
		// keyboard.
		editTextSearch.setOnFocusChangeListener((v, hasFocus) -> {
			if (!hasFocus) {
				hideKeyboard();
			}
		});

		return rootView;
	}

	private void initSearchBar() {
		regionSearchInput = rootView.findViewById(R.id.region_search_input);
		regionSearchInput.setErrorEnabled(true);

		editTextSearch = rootView.findViewById(R.id.regionSearchField);
		editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
			// Both the search and the done key submit the current text; returning true consumes
			// the action, and other actions fall through to default handling.
			if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
				performStoreSearch(editTextSearch.getText().toString(), true);
				hideKeyboard();
				return true;
			}
			return false;
		});

		// Search while typing; an empty field brings back the region list
		TextViewKt
			.doOnTextChanged(editTextSearch, (text, start, before, count) -> {
				if (text.toString().isEmpty()) {
					lastQuery = "";
					resetList();
				} else {
					performStoreSearch(text.toString(), false);
				}
				return Unit.INSTANCE;
			});

		// The end icon clears the search and returns to the region list.
		regionSearchInput.setEndIconOnClickListener(v -> cancelSearch());
	}

	private void cancelSearch() {
		lastQuery = "";
		// Setting empty text also fires the text-change listener, whose empty branch clears
		// lastQuery and calls resetList as well.
		editTextSearch.setText("");
		// Pairs with the startUpdating call made when a store search enters the Loading state.
		storeAdapter.stopUpdating();
		closeFloatingAlert();
		resetList();
	}

	private void hideKeyboard() {
		InputMethodManager inputManager
			= (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
	}

	/**
	 * Called from outside the class; before the view exists the adapter is null and nothing
	 * happens, otherwise index -1 deselects and the mirrored field is cleared.
	 */
	void resetSelectedRegion() {
		if (regionAdapter != null) {
			regionAdapter.selectRegion(-1);
			selectedRegion = null;
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The region is written only when one is selected, while the query and the error (possibly
		// null) are always written.
		if (regionAdapter != null && regionAdapter.getSelectedRegion() != null) {
			outState.putSerializable(KEY_SELECTED_REGION, regionAdapter.getSelectedRegion());
		}
		outState.putString(KEY_LAST_QUERY, lastQuery);
		outState.putSerializable(KEY_LAST_ERROR, lastError);
	}

	private void loadFromSavedInstance(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			lastQuery = savedInstanceState.getString(KEY_LAST_QUERY);
			selectedRegion = (Region) savedInstanceState.getSerializable(KEY_SELECTED_REGION);
			lastError = (Throwable) savedInstanceState.getSerializable(KEY_LAST_ERROR);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Regions stream: Loading only shows the spinner, Success fills the region list, Failure
		// shows the connectivity alert.
		storeRegionsViewModel.getRegionsList().observe(getViewLifecycleOwner(), viewState -> {
			if (viewState instanceof Loading) {
				spinner.setVisibility(View.VISIBLE);
			} else if (viewState instanceof Success) {
				// The Success payload of this stream is cast unchecked to a list of regions.
				onRegionsReceived((List<Region>) ((Success) viewState).getData());
			} else if (viewState instanceof Failure) {
				onRegionsError(((Failure) viewState).getError());
			}
		});

		// Stores stream: Loading switches the screen to search progress, Success shows results,
		// Failure shows either an inline error or the empty-results view.
		storeRegionsViewModel.getStoreList().observe(getViewLifecycleOwner(), viewState -> {
			if (viewState instanceof Loading) {
				spinner.setVisibility(View.VISIBLE);
				showLoading();
			} else if (viewState instanceof Success) {
				showSearchResult((List<StoreInfo>) ((Success) viewState).getData());
			} else if (viewState instanceof Failure) {
				final Failure failure = ((Failure) viewState);
				// An empty query becomes an error message on the search input rather than an
				// empty-results screen.
				if (failure.getError() instanceof StoreRegionsViewModel.EmptyQueryException) {
					regionSearchInput.setError(getString(R.string.empty_query_error_text));
				} else {
					StoreRegionsFragmentExtensionsKt.showEmptySearchResultsView(this, spinner, storeListView, status);
					Log.e(TAG, "Could not find stores.", failure.getError());
				}
			}
		});
	}

	/**
	 * Every call is tracked, including each keystroke; submitted is true for keyboard actions and
	 * restored queries and false for searches while typing.
	 */
	private void performStoreSearch(String query, boolean submitted) {
		trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.SearchStoreEvent(query));
		lastQuery = query;
		regionSearchInput.setError(null);
		storeRegionsViewModel.search(query, submitted);
	}

	private void showLoading() {
		storeAdapter.startUpdating();
		showSearchProgress();
		regionSearchInput.setError(null);
	}

	/**
	 * While results load, the region list and status label are hidden and the dim overlay removed,
	 * but the search input stays visible.
	 */
	private void showSearchProgress() {
		undimListView();
		status.setVisibility(View.GONE);
		regionListView.setVisibility(View.GONE);
		regionSearchInput.setVisibility(View.VISIBLE);
	}

	private void showSearchResult(final List<StoreInfo> list) {
		closeFloatingAlert();
		// A null or empty list falls through to the empty-results view, just as a non-empty-query
		// failure does.
		if (list != null && !list.isEmpty()) {
			loadClosingTimeResults(list);
			storeAdapter.setVisibleStores(list.size());
			storeListView.setAdapter(storeAdapter);
			focusCatcher.setVisibility(View.VISIBLE);
			regionListView.setVisibility(View.GONE);
			spinner.setVisibility(View.GONE);
			status.setVisibility(View.GONE);
			storeListView.setVisibility(View.VISIBLE);
			// The listener captures this list, so a click position maps onto exactly the stores
			// that were shown.
			storeListView.setOnItemClickListener((parent, view, position, id) -> {
				final StoreInfo storeInfo = list.get(position);
				getParentFragmentManager().getFragments().forEach(fragment -> {
					if (fragment instanceof StoresListener) {
						((StoresListener) fragment).onStoreClicked(storeInfo);
					}
				});
			});
		} else {
			StoreRegionsFragmentExtensionsKt.showEmptySearchResultsView(this, spinner, storeListView, status);
		}
	}

	/**
	 * Closing times are calculated only for stores that have opening hours, keyed by store number;
	 * the collected results are handed to the adapter before the stores themselves.
	 */
	private void loadClosingTimeResults(final List<StoreInfo> list) {
		for (final StoreInfo info : list) {
			if (info.getOpeningHours() != null) {
				storeTimeViewModel.calculateClosingTimeResult(info.getOpeningHours(), info.getSapStoreNumber());
			}
		}
		storeAdapter.setClosingTimeResults(storeTimeViewModel.getClosingTimeResultList());
		storeAdapter.setStores(list);
	}

	private void undimListView() {
		listDimView.setVisibility(View.GONE);
	}

	private void onRegionsReceived(List<Region> regions) {
		// The adapter is rebuilt if missing, and then the restored or last selected region is
		// re-applied.
		if (regionAdapter == null) {
			regionAdapter = new RegionsAdapter(getContext());
		}
		regionAdapter.setRegions(regions);
		regionAdapter.setSelectedRegion(selectedRegion);
		// Clearing the error here means a later save will not make a recreated fragment show the
		// alert.
		lastError = null;
		spinner.setVisibility(View.GONE);
		regionListView.setVisibility(View.VISIBLE);
		storeListView.setVisibility(View.GONE);
		regionSearchInput.setVisibility(View.VISIBLE);
		status.setVisibility(View.GONE);
	}

	/**
	 * The error is kept in the field so onSaveInstanceState can persist it, then the alert
	 * replaces the content.
	 */
	private void onRegionsError(Throwable lastError) {
		if (lastError.getLocalizedMessage() != null) {
			Log.d(TAG, lastError.getLocalizedMessage());
		}
		this.lastError = lastError;
		showConnectivityIssuesFloatingAlert();
		lastError.printStackTrace();
	}

	private void showConnectivityIssuesFloatingAlert() {
		initFloatingAlert();
		final String title = getString(R.string.fa_title_connectivity_issues);
		final String text = getString(R.string.fa_text_connectivity_issues_store_locator);
		final String button = getString(R.string.fa_button_try_again);
		// Try again closes the alert, shows the spinner and reloads regions; a Success then
		// restores the region list and hides the spinner.
		final View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				floatingAlert.close();
				spinner.setVisibility(View.VISIBLE);
				storeRegionsViewModel.loadRegions();
			}
		};
		// initFloatingAlert has already looked the alert up in the layout, so the builder runs
		// only if that lookup left the field null; otherwise the existing alert is cleared and
		// refilled.
		if (floatingAlert == null) {
			floatingAlert = new LegacyFloatingAlert.Builder(getActivity(), title, text).build();
			floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(button, onClickListener));
			floatingAlert.setWarning(true);
			floatingAlert.setClosable(false);
		} else {
			floatingAlert.clear();
			floatingAlert.setMessageBox(title, text);
			floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(button, onClickListener));
			floatingAlert.setWarning(true);
			floatingAlert.setClosable(false);
		}
		showFloatingAlert();
	}

	/**
	 * Hides every other part of the screen, including the search input, so only the alert is
	 * visible.
	 */
	private void showFloatingAlert() {
		status.setVisibility(View.GONE);
		spinner.setVisibility(View.GONE);
		regionListView.setVisibility(View.GONE);
		storeListView.setVisibility(View.GONE);
		regionSearchInput.setVisibility(View.GONE);
		floatingAlert.show();
	}

	private void initFloatingAlert() {
		// The first call inflates the stub, which takes it out of the hierarchy; later calls find
		// no stub and look the alert up by its own id.
		final ViewStub stub = rootView.findViewById(R.id.floatingAlertStub);
		if (stub == null) {
			floatingAlert = rootView.findViewById(R.id.floatingAlert);
		} else {
			floatingAlert = (LegacyFloatingAlert) stub.inflate();
		}
	}

	private void resetList() {
		regionSearchInput.setError(null);
		// Regions are reloaded only when the region list is not already on screen, e.g. while
		// store results are shown.
		if (!regionListView.isShown()) {
			storeListView.setVisibility(View.GONE);
			status.setVisibility(View.GONE);
			spinner.setVisibility(View.GONE);
			//show regions
			storeRegionsViewModel.loadRegions();
		}
		// Taking focus away from the search field triggers its focus listener, which hides the
		// keyboard.
		focusCatcher.setVisibility(View.VISIBLE);
		focusCatcher.requestFocus();
		undimListView();
	}

	private void closeFloatingAlert() {
		if (floatingAlert != null && floatingAlert.isShown()) {
			this.floatingAlert.close();
		}
	}

	/**
	 * Returns 0 when the view has not been created yet or no region is selected.
	 */
	int getSelectedRegionId() {
		if (regionAdapter != null && regionAdapter.getSelectedRegion() != null) {
			return regionAdapter.getSelectedRegion().getRegioId();
		}

		return 0;
	}

	/**
	 * Returns "" rather than null when the view is not created or nothing is selected.
	 */
	String getSelectedRegionName() {
		if (regionAdapter != null && regionAdapter.getSelectedRegion() != null) {
			return regionAdapter.getSelectedRegion().getName();
		}

		return "";

	}

	/**
	 * False before the view is created, since the adapter is still null.
	 */
	boolean isRegionSelected() {
		return regionAdapter != null && regionAdapter.getSelectedRegion() != null;
	}
}
