/*
 * Shows and edits push notification preferences in a list whose rows send toggles straight to
 * PushNotificationSettingsViewModel, while a Renderer turns the view model's Loading, Success or
 * Failure state into visibility changes. Each onStart works out whether notifications may be
 * shown, using a direct check below API 33 or the runtime permission flow from API 33 on, and
 * passes the outcome to showData. View model events either open a store selector or open login. A
 * fragment result listener is registered first, so the chosen store or a finished login can then
 * update the pending preference.
 */
package eu.alvilio.app.ui.settings.pushnotification

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MessageListBinding
import eu.alvilio.app.R
import eu.alvilio.app.navigation.AppSettingsOpener
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import javax.inject.Inject

/**
 * Display settings of push notification
 */
class PushNotificationSettingsFragment : BaseFragment() {

    companion object {
        fun newInstance() = PushNotificationSettingsFragment()
    }

    /**
     * Built in onCreateView and reached later through safe calls, so a call before the view exists
     * does nothing.
     */
    private var adapter: PushNotificationSettingsAdapter? = null
    private var renderer: Renderer? = null
    /**
     * Created once when the fragment is constructed, with this fragment as its owner, and reused
     * on every onStart.
     */
    private val permissionsManager = PermissionsManager.createPermissionManager(this)

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var loginOpener: LoginOpenerInterface

    @Inject
    lateinit var storeSelectorDialogOpenerInterface: StoreSelectorDialogOpenerInterface

    @Inject
    lateinit var deviceSettingsOpener: AppSettingsOpener

    /**
     * Created lazily on first access, so the injected viewModelFactory must be set before then;
     * the fragment arguments are passed to the factory.
     */
    private val viewModel: PushNotificationSettingsViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached, because the fragment host adds the returned
        // root view itself.
        val binding = MessageListBinding.inflate(inflater, null, false)
        renderer = Renderer(binding)
        // A row's switch change goes straight to the view model, which holds the preference logic.
        adapter = PushNotificationSettingsAdapter { preference, isChecked ->
            viewModel.updatePrefValue(preference, isChecked)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Opens the system settings for this app, where a denied permission can be granted by
        // hand.
        binding.pushNotificationSettingsButton.setOnClickListener { deviceSettingsOpener.openAppSettings() }
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the renderer drops its hold on the destroyed view's binding, and the safe call
        // in the viewState observer then skips rendering.
        renderer = null
    }

    override fun onStart() {
        super.onStart()
        // Below API 33 there is no runtime notification permission, so the state comes from the
        // system switches alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = NotificationManagerCompat.from(requireContext())
            val channel = notificationManager.getNotificationChannel(DEFAULT_PUSH_CHANNEL)
            // A missing channel counts as allowed, so only the app-wide switch decides; for
            // example, notifications on but the channel set to IMPORTANCE_NONE gives DENIED.
            val enabled = notificationManager.areNotificationsEnabled() &&
                    (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE)
            if (enabled) {
                viewModel.showData(PushNotificationSettingsViewModel.PermissionState.GRANTED_ALREADY)
            } else {
                viewModel.showData(PushNotificationSettingsViewModel.PermissionState.DENIED)
            }
        } else {
            val context = requireContext()
            // Runs on every start, so coming back from the app settings screen re-checks the
            // permission and refreshes the list.
            permissionsManager.requestPermission(
                context,
                PermissionsManager.RestrictedFeature.POST_NOTIFICATIONS,
                onPermissionGranted = { _, alreadyGranted ->
                    val permissionState = if (alreadyGranted) PushNotificationSettingsViewModel.PermissionState.GRANTED_ALREADY else PushNotificationSettingsViewModel.PermissionState.GRANTED_NEW
                    trackingFacade.setUserProperty(TrackingConst.UserProperty.NOTIFICATION_ENABLED, "true")
                    viewModel.showData(permissionState)
                },
                onPermissionDenied = {
                    viewModel.showData(PushNotificationSettingsViewModel.PermissionState.DENIED)
                },
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) { renderer?.render(it) }
        viewModel.event.observe(viewLifecycleOwner) {
            // A null result from getContentIfNotHandled does nothing.
            when (val event = it.getContentIfNotHandled()) {
                is PushNotificationSettingsViewModel.Event.SelectFavoriteStore -> onFavoriteStoreSelectionRequested(event.prefToSelect)
                is PushNotificationSettingsViewModel.Event.ShowLogin -> onLoginRequested(event.prefToSelect)
                null -> Unit
            }
        }
        setToolbarTitle(R.string.settings_push_title)
    }

    override val screenTrackInfo get() = ScreenTrackInfo(TrackingConst.ScreenName.PUSH_SETTINGS)

    private fun onFavoriteStoreSelectionRequested(preference: PushNotificationSettingsViewModel.NotificationSettingsItemViewState) {
        // The listener is registered before the selector opens so that the selector's result is
        // received once it is set.
        setFragmentResultListener("store_request_key") { _, bundle ->
            val storeInfo: StoreInfo? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("store_bundle_result_key", StoreInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("store_bundle_result_key") as? StoreInfo
                }
            // A missing or wrongly typed result is ignored, so the preference stays unchanged.
            if (storeInfo != null) {
                viewModel.onStoreSelectedForPreference(storeInfo, preference)
            }
        }
        storeSelectorDialogOpenerInterface.openStoreSelector(type = SelectorDialogType.IS_FAVORITE_STORE)
    }

    private fun onLoginRequested(preferenceItemViewState: PushNotificationSettingsViewModel.NotificationSettingsItemViewState) {
        // Tied to this fragment's lifecycle, so the result is only delivered while it is at least
        // started.
        parentFragmentManager.setFragmentResultListener(
            "ACTIVATE_PUSH_SETTING",
            this
        ) { _, _ ->
            viewModel.updatePrefValue(preferenceItemViewState, true)
        }
        loginOpener.openLogin(LoginOpenerInterface.RequestCode.ACTIVATE_PUSH_SETTING)
    }

    /**
     * An inner class so it can use getString and the fragment's adapter.
     */
    inner class Renderer(private val binding: MessageListBinding) {
        fun render(viewState: ViewState<PushNotificationSettingsViewModel.NotificationSettingsViewState>) {
            when (viewState) {
                is Success -> showPrefs(viewState.data)
                is Failure -> showError()
                is Loading -> showLoading()
            }
        }

        /**
         * Hides both the list and the spinner, so an error leaves the screen blank.
         */
        private fun showError() {
            binding.progressBar.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
        }

        private fun showLoading() {
            binding.progressBar.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        }

        private fun showPrefs(prefs: PushNotificationSettingsViewModel.NotificationSettingsViewState) {
            binding.scrollView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.emptyText.text = getString(R.string.settings_push_prefs_title)
            // The message and the button share one flag, so they are shown or hidden together.
            binding.pushNotificationSettingsMessage.visibility = if (prefs.showPermissionDeniedMessage) View.VISIBLE else View.GONE
            binding.pushNotificationSettingsButton.visibility = if (prefs.showPermissionDeniedMessage) View.VISIBLE else View.GONE
            adapter?.setData(prefs.preferences)
        }
    }
}

/**
 * Notification channel id used only for the importance check below API 33.
 */
private const val DEFAULT_PUSH_CHANNEL = "com.salesforce.marketingcloud.DEFAULT_CHANNEL"

// The push settings screen's names for the permission views of MessageListBinding.
private val MessageListBinding.pushNotificationSettingsMessage get() = message
/**
 * The permission-denied message and the button that opens app settings map onto these views.
 */
private val MessageListBinding.pushNotificationSettingsButton get() = button
