package eu.alvilio.app.ui.apprating

/**
 * The rate-app prompt as the app's injector knows it (RateAppDialog_MembersInjector of this
 * package, with the time-based strategy); the dialog itself is [eu.alvilio.app.ui.rateapp.RateAppDialog].
 */
class RateAppDialog : eu.alvilio.app.ui.rateapp.RateAppDialog() {
    companion object {
        const val TAG = "RateAppDialog"
    }
}
