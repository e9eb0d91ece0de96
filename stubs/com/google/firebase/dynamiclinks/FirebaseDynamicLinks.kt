// Stand-in for com.google.firebase:firebase-dynamic-links (FirebaseDynamicLinks), which the
// registry serves only in an old release whose component registrar the app's unmerged manifest
// would not load. Firebase Dynamic Links is not there: every lookup finds no pending link, so
// callers fall back to the link they were given.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class FirebaseDynamicLinks protected constructor() {

    open fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

    open fun getDynamicLink(dynamicLinkUri: Uri): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
