/*
 * Shows a bottom sheet listing selectable mandants, asks for confirmation before a switch, and
 * tells the parent fragment when a change was made. Dagger fills the factory, preferences and
 * tracking fields in onAttach. onCreateView then builds the view model from that factory, so the
 * view model exists before onViewCreated subscribes to it. Each mandant state becomes one row in
 * the items container, and row clicks go to the view model. Its warning events open a yes/no
 * dialog, and its dismiss events close the sheet and may post an empty result under
 * REQUEST_KEY_MANDANT_CHANGE.
 */
package eu.alvilio.app.ui.settings.mandantselection

import dagger.android.support.AndroidSupportInjection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.alvilio.app.R
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject

class MandantSelectorSheet : BottomSheetDialogFragment() {

    companion object {

        /**
         * The parent listens on this key, and the result bundle is empty, so only the arrival of
         * the result carries meaning.
         */
        const val REQUEST_KEY_MANDANT_CHANGE = "mandant_change"

        fun newInstance() = MandantSelectorSheet()
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<MandantSelectorViewModel>
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var trackingFacade: TrackingFacade
    lateinit var viewModel: MandantSelectorViewModel

    override fun onAttach(context: Context) {
        // Injection has to run before onCreateView reads viewModelFactory, or the lateinit field
        // throws when it is accessed.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(MandantSelectorViewModel::class.java)
        return inflater.inflate(R.layout.view_mandant_selector_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The BottomSheetBehavior belongs to the sheet's parent view, and setting it to
        // STATE_EXPANDED shows the whole list at once instead of a peek height.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemsContainer: ViewGroup = view.findViewById(R.id.mandantSelectionItems)
        viewModel.mandantStates.observe(viewLifecycleOwner) {
            for (mandantState in it) {
                val optionsItemView = layoutInflater.inflate(R.layout.view_mandant_selector_item, itemsContainer, false)
                optionsItemView.contentDescription = mandantState.mandant.country.name
                // A resource id of zero or less means there is no icon, and the row then keeps the
                // image defined in its layout.
                if (mandantState.iconResource > 0) {
                    optionsItemView.findViewById<ImageView>(R.id.mandantCountryDrawable).setImageResource(mandantState.iconResource)
                }
                val labelTextView = optionsItemView.findViewById<TextView>(R.id.mandantCountryName)
                labelTextView.text = mandantState.label
                val checkmark = optionsItemView.findViewById<View>(R.id.mandantSelectionCheckmark)
                checkmark.isVisible = mandantState.isChecked
                itemsContainer.addView(optionsItemView)
                // The listener captures this row's own state, so a click reports exactly the
                // mandant shown in that row.
                optionsItemView.setOnClickListener { viewModel.onMandantClicked(mandantState) }
            }
        }

        trackingFacade.trackScreenView(ScreenTrackInfo(TrackingConst.ScreenName.LOGIN_MANDANT_SELECTION))

        // A dialog opens only when the event yields content that has not been handled yet.
        viewModel.showMandantChangeWarning.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { safeState ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.mandant_change_dialog_title)
                    .setMessage(safeState.confirmationText.resolve(requireContext()))
                    .setPositiveButton(R.string.yes_option) { _, _ -> viewModel.onMandantSwitchConfirmed(safeState) }
                    .setNegativeButton(R.string.no_option, null).show()
            }
        }

        viewModel.dismissMandantSelection.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { changeMade ->
                dismissAllowingStateLoss()
                // A dismiss event carrying false closes the sheet without notifying the parent.
                if (changeMade) {
                    parentFragmentManager.setFragmentResult(REQUEST_KEY_MANDANT_CHANGE, Bundle())
                }
            }
        }
    }
}
