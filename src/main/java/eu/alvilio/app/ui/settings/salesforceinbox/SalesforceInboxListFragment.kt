/*
 * Shows inbox messages in a list, with a placeholder when the list is empty, and hands item taps
 * either to selection handling or to link navigation. Each onResume reloads the messages.
 * Observers of view-model LiveData keep the list, the selection highlights and a contextual action
 * mode in step. The action mode's menu items are stored in fields in onPrepareActionMode and later
 * updated by the selection observer. Closing the action mode resets the view model's selection
 * state.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarListBinding
import com.google.android.material.snackbar.Snackbar
import eu.alvilio.app.R
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject
import app.navigation.LinkHandlerFacade
import app.navigation.Navigator

/**
 * Receives click and selection queries from the adapter. Each reply is taken from the view model,
 * so row state survives adapter rebinds.
 */
class SalesforceInboxListFragment : BaseFragment(),
    SalesforceInboxAdapter.SalesforceInboxRecyclerCallback<SalesforceInboxMessage> {

    private lateinit var emptyListPlaceholderImage: View
    private lateinit var emptyListText: View
    private lateinit var recyclerView: RecyclerView
    private var contentView: View? = null

    private var actionMode: ActionMode? = null
    /**
     * These three stay null until onPrepareActionMode runs, so every later use goes through safe
     * calls.
     */
    private var actionModeTitle: MenuItem? = null
    private var actionModeReadItem: MenuItem? = null
    private var actionModeSelectAll: MenuItem? = null

    @Inject
    lateinit var recyclerViewAdapter: SalesforceInboxAdapter

    @Inject
    lateinit var linkHandlerFacade: LinkHandlerFacade

    @Inject
    lateinit var linkHandlerNavigator: Navigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Built lazily by the injected factory from this fragment and its arguments on first access.
     */
    private val salesforceInboxViewModel: SalesforceInboxViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    override fun onClick(clicked: SalesforceInboxMessage, position: Int, itemView: View) {

        // While action mode is active, a tap toggles selection instead of opening the message.
        if (salesforceInboxViewModel.isActionModeActive().value == true) {
            salesforceInboxViewModel.itemClick(position, itemView)
        } else {
            // Runs before the link check, so inactive or link-less messages are still marked.
            salesforceInboxViewModel.markDetailMessage(position)

            val link = clicked.clickAction
            if (clicked.isInactive || link == null) {
                return
            }

            // Only LinkHandlerException is caught and turned into a toast. Any other exception
            // from parsing or navigating propagates.
            try {
                val uri = Uri.parse(link)
                val navigationEvent = linkHandlerFacade.findNavigationEvent(uri)
                linkHandlerNavigator.navigate(navigationEvent)
            } catch (exception: LinkHandlerException) {
                Toast.makeText(
                    context, getString(R.string.salesforceInbox_invalidLink),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onLongClick(clicked: SalesforceInboxMessage, position: Int, itemView: View) {
        salesforceInboxViewModel.itemLongClick(position, itemView)
    }

    override val screenTrackInfo get() = ScreenTrackInfo(TrackingConst.ScreenName.PUSH_OVERVIEW)

    /**
     * Gives null rather than false when the selection LiveData has no value yet.
     */
    override fun isSelected(position: Int): Boolean? {
        return salesforceInboxViewModel.getSelectedItems().value?.contains(position)
    }

    companion object {
        fun newInstance() = SalesforceInboxListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the View for this Layout and Bind it
        val binding = ToolbarListBinding.inflate(inflater)
        // Stays null if the fragment is not attached to an activity.
        binding.recyclerView.layoutManager =
            activity?.let { activity -> LinearLayoutManager(activity) }
        binding.recyclerView.adapter = recyclerViewAdapter
        emptyListText = binding.title
        emptyListPlaceholderImage = binding.icon
        recyclerView = binding.recyclerView

        // The activity's root content view is the snackbar anchor. With no activity it is null and
        // snackbars are skipped.
        contentView = activity?.findViewById(android.R.id.content)

        binding.toolbar.toolbar.setOnClickListener {
            salesforceInboxViewModel.onToolbarClick()
        }

        setupSnackbar()

        // show empty list placeholder if there are no messages
        salesforceInboxViewModel.getSalesforceInboxMessagesLiveData().observe(
            viewLifecycleOwner
        ) { messages ->
            val hasMessages = messages?.isNotEmpty() == true

            // Example: a null or empty list hides the recycler and shows the icon and text, while
            // three messages do the reverse.
            recyclerView.isVisible = hasMessages
            emptyListPlaceholderImage.isGone = hasMessages
            emptyListText.isGone = hasMessages

            // set the messages to the adapter
            if (messages != null) {
                // Null leaves the adapter's previous list in place. A non-null list is copied into
                // a new mutable list.
                recyclerViewAdapter.saleforceNotifications = messages.toMutableList()
            }
        }

        salesforceInboxViewModel.isActionModeActive().observe(viewLifecycleOwner) {
            if (it == true) {
                // LiveData delivers only once the view lifecycle is started, so the fragment view
                // exists by then.
                actionMode = view?.startActionMode(actionModeCallbacks)
            } else {
                // Finishing triggers onDestroyActionMode, which resets the view model's
                // action-mode state.
                actionMode?.finish()
            }
        }

        salesforceInboxViewModel.getSelectedItems().observe(viewLifecycleOwner) { selectedItems ->
            if (selectedItems?.isEmpty() == true) {
                // Deselecting the last item closes the action mode.
                actionMode?.finish()
            } else {
                // Redraws each selected row. The title and read-item visibility are set on every
                // pass, but with the same values each time.
                selectedItems?.forEach { position ->
                    recyclerViewAdapter.notifyItemChanged(position)
                    actionModeTitle?.title =
                        getString(R.string.salesforceInbox_actionModeTitle, selectedItems.size)
                    actionModeReadItem?.isVisible = salesforceInboxViewModel.showMarkAsReadAction()
                }
                // Example: with 5 rows and 5 selected, select-all is hidden; with 4 selected, it
                // shows.
                actionModeSelectAll?.isVisible =
                    selectedItems?.size != recyclerViewAdapter.itemCount
            }
        }

        return binding.root
    }

    private fun setupSnackbar() {
        // Shows each event once, resolved against the anchor's context.
        salesforceInboxViewModel.snackBarEvent.observeEvent(viewLifecycleOwner) { event ->
            contentView?.let { view ->
                Snackbar.make(
                    view,
                    event.resolve(view.context),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so messages read elsewhere are refreshed on return.
        salesforceInboxViewModel.loadSalesforceInboxMessages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setToolbarTitle(R.string.salesforceInbox_title)
    }

    private val actionModeCallbacks = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val inflater = mode.menuInflater
            inflater.inflate(R.menu.menu_salesforce_inbox_action_mode, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // The title shows the current selection count, and findItem returning null leaves the
            // field null.
            actionModeTitle = menu.findItem(R.id.actionBarTitle)?.apply {
                title = getString(
                    R.string.salesforceInbox_actionModeTitle,
                    salesforceInboxViewModel.getSelectedItems().value?.size
                )
            }
            actionModeReadItem = menu.findItem(R.id.read)?.apply {
                isVisible = salesforceInboxViewModel.showMarkAsReadAction()
            }
            // Its visibility is set later by the selection observer, not here.
            actionModeSelectAll = menu.findItem(R.id.selectAll)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.selectAll -> salesforceInboxViewModel.selectAll()
                // Passes true for mark-as-read and false for delete.
                R.id.read -> salesforceInboxViewModel.handleActionOnMessages(true)
                R.id.delete -> salesforceInboxViewModel.handleActionOnMessages(false)
            }
            // Reports every click as handled, including ids that match none of the branches.
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // The view model is reset first so that the full rebind reads cleared selection state
            // from isSelected and drops every highlight.
            salesforceInboxViewModel.resetActionMode()
            recyclerViewAdapter.notifyDataSetChanged()
        }
    }
}
