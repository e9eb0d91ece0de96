package eu.alvilio.app.ui.inspiration.floatingalert

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData

/**
 * Module data for the login alert; there is nothing to fetch.
 */
class LoginFloatingAlertRecyclingData : ModuleRecyclingData() {

    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        // no-op, View is stateless i.e. always display same data
    }
}
