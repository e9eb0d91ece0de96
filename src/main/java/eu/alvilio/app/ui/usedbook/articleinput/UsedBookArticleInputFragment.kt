/*
 * Shows the used-book article input screen as a Compose view and sends the view model's navigation
 * events to the navigator. Each time the fragment starts, it asks for camera permission for the
 * scanner feature and reports the result to the view model. The screen gets a callback that opens
 * this app's page in the system settings, so a user who denied the permission can change it there.
 */
package eu.alvilio.app.ui.usedbook.articleinput

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.fragments.ComposeViewProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UsedBookArticleInputFragment : Hilt_UsedBookArticleInputFragment() {

    companion object {
        fun newInstance() = UsedBookArticleInputFragment()
    }

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var navigator: UsedBookNavigator

    private val permissionsManager = PermissionsManager.createPermissionManager(this)

    private val viewModel: UsedBookArticleInputViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed
        // and starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collect {
                navigator.navigateTo(it)
            }
        }

        return composeViewProvider.createAlvilioComposeView(
            content = {
                UsedBookArticleInputScreen(
                    viewModel = viewModel,
                    openSystemAppInfo = { openSystemAppInfo() }
                )
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from the settings page checks the permission
        // again and updates the view model.
        requestCameraPermission()
    }

    private fun openSystemAppInfo () {
        // The "package" URI with the activity's package name points the settings intent at this
        // app's details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity?.packageName, null)
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun requestCameraPermission() {
        // Each result leads to exactly one view model call, and the arguments passed to the
        // granted and denied callbacks are ignored.
        permissionsManager.requestPermission(
            context = requireContext(),
            restrictedFeature = PermissionsManager.RestrictedFeature.SCANNER,
            onPermissionGranted = { _, _ ->
                viewModel.onCameraPermissionGranted()
            },
            onPermissionDenied = { _ ->
                viewModel.onCameraPermissionDenied()
            },
            null
        )
    }
}
