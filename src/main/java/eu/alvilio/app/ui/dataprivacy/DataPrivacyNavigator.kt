package eu.alvilio.app.ui.dataprivacy

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener
import javax.inject.Inject

/**
 * Privacy info is opened through the injected web view opener.
 */
class DataPrivacyNavigator @Inject constructor(
    private val defaultWebViewFragmentOpener: DefaultWebViewFragmentOpener
) {

    fun navigateToPrivacyInfo() {
        defaultWebViewFragmentOpener.openPrivacyInfo()
    }

}
