/*
 * Drives a camera capture for the schoolbook scanner: when the fragment starts it checks
 * permissions, creates an empty MediaStore image entry, and opens the camera app to write into it.
 * The result callback passes that image URI to SchoolbookScannerViewModel, whose navigation and
 * loading events move the user to the list or error page or toggle the progress bar. Two fields,
 * the pending URI and the in-progress flag, link launch and result and are saved in the bundle, so
 * recreating the fragment mid-capture does not open the camera twice.
 */
package eu.alvilio.app.ui.schoolbook.scanner

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.PermissionsManager.RestrictedFeature
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.views.floatingalert.FloatingAlert
import eu.alvilio.ui.views.floatingalert.FloatingAlertCallback
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState
import javax.inject.Inject

class SchoolbookScannerFragment : BaseFragment() {

    companion object {
        val TAG = SchoolbookScannerFragment::class.java.simpleName
        /**
         * Bundle keys for the two fields that must survive recreation while the camera app is in
         * front.
         */
        private const val OUTPUT_FILE_URI = "output_file_uri"
        private const val ON_ACTIVITY_RESULT_IN_PROGRESS = "ON_ACTIVITY_RESULT_WILL_BE_CALLED"

        fun newInstance() = SchoolbookScannerFragment()
    }

    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<SchoolbookScannerViewModel>

    @Inject
    lateinit var schoolBookNavigator: SchoolbookNavigator

    lateinit var schoolbookScannerViewModel: SchoolbookScannerViewModel
    private lateinit var floatingAlertView: FloatingAlert
    private lateinit var progressView: ProgressBar

    /**
     * Blocks onStart from relaunching the camera. It is set just before launch and cleared only
     * when the view model emits a navigation event, so a cancelled or unknown result leaves it
     * unchanged.
     */
    private var onActivityResultInProgress: Boolean = false
    /**
     * MediaStore row handed to the camera as EXTRA_OUTPUT; the image is read from here, not from
     * the result intent's data.
     */
    private var outputFileUri: Uri? = null

    private val permissionsManager = PermissionsManager.createPermissionManager(this)

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Cancel goes back; any code other than OK or cancel is
     * ignored.
     */
    private val launcher = registerForActivityResult(
            StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> schoolBookNavigator.navigateBack()
            Activity.RESULT_OK -> {
                // Can be null if the MediaStore insert failed; the view model receives it as is.
                schoolbookScannerViewModel.onImageReceived(outputFileUri)
                outputFileUri = null
            }
            else -> return@registerForActivityResult
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        schoolbookScannerViewModel = ViewModelProvider(this, daggerViewModelFactory).get(SchoolbookScannerViewModel::class.java)
    }

    override val screenTrackInfo: ScreenTrackInfo? get() = ScreenTrackInfo(TrackingConst.ScreenName.SCHOOLBOOK_SCANNER)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_schoolbook_scanner, container, false)
        setToolbarTitle(R.string.schoolbook_scanner_title)
        retrieveViews(view)

        // Resetting the flag here means that if the user later comes back to this fragment,
        // onStart opens the camera again.
        schoolbookScannerViewModel.navigateToListEvent.observeEvent(viewLifecycleOwner) {
            schoolBookNavigator.navigateToList(it.first, it.second)
            onActivityResultInProgress = false
        }
        schoolbookScannerViewModel.navigateToErrorEvent.observeEvent(viewLifecycleOwner) {
            schoolBookNavigator.navigateToErrorPage(it)
            onActivityResultInProgress = false
        }
        schoolbookScannerViewModel.loadingEvent.observe(viewLifecycleOwner) { loading ->
            progressView.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Restores the pending capture after recreation; API 33 and up needs the typed
        // getParcelable overload.
        if (savedInstanceState != null) {
            outputFileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(OUTPUT_FILE_URI, Uri::class.java)
            } else {
                savedInstanceState.getParcelable(OUTPUT_FILE_URI) as? Uri
            }
            onActivityResultInProgress = savedInstanceState.getBoolean(ON_ACTIVITY_RESULT_IN_PROGRESS)
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(OUTPUT_FILE_URI, outputFileUri)
        outState.putBoolean(ON_ACTIVITY_RESULT_IN_PROGRESS, onActivityResultInProgress)
    }

    override fun onStart() {
        super.onStart()
        // The screen stays on only between onStart and onStop, which clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // For example, after a rotation during capture the restored flag is true, so the camera is
        // not opened a second time while its result is still due.
        if (!onActivityResultInProgress) {
            dispatchTakePictureIntent()
        }
    }

    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    private fun dispatchTakePictureIntent() {
        requestPermissionInternal {
            context?.let {
                // Hides any rationale alert left from an earlier denial once permission is
                // granted.
                floatingAlertView.visibility = View.GONE
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no app handles the capture intent, nothing is launched and the flag stays
                // false. A null activity exits the whole permission callback.
                takePictureIntent.resolveActivity(activity?.packageManager ?: return@requestPermissionInternal)?.also {
                    outputFileUri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                        put(MediaStore.Images.Media.TITLE, "MLKit_codelab")
                    })
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                    // Set before launch so that an onStart arriving on the return from the camera
                    // does not trigger a second launch.
                    onActivityResultInProgress = true
                    launcher.launch(takePictureIntent)
                }
            }
        }
    }

    private fun requestPermissionInternal(onSuccess: () -> Unit) {
        val context = context ?: return
        // On API 29 and up only the camera-backed feature is requested; older versions use the
        // legacy feature and need both camera and storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionsManager.requestPermission(context,
                RestrictedFeature.SCHOOLBOOK_SCANNER,
                { _, _ -> onSuccess.invoke() },
                { showPermissionRationale(Manifest.permission.CAMERA) },
                null,
            )
        } else {
            permissionsManager.requestPermission(context,
                RestrictedFeature.SCHOOLBOOK_SCANNER_LEGACY,
                { _, _ ->
                    // we really want to have both permissions..
                    if (permissionsManager.hasCameraPermission(context) && permissionsManager.hasWriteExternalStoragePermission(context)) {
                        onSuccess.invoke()
                    }
                },
                {
                    // Camera is checked first, so when both are missing the camera rationale is
                    // shown.
                    showPermissionRationale(
                        when {
                            !permissionsManager.hasCameraPermission(context) -> Manifest.permission.CAMERA
                            !permissionsManager.hasWriteExternalStoragePermission(context) -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                            else -> ""
                        }
                    )
                },
                null,
            )
        }
    }

    /**
     * Must run before the observers and dispatchTakePictureIntent, which use these lateinit views.
     */
    private fun retrieveViews(view: View) {
        floatingAlertView = view.findViewById(R.id.schoolbook_scanner_alert_view)
        progressView = view.findViewById(R.id.schoolbook_scanner_progress)
    }

    /**
     * Shows a floating alert whose button opens this app's settings page; any permission other
     * than CAMERA gets the file-access text.
     */
    private fun showPermissionRationale(permission: String) {

        val cta = object : FloatingAlertCallback {
            override fun onButtonClick() {
                // Open setting page
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity?.packageName, null)
                }
                // Replaces the intent's flags with FLAG_ACTIVITY_CLEAR_TOP alone.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }

        val titleId = if (permission == Manifest.permission.CAMERA) {
            R.string.lessons_schoolbook_camera_not_allowed_title
        } else {
            R.string.lessons_schoolbook_file_access_not_allowed_title
        }
        val contentId = if (permission == Manifest.permission.CAMERA) {
            R.string.lessons_schoolbook_camera_not_allowed_body
        } else {
            R.string.lessons_schoolbook_file_access_not_allowed_body
        }
        val viewState = FloatingAlertViewState.createPermissionViewState(titleId, contentId, cta)
                .apply { warning = false }

        floatingAlertView.bind(viewState)
        floatingAlertView.visibility = View.VISIBLE
    }
}
