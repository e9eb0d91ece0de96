// Stand-in for com.google.firebase:firebase-dynamic-links (PendingDynamicLinkData): the deep link
// a dynamic link resolved to.
package com.google.firebase.dynamiclinks

import android.net.Uri

open class PendingDynamicLinkData(open val link: Uri?)
