/*
 * Opens the image gallery as a dialog on the injected FragmentManager.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

import androidx.fragment.app.FragmentManager
import eu.alvilio.domain.model.Sample
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class ImageGalleryOpener @Inject constructor(private val fragmentManager: FragmentManager) {

  fun open(imageUrls: List<String>, trailer: List<Sample>, currentSelectedImageIndex: Int = 0) {
    // When both lists are empty no fragment is created; trailers alone are enough to open the
    // gallery.
    if (imageUrls.isEmpty() && trailer.isEmpty()) return

    val fragment = ImageGalleryFragment.newInstance(imageUrls, trailer, currentSelectedImageIndex)
    fragmentManager.showAsDialog(fragment)
  }
}
