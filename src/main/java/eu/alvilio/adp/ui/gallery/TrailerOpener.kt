/*
 * Opens a trailer URL by starting an ACTION_VIEW intent typed as video, so an app that can play
 * video handles it.
 */
package eu.alvilio.adp.ui.gallery

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class TrailerOpener @Inject constructor(
  private val context: Context,
) {

  fun open(trailerUrl: String) {
    val i = Intent(Intent.ACTION_VIEW)
    i.setDataAndType(Uri.parse(trailerUrl), "video/*")
    context.startActivity(i)
  }
}
