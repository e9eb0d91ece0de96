/*
 * Shows a trailer as a list row with a preview image and play overlay, and opens the trailer URL
 * in an external video player on tap. The delegate accepts only TrailerItemViewState items. Each
 * bind sets up the tap handler, then picks and loads a preview image. Two items count as the same
 * entry when their trailer URLs match.
 */
package eu.alvilio.adp.image

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import eu.alvilio.adp.R
import eu.alvilio.adp.databinding.TrailerViewBinding
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.Sample
import eu.alvilio.ui.recycler.DslDiffableViewBindingListAdapterDelegate
import eu.alvilio.ui.utils.glide.loadImageWithGlide

object TrailerAdapterDelegate {

    @SuppressLint("ClickableViewAccessibility")
    fun trailerAdapterDelegate() = DslDiffableViewBindingListAdapterDelegate<TrailerItemViewState, Any, TrailerViewBinding>(
        { inflater, container -> TrailerViewBinding.inflate(inflater, container, false) },
        { item, _, _ ->
            item is TrailerItemViewState
        },
        {
            bind {
                // A tap sends an ACTION_VIEW intent with the trailer URL and a video MIME type. If
                // no installed app can handle it, a dialog with a message appears instead.
                binding.trailerImage.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(item.trailer.url), "video/*")
                    try {
                        binding.root.context.startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setMessage(R.string.trailer_fragment_no_player)
                            .show()
                    }
                }

                // Prefer the trailer's own preview image, else the fallback image
                val imageUrl = item.trailer.trailerPreviewImage
                    ?.getCoverUrl(CoverSize.SIZE_INDEX_LARGE)
                    ?: item.fallbackImageUrl

                // If neither source gives a URL, no load is started, so the overlay appears and
                // the spinner is removed at once.
                if (imageUrl == null) {
                    binding.playOverlay.isVisible = true
                    binding.progress.isGone = true
                } else {
                    loadImageWithGlide(binding.root.context, imageUrl, binding.trailerImage, object : InteractionListener<Bitmap?> {
                        override fun onSuccess(result: Bitmap?) {
                            binding.playOverlay.isVisible = true
                            binding.progress.isGone = true
                        }

                        override fun onError(error: Throwable) {
                            // On a failed load the image is hidden but still takes up its space.
                            // The overlay then passes its clicks on to the image, so the trailer
                            // can still be opened.
                            binding.trailerImage.isInvisible = true
                            binding.playOverlay.isVisible = true
                            binding.progress.isGone = true
                            binding.playOverlay.setOnClickListener { binding.trailerImage.performClick() }
                        }
                    })
                }
            }
        },
        {
            // Rows are matched by trailer URL only, so two items with equal URLs but different
            // fallback images count as one entry.
            areItemsTheSame { old, new -> old.trailer.url == new.trailer.url }
        },
        { parent -> LayoutInflater.from(parent.context) },
    )

    /**
     * fallbackImageUrl may be null, which leaves the row with no image when the trailer has no
     * preview either.
     */
    data class TrailerItemViewState(val trailer: Sample, val fallbackImageUrl: String?)
}
