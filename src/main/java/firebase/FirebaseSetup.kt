package firebase

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.app
import com.google.firebase.messaging.messaging

/**
 * Firebase set-up of the app start (BootActivity): once the default Firebase app is there
 * (initialized by Firebase's start-up provider from the google-services values), automatic data
 * collection and the messaging token are switched on, so push messages reach XCAMessagingService.
 * Without a default app (no google-services values) there is nothing to set up.
 */
object FirebaseSetup {
    fun setUp(firebase: Firebase) {
        val app: FirebaseApp = try {
            firebase.app
        } catch (e: IllegalStateException) {
            return
        }
        app.setDataCollectionDefaultEnabled(true)
        firebase.messaging.isAutoInitEnabled = true
    }
}
