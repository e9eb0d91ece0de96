/*
 * Builds a debug settings screen that shows and edits tokens, feature flags, text configs, store
 * payment timers, a fake location and the bootstrap endpoint, and opens further debug screens.
 * onCreateView inflates the FormBinding2 layout. onViewCreated wires the buttons to the view model
 * or the navigator and then observes the view model's state. Each emitted state goes through
 * onStateChanged, which rewrites the labels and rebuilds the flag and config rows from scratch.
 * The bootstrap section is Compose content that reads bootstrapState, so writing that state in
 * onStateChanged recomposes it. The file-private extension properties at the end map the layout's
 * generic view names to the names used here.
 */
package eu.alvilio.app.ui.settings.debug

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.ui.binding.AmpelItemBinding
import app.ui.binding.FormBinding
import app.ui.binding.FormBinding2
import app.ui.binding.SwitchRowBinding2
import com.braze.Braze
import eu.alvilio.app.R
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.design.element.accordion.AccordionStyle
import eu.alvilio.ui.design.element.accordion.VISAccordion
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.HapticFeedback
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.views.icon.Ampel
import java.util.Locale
import javax.inject.Inject

/**
 * Implements BootstrapInputListener so that the custom URL dialog opened from
 * showBootstrapInputDialog can hand its result back through onBootstrapUrlUpdate.
 */
class DebugFragment : BaseFragment(), BootstrapInputDialog.BootstrapInputListener {

    @Inject
    lateinit var navigator: DebugNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var featureConfig: FeatureConfig
    /**
     * The view model is created lazily by the injected factory, with this fragment and its
     * arguments. It must not be touched before injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<DebugViewModel> { viewModelFactory.create(this, arguments) }

    @Inject
    lateinit var mandant: Mandant

    @Inject
    lateinit var hapticFeedback: HapticFeedback
    override val screenTrackInfo: ScreenTrackInfo? = null

    /**
     * Assigned only in onCreateView. Every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FormBinding2

    /**
     * Compose state shared between the LiveData observer, which writes it, and the accordion
     * content, which reads it. It stays null until the first state arrives.
     */
    private val bootstrapState = mutableStateOf<DebugViewModel.DebugViewState?>(null)

    companion object {
        fun newInstance() = DebugFragment()
    }


    /**
     * Adds one remote feature row to optionsList. The checkbox shows whether the override is
     * enabled, the switch holds the override value, and the traffic light shows the remote value.
     */
    private fun generateFeatureLayout(featureViewState: DebugViewModel.FeatureViewState){
        val layoutInflater = android.view.LayoutInflater.from(context)
        val itemBinding = AmpelItemBinding.inflate(layoutInflater, binding.optionsList, false)
        // Checked states are assigned before their listeners are attached, so filling the row does
        // not call back into the view model.
        itemBinding.checkBox.isChecked = featureViewState.enabled
        itemBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFeatureEnabled(featureViewState, isChecked, itemBinding.enabledSwitch.isChecked)
        }
        // The switch can only be edited when the override was enabled at the time the row was
        // built.
        itemBinding.enabledSwitch.isEnabled = featureViewState.enabled
        itemBinding.enabledSwitch.isChecked = featureViewState.value
        itemBinding.enabledSwitch.text = featureViewState.feature.toString()
        itemBinding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeFeatureValue(featureViewState, isChecked)
        }
        itemBinding.subtitleText.text = featureViewState.activeMandants
        itemBinding.titleText.text = "Key: ${featureViewState.feature.firebaseKey}"
        itemBinding.valueText.text = featureViewState.remoteValueLabel
        // A true remote value shows GREEN and a false one shows RED.
        itemBinding.trafficLight.type = if(featureViewState.remoteValue) Ampel.Type.GREEN else Ampel.Type.RED
        binding.optionsList.addView(itemBinding.root)
    }

    /**
     * Local flags go into detailsList, separate from the remote rows in optionsList, so each list
     * can be cleared on its own.
     */
    private fun generateLocalFeatureFlagLayout(featureViewState: DebugViewModel.LocalFeatureFlagViewState){
        val layoutInflater = android.view.LayoutInflater.from(context)
        val itemBinding = SwitchRowBinding2.inflate(layoutInflater, binding.detailsList, false)
        itemBinding.rowSwitch.isChecked = featureViewState.value
        itemBinding.rowSwitch.text = featureViewState.feature.toString()
        itemBinding.rowSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeLocalFeatureFlag(featureViewState, isChecked)
        }
        binding.detailsList.addView(itemBinding.root)
    }


    /**
     * Text config rows are appended to optionsList after the feature rows. The checkbox sends the
     * text currently in the input along with the enabled flag.
     */
    private fun generateTextConfigLayout(textViewState: DebugViewModel.TextViewState){
        val layoutInflater = android.view.LayoutInflater.from(context)
        val itemBinding = FormBinding.inflate(layoutInflater, binding.optionsList, false)
        itemBinding.checkBox.isChecked = textViewState.enabled
        itemBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTextConfigEnabled(textViewState, isChecked, itemBinding.input.text.toString())
        }
        itemBinding.inputLayout.isEnabled = textViewState.enabled
        itemBinding.inputLayout.hint = textViewState.feature.toString()
        // The text is set before the watcher is added, so the initial value is not sent back as an
        // edit.
        itemBinding.input.setText(textViewState.value)
        itemBinding.input.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: android.text.Editable?) {
                // Sends the whole current text after every edit, not only the changed characters.
                viewModel.changeTextConfigValue(textViewState, s.toString())
            }
        })
        itemBinding.label.text = textViewState.remoteValueLabel
        binding.optionsList.addView(itemBinding.root)

    }


    private fun initBrazeState() {

        // This single flag picks the Dev or Prod labels for the backend, for Braze and for most
        // mandant types.
        val flag = applicationPreferences.isCurrentStageIntegration()
        // ALVILIO_AT always gets the Dev label, whatever the flag. Any mandant type not listed
        // gets an empty app name.
        val brazeAppName = when (mandant.mandantType) {
            MandantType.ALVILIO_DE ->
                if (flag)  "Android Bookstore DE (Dev, Debug)" else "Android TDE (Prod, Debug)"
            MandantType.ALVILIO_AT ->
                "Android TAT (Dev, Debug)"
            MandantType.ORELL_FUESSLI ->
                if (flag)  "Android OFT (Dev, Debug)" else "Android OFT (Prod, Debug)"
            MandantType.OSIANDER ->
                if (flag)  "Android OSI (Dev, Debug)" else "Android OSI (Prod, Debug)"
            else -> ""
        }


        val backend = if(flag) "Integ" else "Prod"
        val braze = if(flag) "Dev" else "Prod"
        val firebase = "XCA Integration"
        // With the flag set for ALVILIO_DE this reads "Bookstore Backend: Integ" and "Braze: Dev
        // mit Android Bookstore DE (Dev, Debug)".
        binding.label1.text = String.format("Mandant: %s\nBuild Type: Debug\nBookstore Backend: %s\nBraze: %s mit %s\nFirebase: %s", mandant.mandantType.name,backend, braze, brazeAppName, firebase )


        // Shows the device id reported by the Braze SDK for this context.
        binding.label2.text = Braze.getInstance(requireContext()).deviceId
    }

    private fun initFakeLocationViewsForStorePayment() {
        // Fills the three fields when the view model already holds a fake location; otherwise they
        // stay as the layout leaves them.
        val fakeLocation = viewModel.fakeLocation
        fakeLocation?.let {
            updateLocationFields(it.latitude, it.longitude, it.accuracy)
        }

        binding.inputButton1.setOnClickListener {
            // All three fields must parse. For example, latitude "53.1", longitude "" and accuracy
            // "50" give a null longitude, so only the toast appears.
            val latitude = binding.emailInput.text.toString().toDoubleOrNull()
            val longitude = binding.phoneInput.text.toString().toDoubleOrNull()
            val accuracy = binding.nameInput.text.toString().toFloatOrNull()
            if (latitude != null && longitude != null && accuracy != null) {
                viewModel.changeFakeLocation(latitude, longitude, accuracy)
                hapticFeedback.vibrate()
            } else {
                Toast.makeText(requireContext(), "Invalid location input.", Toast.LENGTH_SHORT).show()
            }
        }

        binding.pickButton2.setOnClickListener {
            // Clears the fields before resetting, so the inputs match the removed location.
            updateLocationFields(null, null, null)
            viewModel.resetFakeLocation()
            hapticFeedback.vibrate()
        }

        // location set buttons
        binding.inputButton4.setOnClickListener {
            // The preset is written into the text fields first because inputButton1's listener
            // reads its values back from them.
            updateLocationFields(53.1378237, 8.2149826, 50.0f)
            // performClick runs the same parse, store and vibrate path as a manual entry.
            binding.inputButton1.performClick()
        }

        binding.inputButton3.setOnClickListener {
            updateLocationFields(48.2421933, 16.4360034, 50.0f)
            binding.inputButton1.performClick()
        }

        binding.inputButton2.setOnClickListener {
            updateLocationFields(47.450659, 8.562101, 50.0f)
            binding.inputButton1.performClick()
        }

        binding.pickButton1.setOnClickListener {
            // This preset uses an accuracy of 10 instead of the 50 used by the other presets.
            updateLocationFields(51.029487917424554, 7.8437951371452606, 10.0f)
            binding.inputButton1.performClick()
        }
    }

    private fun updateLocationFields(latitude: Double?, longitude: Double?, accuracy: Float?) {
        // A null value clears the field, which is how pickButton2 empties all three.
        binding.emailInput.setText(latitude?.toString() ?: "")
        binding.phoneInput.setText(longitude?.toString() ?: "")
        binding.nameInput.setText(accuracy?.toString() ?: "")
    }

    private fun initTrackingLog() {
        binding.resetButton.setOnClickListener {
            navigator.navigateToTrackingLogs()
        }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Inflated with attachToParent false; the fragment returns the root and the system
        // attaches it.
        binding = FormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.debug_title)


        // This content recomposes whenever bootstrapState changes. Until the first state arrives,
        // the URL text is empty and the button does nothing, because openBootstrapSelector returns
        // on null.
        binding.subtitle.setContent {
            val state = bootstrapState.value
            VISAccordion(
                style = AccordionStyle.standard,
                title = StringResource(R.string.debug_bootstrap_title),
                content = {
                    Column(
                        Modifier.fillMaxWidth()
                    ) {
                        Text(text = state?.bootstrapUrl ?: "")
                        Spacer(modifier = Modifier.height(16.dp))
                        VISButton(
                            style = ButtonStyle.primary,
                            text = stringResource(R.string.debug_bootstrap_select_title),
                            onClick = {openBootstrapSelector(state)},
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                },
                expandedInitially = true,
            )
        }

        binding.visShowcaseButton.setOnClickListener {
            navigator.navigateToVISShowcase()
        }
        binding.optionButton1.setOnClickListener {
            navigator.navigateToCallbackWebview()
        }
        binding.infoButton.setOnClickListener {
            navigator.openSecondLove()
        }
        binding.skipButton.setOnClickListener {
            navigator.navigateToSimpleVISComposeShowcase()
        }
        binding.nextButton.setOnClickListener {
            navigator.navigateToComplexVISComposeShowcase()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.invalidateAccessToken()
        }
        binding.cancelButton.setOnClickListener {
            viewModel.invalidateRefreshToken()
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.invalidateAllToken()
        }
        // Formats the label with the default locale's country code, for example "DE" for de_DE.
        // The code can be empty for a language-only locale.
        binding.detailsLabel.text = getString(R.string.debug_api_details_available_formatter, Locale.getDefault().country)

        binding.statusButton.setOnClickListener {
            viewModel.sfGenerateDebugMessages()
        }

        // Store Payment
        binding.pickButton3.setOnClickListener {
            viewModel.generateStorePaymentDebugMessages()
        }
        binding.pickButton4.setOnClickListener {
            viewModel.invalidateStorePaymentToken()
        }

        binding.actionButton.setOnClickListener {

            val refreshConfig = binding.noteInput.text.toString()
            val stageTimer = binding.memoInput.text.toString()

            // The toast appears only when both fields are empty. If just one is empty or not a
            // number, it falls back to 0. For example, "30" and "" send (30, 0).
            if (refreshConfig.isEmpty() && stageTimer.isEmpty()) {
                Toast.makeText(requireContext(), R.string.debug_store_pay_values_invalid_error_msg, Toast.LENGTH_SHORT).show()
            } else {
                viewModel.changeStorePaymentTimer(refreshConfig.toLongOrNull() ?: 0L, stageTimer.toLongOrNull() ?: 0L)
            }
        }


        initFakeLocationViewsForStorePayment()
        initTrackingLog()
        initBrazeState()

        binding.optionButton4.setOnClickListener {
            viewModel.resetDataPrivacy()
        }
        binding.optionButton5.setOnClickListener {
            viewModel.resetDataPrivacyCount()
        }
        binding.optionButton3.setOnClickListener {
            navigator.openDataPrivacy()
        }
        binding.detailsButton.setOnClickListener {
            navigator.openOnboardingScreen()
        }

        binding.optionButton2.setOnClickListener {
            navigator.openCookieConsent()
        }

        binding.confirmButton.setOnClickListener {
            // Passes the raw text to the view model without parsing it here.
            viewModel.onTemporaryStoreTimeoutClick(binding.amountInput.text.toString())
        }

        binding.optionButton6.setOnClickListener {
            navigator.navigateToDeepLinkOverview()
        }
        binding.internalLinksButton.setOnClickListener {
            navigator.navigateToInternalDeepLinks()
        }
        val viewState = viewModel.viewState
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and binding is not touched afterwards.
        viewState.observe(viewLifecycleOwner) { onStateChanged(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs for every emitted state and redraws everything from it, so the rows always reflect the
     * latest state and not earlier edits.
     */
    private fun onStateChanged(viewState: DebugViewModel.DebugViewState) {
        // Writing the Compose state here is what updates the bootstrap URL and the state captured
        // by the select button.
        bootstrapState.value = viewState
        binding.title.text = viewState.accessToken
        binding.hintText.text = viewState.refreshToken
        binding.statusText.text = viewState.sfDeviceId
        binding.statusPreview.apply{
            setContent {
                Text(text = viewState.sfStateInfo?.toString() ?: "")
            }
        }

        binding.detailsList.removeAllViews()
        viewState.localFeatureFlagStates.forEach {
            generateLocalFeatureFlagLayout(it)
        }
        // One clear covers both the feature rows and the text config rows, because both are added
        // to optionsList, feature rows first.
        binding.optionsList.removeAllViews()
        viewState.featureStates.forEach {
            generateFeatureLayout(it)
        }
        viewState.textConfigStates.forEach {
            generateTextConfigLayout(it)
        }
        
        binding.summaryText.text = getString(R.string.debug_store_pay_state_now_formatter,
            viewState.storePaymentExpirationTime)

        // The field is only overwritten when a timeout is present; otherwise any text the user
        // typed stays.
        viewState.temporaryStoreTimeout?.let {
            binding.amountInput.setText(it.toString())
        }

    }

    private fun openBootstrapSelector(state: DebugViewModel.DebugViewState?) {
        // The button can be clicked before any state arrives, so a null state simply does nothing.
        state ?: return
        val bootstrapConfigs = state.bootstrapEndpoints
        // ArrayAdapter labels each entry with its toString.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, bootstrapConfigs)
        val builder = MaterialAlertDialogBuilder(requireContext())
        // With 3 endpoints, index 2 opens the input dialog, while 0 or 1 is passed to
        // onBoostrapSelected as the index.
        builder.setAdapter(adapter) { _, selected ->
            if (selected == bootstrapConfigs.size - 1) {
                // The last entry opens the input dialog for a custom URL
                showBootstrapInputDialog()
            } else {
                viewModel.onBoostrapSelected(selected)
            }
        }
        builder.show()
    }

    private fun showBootstrapInputDialog() {
        // The dialog is prefilled with the bootstrap path stored in applicationPreferences. The
        // tag names it within childFragmentManager.
        BootstrapInputDialog.newInstance(applicationPreferences.getBootstrapConfigPath())
            .show(childFragmentManager, "bootstrap_url_input")
    }

    override fun onBootstrapUrlUpdate(url: String) {
        // The URL goes to the view model unchanged; this fragment does no validation of it.
        viewModel.changeBootstrap(url)
    }

}

// The debug menu's names for the views of the form2 layout (FormBinding2).
private val FormBinding2.label1 get() = statusTitle
/**
 * Each of these getters returns the binding's own view on every access, so they hold no state of
 * their own.
 */
private val FormBinding2.label2 get() = headerSubtitle
private val FormBinding2.title get() = headerTitle
private val FormBinding2.subtitle get() = headerCompose
private val FormBinding2.statusPreview get() = detailCompose
private val FormBinding2.detailsLabel get() = detailTitle
private val FormBinding2.statusText get() = statusMessage
private val FormBinding2.hintText get() = detailInfo
private val FormBinding2.summaryText get() = detailMessage
private val FormBinding2.optionsList get() = statusContainer
private val FormBinding2.detailsList get() = detailContainer
private val FormBinding2.emailInput get() = inputText
private val FormBinding2.phoneInput get() = entryFirstText
private val FormBinding2.nameInput get() = entrySecondText
private val FormBinding2.noteInput get() = formFirstText
private val FormBinding2.memoInput get() = formSecondText
private val FormBinding2.amountInput get() = formThirdText
private val FormBinding2.inputButton1 get() = inputFirstButton
private val FormBinding2.inputButton2 get() = inputSecondButton
private val FormBinding2.inputButton3 get() = inputThirdButton
private val FormBinding2.inputButton4 get() = inputFourthButton
private val FormBinding2.pickButton1 get() = entryFirstButton
private val FormBinding2.pickButton2 get() = entrySecondButton
private val FormBinding2.pickButton3 get() = entryThirdButton
private val FormBinding2.pickButton4 get() = entryFourthButton
private val FormBinding2.optionButton1 get() = statusFirstButton
private val FormBinding2.optionButton2 get() = statusSecondButton
private val FormBinding2.optionButton3 get() = statusThirdButton
private val FormBinding2.optionButton4 get() = statusFourthButton
private val FormBinding2.optionButton5 get() = statusFifthButton
private val FormBinding2.optionButton6 get() = formFifthButton
/**
 * Looked up by id on the root, not through a generated binding field, and typed as a plain View,
 * which is all that setting a click listener needs.
 */
private val FormBinding2.internalLinksButton get() = root.findViewById<android.view.View>(R.id.form_sixth_button)
private val FormBinding2.detailsButton get() = detailButton
private val FormBinding2.statusButton get() = headerFirstButton
private val FormBinding2.resetButton get() = headerSecondButton
private val FormBinding2.visShowcaseButton get() = headerThirdButton
private val FormBinding2.infoButton get() = detailFirstButton
private val FormBinding2.skipButton get() = detailSecondButton
private val FormBinding2.nextButton get() = detailThirdButton
private val FormBinding2.primaryButton get() = detailFourthButton
private val FormBinding2.cancelButton get() = formFirstButton
private val FormBinding2.secondaryButton get() = formSecondButton
private val FormBinding2.actionButton get() = formThirdButton
private val FormBinding2.confirmButton get() = formFourthButton

// The debug menu's names for the views of the feature row (AmpelItemBinding) and the switch row.
private val AmpelItemBinding.checkBox get() = ampelCheckbox
private val AmpelItemBinding.enabledSwitch get() = ampelSwitch
private val AmpelItemBinding.subtitleText get() = ampelItemSubtitle
private val AmpelItemBinding.titleText get() = ampelItemTitle
private val AmpelItemBinding.valueText get() = ampelDisplayText
private val AmpelItemBinding.trafficLight get() = ampelDisplay
/**
 * The switch row reuses the view id ampelSwitch, so its binding exposes a field of the same name
 * as the feature row's switch.
 */
private val SwitchRowBinding2.rowSwitch get() = ampelSwitch
