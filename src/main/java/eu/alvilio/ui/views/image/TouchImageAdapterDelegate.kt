/*
 * Builds a view-binding adapter delegate that shows one zoomable image per item, loaded from its
 * URL with Glide. The touch listener tells the parent not to intercept while the user zooms or
 * pans inside the image. The optional horizontal margin is applied once when the holder is
 * created. Each bind clears the previous Glide target, which is held in the holder's closure,
 * before starting a new load. The progress view shows until the load succeeds or fails.
 */
package eu.alvilio.ui.views.image

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import eu.alvilio.ui.databinding.ImagePagerTouchImageViewBinding
import eu.alvilio.ui.recycler.DslDiffableViewBindingListAdapterDelegate
import eu.alvilio.ui.recycler.adapterDelegateDiffableViewBinding
import eu.alvilio.ui.utils.toDp
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object TouchImageAdapterDelegate {

  data class TouchImageItemViewState(
    val imageUrl: String
  )

  @SuppressLint("ClickableViewAccessibility")
  fun imageAdapterDelegate(withMargin: Boolean): DslDiffableViewBindingListAdapterDelegate<TouchImageItemViewState, Any, ImagePagerTouchImageViewBinding> = adapterDelegateDiffableViewBinding<TouchImageItemViewState, Any, ImagePagerTouchImageViewBinding>(
    { inflater, container -> ImagePagerTouchImageViewBinding.inflate(inflater, container, false) },
    diff = {
      areItemsTheSame { oldItem, newItem ->
        oldItem.imageUrl == newItem.imageUrl
      }
    }
  ) {
    binding.maximizedImage.setOnTouchListener { view, motionEvent ->
      // Keep the parent from intercepting while zooming or while the image can scroll both ways
      return@setOnTouchListener if (motionEvent.pointerCount >= 2 || view.canScrollHorizontally(1) && view.canScrollHorizontally(-1)) {
        when (motionEvent.action) {
          // Returning false lets the image view's own touch handling run, while the parent is kept
          // from intercepting.
          MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
          }
          // The parent may intercept again once the finger lifts, and the event is consumed here.
          MotionEvent.ACTION_UP -> {
            view.parent.requestDisallowInterceptTouchEvent(false)
            true
          }
          else -> true
        }
      } else {
        true
      }
    }
    // Set margins
    if (withMargin) {
      val displayMetrics = itemView.context.resources.displayMetrics
      val params = binding.maximizedImage.layoutParams as ViewGroup.MarginLayoutParams
      val margin = 16.toDp(displayMetrics)
      // Only the left and right margins are set, and reassigning layoutParams makes the change
      // take effect.
      params.setMargins(margin, 0, margin, 0)
      binding.maximizedImage.layoutParams = params
    }
    // Holds this holder's current request so that the next bind can cancel it.
    var target: CustomTarget<Drawable>? = null
    // Bind the data to views
    bind {
      // Clearing a pending load for a previous item keeps its result from landing in the reused
      // view.
      target?.let { Glide.with(binding.root.context).clear(it) }
      // The view may still be zoomed from a previous item.
      binding.maximizedImage.resetZoom()
      binding.maximizedImage.visibility = View.VISIBLE
      binding.progress.visibility = View.VISIBLE
      target = Glide.with(binding.root.context)
        .asDrawable()
        .load(item.imageUrl)
        .dontTransform()
        .apply(RequestOptions().override(1024, 1024))
        .into(object : CustomTarget<Drawable>() {
          override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
          ) {
            this@adapterDelegateDiffableViewBinding.binding.maximizedImage.alpha = 1f
            this@adapterDelegateDiffableViewBinding.binding.maximizedImage.setImageDrawable(resource)
            this@adapterDelegateDiffableViewBinding.binding.progress.alpha = 1f
            this@adapterDelegateDiffableViewBinding.binding.progress.visibility = View.GONE
          }

          // Nothing is removed here, so the old drawable stays in place until the next successful
          // load replaces it.
          override fun onLoadCleared(placeholder: Drawable?) {}

          override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Both views are hidden on failure, and the next bind makes the image visible again.
            this@adapterDelegateDiffableViewBinding.binding.progress.visibility = View.GONE
            this@adapterDelegateDiffableViewBinding.binding.maximizedImage.visibility = View.GONE
          }
        })
    }
  }
}
