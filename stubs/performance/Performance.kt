// Stands in for Firebase Performance Monitoring (firebase-perf, not on the class path): the
// switch MainActivity uses to turn on performance collection. Without the library there is no
// collection to turn on, so the switch only records that it was asked for.
package performance

import com.google.firebase.Firebase

/** True once [enablePerformance] was called in this process. */
var isPerformanceCollectionEnabled: Boolean = false
    private set

fun Firebase.enablePerformance() {
    isPerformanceCollectionEnabled = true
}
