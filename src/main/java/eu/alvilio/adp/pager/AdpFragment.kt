/*
 * Runs the article detail pager screen. The fragment inflates its layout and reads the opening
 * data from saved state or arguments. It then hands the root view, itself and a recommendations
 * adapter to the injected pager controller, which also receives the save, restore and destroy
 * callbacks. A progress bar covers the pager until the controller's initial-load callback swaps it
 * for the pager and reco panel. Page code requests actions through performActionForResult; each
 * one opens a dialog, a navigator screen or a store lookup and reports start, success or failure
 * to the single ResultAction listener.
 */
package eu.alvilio.adp.pager

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import eu.alvilio.adp.AdpNavigatorImpl
import eu.alvilio.adp.AdpPageEvents
import eu.alvilio.adp.R as AdpResources
import eu.alvilio.adp.RecoArticleListAdapter
import eu.alvilio.adp.databinding.AdpFragmentBinding
import eu.alvilio.adp.handler.AdpPagerHandler
import eu.alvilio.adp.handler.HandlerProvider
import eu.alvilio.adp.handler.RecoPanelHandler
import eu.alvilio.adp.handler.ResultAction
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog
import eu.alvilio.adp.view.recopanel.RecosAdapter
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.formatselection.FormatSelectionDialog
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.SelectorDialogType

import javax.inject.Inject

import kotlinx.coroutines.launch

class AdpFragment : BaseFragment(), HandlerProvider, FormatSelectionDialog.ChooseArticleFormatListenerContainer, RecoPanelHandler, AdpPagerHandler {

    companion object {
        private val TAG: String = AdpFragment::class.java.name

        /**
         * Stores the data under "openAdpData", the same key onCreateView reads back; a null value
         * is allowed and reaches the controller as null.
         */
        fun newInstance(openAdpData: OpenAdpData?): AdpFragment {
            val args = Bundle()
            args.putSerializable("openAdpData", openAdpData)

            val instance = AdpFragment().apply {
                arguments = args
            }
            return instance
        }
    }

    @Inject
    override lateinit var adpNavigator: AdpNavigatorImpl

    @Inject
    override lateinit var defaultWishlistInteractor: WishlistInteractor

    @Inject
    lateinit var pagerController: AdpPagerController

    @Inject
    lateinit var uiArticleMapper: UIArticleMapper

    @Inject
    lateinit var getArticlesUseCase: GetArticlesUseCase

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var prefsUser: UserPreferences

    @Inject
    lateinit var getStoreInfoUseCase: GetStoreInfoUseCase

    @Inject
    lateinit var setFavoriteStoreUseCaseByStore: DeprecatedSetFavoriteStoreUseCaseByStore

    private var formatSelectionDialog: FormatSelectionDialog? = null
    /**
     * Holds one listener at a time, and each setResultActionListener call replaces it. While it is
     * null, every start, success and failure report from this fragment is dropped.
     */
    private var resultActionListener: ResultAction.Listener? = null

    /**
     * Forwards the article chosen in the format dialog as a success of OPEN_FORMAT_SELECTION, so
     * the caller sees the choice as the result of that action.
     */
    private val formatSelectionListener: FormatSelectionDialog.ChooseArticleFormatListener =
        FormatSelectionDialog.ChooseArticleFormatListener { article -> resultActionListener?.onActionSuccess(ResultAction.Action.OPEN_FORMAT_SELECTION, article) }

    fun setResultActionListener(listener: ResultAction.Listener) {
        resultActionListener = listener
    }

    override val screenTrackInfo: ScreenTrackInfo? = null

    override val adpPagerHandler: AdpPagerHandler
        get() {
            return this
        }

    override val pageEventListener: AdpPageEvents
        get() {
            return pagerController
        }

    override val pagerEventNotifier: AdpPagerEvents.Notifier
        get() {
            return pagerController
        }

    override fun getChooseArticleFormatListener(): FormatSelectionDialog.ChooseArticleFormatListener {
        return formatSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AdpFragmentBinding.inflate(inflater, container, false)

        // The pager and reco panel stay hidden from here until the controller invokes
        // onInitialLoadFinishedCallback.
        toggleProgressBar(binding, isProgressBarVisible = true)

        // Saved state takes precedence over the initial arguments
        val openAdpData = (savedInstanceState ?: arguments)?.run {
            // The elvis picks a whole bundle, not a value: a non-null saved state that lacks the
            // key yields null without falling back to the arguments. On older APIs the safe cast
            // turns a wrong type into null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("openAdpData", OpenAdpData::class.java)
            } else {
                getSerializable("openAdpData") as? OpenAdpData
            }
        }

        // The completion callback captures this binding, so it toggles the views inflated in this
        // call.
        pagerController.onCreate(
            rootView = binding.root,
            fragment = this,
            openAdpData = openAdpData,
            onInitialLoadFinishedCallback = { toggleProgressBar(binding, isProgressBarVisible = false) },
            recosAdapter = RecosAdapter(
                AdpNavigator = adpNavigator,
                articleListAdapter = RecoArticleListAdapter(
                    viewResId = AdpResources.layout.reco_grid_item,
                    callback = null,
                    uiArticleMapper = uiArticleMapper
                )
            ),
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is torn down after the framework's own destroy work has run.
        pagerController.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pagerController.onSaveInstanceState(outState)
    }

    /**
     * onViewStateRestored runs after onCreateView, so the controller has already received onCreate
     * before it is asked to restore.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) pagerController.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * A successful lookup is reported as REQUEST_STORE_INFO with the StoreInfo. An error is only
     * logged at debug level, and no listener method is called.
     */
    private fun getStoreInfo(storeId: Long) {
        getStoreInfoUseCase.execute(storeId, object : InteractionListener<StoreInfo> {
            override fun onSuccess(storeInfo: StoreInfo) {
                resultActionListener?.onActionSuccess(ResultAction.Action.REQUEST_STORE_INFO, storeInfo)
            }

            override fun onError(t: Throwable) {
                Log.d(TAG, "Error getting store info", t)
            }
        })
    }

    /**
     * The message formats the store name into a string resource. Tapping the action opens the
     * store selector with no article, in favorite-store mode. If activity is null, the action
     * label is null.
     */
    private fun showModifyFavoriteStoreSnackbar(parentView: View, currentStoreName: String?, activity: FragmentActivity?) {
        val message = getString(AdpResources.string.store_selector_store_set_as_favorite, currentStoreName)
        Snackbar
            .make(parentView, message, Snackbar.LENGTH_LONG)
            .setAction(activity?.getString(AdpResources.string.modify)) {
                adpNavigator.openStoreSelector(null, SelectorDialogType.IS_FAVORITE_STORE)
            }
            .show()
    }

    private fun showSnackbar(resId: Int) {
        // Results can arrive after the view is gone; in that case nothing is shown.
        val parentView = view ?: return
        Snackbar.make(parentView, getString(resId), Snackbar.LENGTH_LONG).show()
    }

    private fun toggleProgressBar(binding: AdpFragmentBinding, isProgressBarVisible: Boolean) {
        binding.adpProgressBar.visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE
        // With disableRecoPanelAnimation set, the reco panel stays GONE in both states. Otherwise
        // it mirrors the pager, for example: loading finished and flag false gives bar GONE, panel
        // VISIBLE, pager VISIBLE.
        binding.recoPanel.visibility = if (AdpPagerController.disableRecoPanelAnimation) View.GONE else if (isProgressBarVisible) View.GONE else View.VISIBLE
        binding.adpPagerLayout.root.visibility = if (isProgressBarVisible) View.GONE else View.VISIBLE
    }

    /**
     * onActionStart fires for every action, including ones the else branch ignores. The vararg
     * data is positional, and each branch casts the slots it expects, so a wrong type or a missing
     * slot throws.
     */
    override fun performActionForResult(action: ResultAction.Action, vararg data: Any) {
        resultActionListener?.onActionStart(action, null)
        when (action) {
            ResultAction.Action.LOGIN_FOR_REVIEW_COMPOSITION -> {
                // The listener is registered before login opens, so the result is not missed. Its
                // bundle is ignored: any result under this key counts as success.
                parentFragmentManager.setFragmentResultListener("OPEN_ADP_REVIEW", this) { _, _ ->
                    resultActionListener?.onActionSuccess(action, null)
                }
                adpNavigator.openLogin(LoginOpenerInterface.RequestCode.OPEN_ADP_REVIEW)
            }

            ResultAction.Action.COMPOSE_REVIEW -> {
                // Set by the result listener so the destroy observer below does not report a
                // second outcome for the same dialog.
                var answered = false
                parentFragmentManager.setFragmentResultListener("REQUEST_CODE_REVIEW", this) { _, bundle ->
                    answered = true
                    // getBoolean returns false when the key is absent, so a result without it is
                    // treated as a failed review.
                    val result = bundle.getBoolean("RESULT_KEY_SUCESS")
                    if (result) {
                        resultActionListener?.onActionSuccess(ResultAction.Action.COMPOSE_REVIEW, null)
                        showSnackbar(AdpResources.string.user_review_toast_thank_you)
                    } else {
                        resultActionListener?.onActionFail(ResultAction.Action.COMPOSE_REVIEW, null)
                        showSnackbar(AdpResources.string.user_review_toast_error)
                    }
                }
                // Expects data[0] to be the Article; only its matNr is passed to the dialog.
                val dialog = UserReviewDialog.newInstance((data[0] as Article).matNr)
                // A dialog closed without a result (cancelled) reports failure, so the review
                // button leaves its loading state.
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && !answered) {
                        resultActionListener?.onActionFail(ResultAction.Action.COMPOSE_REVIEW, null)
                    }
                })
                dialog.show(parentFragmentManager, null)
            }

            ResultAction.Action.OPEN_FORMAT_SELECTION -> {
                // The check is true both when no dialog exists and when the previous one is no
                // longer added, so repeated taps do not stack dialogs.
                if (formatSelectionDialog?.isAdded != true) {
                    formatSelectionDialog = FormatSelectionDialog.newInstance(data[0] as Article, true)
                    formatSelectionDialog?.show(childFragmentManager, "choose_collection")
                }
            }

            ResultAction.Action.OPEN_STORE_SELECTION_FOR_AVAILABILITY -> {
                // This result listener is keyed "store_request_key", the same key the pickup
                // branch uses; registering again replaces the earlier one, so the most recently
                // opened flow receives the store. A missing or wrong-typed store reports nothing.
                setFragmentResultListener("store_request_key") { _, bundle ->
                    val storeInfo = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            bundle.getSerializable("store_bundle_result_key", StoreInfo::class.java)
                        }

                        else -> {
                            bundle.getSerializable("store_bundle_result_key") as? StoreInfo
                        }
                    }
                    storeInfo?.let {
                        // The selected store is saved through the use case, and its success or
                        // failure callback reports the outcome together with the store.
                        setFavoriteStoreUseCaseByStore.execute(
                            storeInfo,
                            { resultActionListener?.onActionSuccess(action, storeInfo) },
                            { resultActionListener?.onActionFail(action, storeInfo) }
                        )
                    }
                }

                // The article is optional here, so empty data still opens the selector.
                val article: Article? = data.firstOrNull() as? Article
                adpNavigator.openStoreSelector(article, SelectorDialogType.IS_TEMPORARY_STORE)
            }

            ResultAction.Action.OPEN_STORE_SELECTION_FOR_PICKUP -> {
                setFragmentResultListener("store_request_key") { _, bundle ->
                    val storeInfo = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            bundle.getSerializable("store_bundle_result_key", StoreInfo::class.java)
                        }

                        else -> {
                            bundle.getSerializable("store_bundle_result_key") as? StoreInfo
                        }
                    }
                    storeInfo?.let {
                        setFavoriteStoreUseCaseByStore.execute(
                            storeInfo,
                            {
                                // On success, a pickup store event is tracked with sapStoreNumber.
                                // Success is then reported for both pickup and availability, so
                                // listeners of either action see the new store. A failure reports
                                // nothing.
                                trackingFacade.trackCustomEvent(CustomEvent.StoreEvent.PickupStoreEvent(storeId = storeInfo.sapStoreNumber))
                                resultActionListener?.onActionSuccess(action, storeInfo)
                                resultActionListener?.onActionSuccess(ResultAction.Action.OPEN_STORE_SELECTION_FOR_AVAILABILITY, storeInfo)
                            },
                            {
                            }
                        )
                    }
                }

                val article: Article? = data.firstOrNull() as? Article
                adpNavigator.openStoreSelector(article, SelectorDialogType.IS_TEMPORARY_STORE)
            }

            ResultAction.Action.CONFIRM_FAVORITE_STORE -> {
                // Needs at least two elements: data[1] must be a View, while data[0] may be absent
                // or not a StoreInfo, giving a null name in the message.
                val parentView = data[1] as View
                val storeInfo = data.firstOrNull() as? StoreInfo
                showModifyFavoriteStoreSnackbar(parentView, storeInfo?.displayName, activity)
            }

            ResultAction.Action.REQUEST_STORE_INFO -> {
                // Expects the store id as a Long in data[0].
                getStoreInfo(data[0] as Long)
            }

            ResultAction.Action.ALTERNATIVE_BILLING_INFORMATION -> {
                val article = data[0] as Article
                val submitUrl = data[1] as String
                // Launched in the fragment's lifecycle scope, so the checkout call is cancelled
                // when the fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    adpNavigator.checkoutAudioBookAbo(article, submitUrl)
                }
            }

            else -> {
            }
        }
    }

    override fun updateRecoPanel(article: Article) {
        // Reco panel content is filled by the controller for the given article.
        pagerController.fillRecoPanel(article)
    }
}
