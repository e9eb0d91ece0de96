/*
 * Hosts the schoolbook landing page, where the user can open the camera scanner, pick a PDF or
 * pick an image. In onCreate it gets the view model and starts two collectors that turn the view
 * model's error and navigation events into navigator calls. The Compose screen sends clicks either
 * to the navigator or to the picker launchers, whose result callbacks pass the chosen document to
 * the view model. Both launchers are property initializers, so they are registered while the
 * fragment is constructed, before it starts.
 */
package eu.alvilio.app.ui.schoolbook.landingpage

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator
import eu.alvilio.app.ui.schoolbook.scanner.NoSchoolbooksException
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SchoolbookLandingPageFragment : BaseFragment() {
  @Inject
  lateinit var schoolBookNavigator: SchoolbookNavigator

  @Inject
  lateinit var daggerViewModelFactory: DaggerViewModelFactory<SchoolbookLandingPageViewModel>
  /**
   * Assigned in onCreate; onCreateView and the picker callbacks read it, so they rely on onCreate
   * having run first.
   */
  lateinit var viewModel: SchoolbookLandingPageViewModel

  override val screenTrackInfo: ScreenTrackInfo
    get() = ScreenTrackInfo(TrackingConst.ScreenName.SCHOOLBOOK_LANDINGPAGE)

  companion object {
    val TAG: String? = SchoolbookLandingPageFragment::class.simpleName

    fun newInstance() = SchoolbookLandingPageFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The provider returns the view model already kept for this fragment if there is one, and asks
    // the factory only otherwise.
    viewModel = ViewModelProvider(this, daggerViewModelFactory)[SchoolbookLandingPageViewModel::class.java]
    lifecycleScope.launch {
      viewModel.takePictureErrorEvent.collect {
        // Each error event opens the error page, and the event's own value is not used.
        schoolBookNavigator.navigateToErrorPage(NoSchoolbooksException(""))
      }
    }
    lifecycleScope.launch {
      // collectLatest cancels a navigation block that has not finished when a newer list arrives.
      viewModel.navigationEvent.collectLatest { schoolbooks ->
        schoolBookNavigator.navigateToList(schoolbooks, Uri.EMPTY)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) =
    composeViewProvider.createAlvilioComposeView {
      // Back goes through the activity's back dispatcher, so registered back callbacks are
      // honoured.
      SchoolbookLandingPageScreen(
        onNavigationClick = {
          activity?.onBackPressedDispatcher?.onBackPressed()
        },
        onTakePictureClick = {
          schoolBookNavigator.navigateToScanner()
        },
        onSelectedPdfClick = ::launchIntentForPdf,
        onSelectPhotoClick = ::launchIntentForPhoto,
        viewModel = viewModel,
      )
    }

  /**
   * Receives the document the user picked; the PDF is opened read-only and handed to the
   * view model together with the app's files directory.
   */
  private val launcherPdf = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
    val fileDir = context?.filesDir
    // Nothing happens if the fragment has no context anymore or the picker was cancelled.
    if (fileDir == null || activityResult.resultCode != Activity.RESULT_OK) return@registerForActivityResult
    activityResult.data?.data?.run {
      // The uri is opened read-only; if any step here yields null, the view model is not called.
      context?.applicationContext?.contentResolver?.openFileDescriptor(this, "r")?.let { file ->
        viewModel.readEansFromPdf(file, fileDir)
      }
    }
  }

  /**
   * Receives the image the user picked and hands its uri to the view model.
   */

  private val launcherPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
    if (activityResult.resultCode == Activity.RESULT_OK) {
      // A result without a uri is ignored.
      activityResult.data?.data?.run(viewModel::readEansFromImage)
    }
  }
  private fun launchIntentForPdf() {
    // Lets the user pick a PDF document through a chooser.
    Intent().apply {
      action = Intent.ACTION_OPEN_DOCUMENT
      // The MIME type limits the picker to PDF documents.
      type = "application/pdf"
    }.also {
      val chooserIntent = Intent.createChooser(it, "Na, dann such dir mal was aus")
      launcherPdf.launch(chooserIntent)
    }
  }
  private fun launchIntentForPhoto() {
    Intent().apply {
      action = Intent.ACTION_OPEN_DOCUMENT
      // Any image subtype is accepted.
      type = "image/*"
    }.also {
      val chooserIntent = Intent.createChooser(it, "Na, dann such dir mal was aus")
      launcherPhoto.launch(chooserIntent)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setToolbarTitle(R.string.alvilio_bookinventar_add_scan)
  }
}
