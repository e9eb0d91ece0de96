/*
 * Loads images with Glide, either into an ImageView or, in one overload, straight to a listener as
 * a Bitmap. The ImageView entry points build their request through getGlideRequestBuilder, which
 * passes the uri through UrlProxyHandler.applyProxyUrl and attaches a RequestListener that
 * forwards the result or error to the optional InteractionListener. Callers then add options such
 * as placeholders before into() starts the load. Each public function catches exceptions thrown
 * while building or starting the request and logs them under TAG.
 */
package eu.alvilio.ui.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.util.UrlProxyHandler

const val TAG = "GlideImageLoader"

/**
 * Takes the context from the view itself and keeps Glide's default transformations, since no
 * dontTransform() is applied.
 */
fun loadImageWithGlide(uri: String, imageView: ImageView, listener: InteractionListener<in Bitmap>? = null) {
    try {
        val context = imageView.context
        getGlideRequestBuilder(context, uri, listener).into(imageView)
        // Only reached if into() did not throw, so a failed setup leaves the previous description
        // in place.
        imageView.contentDescription = uri
    } catch (exception: Exception) {
        Log.e(TAG, "Error loading image from $uri into ${imageView.id}", exception)
    }
}

fun loadImageWithGlide(
    context: Context,
    uri: String?,
    targetImageView: ImageView,
    listener: InteractionListener<in Bitmap>? = null,
) {
    try {
        // Unlike the overload above, this one calls dontTransform() on the request before it is attached.
        getGlideRequestBuilder(context, uri, listener).dontTransform().into(targetImageView)
        targetImageView.contentDescription = uri
    } catch (exception: Exception) {
        Log.e(TAG, "Error loading image from $uri into ${targetImageView.id}", exception)
    }
}

/**
 * Does not use getGlideRequestBuilder, so the uri is loaded as given without the proxy step, and
 * results arrive through a SimpleTarget instead of a RequestListener.
 */
fun loadImageWithGlide(context: Context, uri: String, listener: InteractionListener<in Bitmap>) {
    try {
        Glide.with(context).asBitmap().load(uri).dontTransform().into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The Throwable carries only a fixed message, not Glide's cause.
                listener.onError(Throwable("Error loading image"))
                super.onLoadFailed(errorDrawable)
            }
        })
    } catch (exception: Exception) {
        Log.e(TAG, "Error loading image from $uri", exception)
        // Exceptions thrown while building the request reach the listener here, whereas the other
        // overloads only log them.
        listener.onError(exception)
    }
}

private fun getGlideRequestBuilder(
    context: Context,
    uri: String?,
    listener: InteractionListener<in Bitmap>?,
): RequestBuilder<Drawable> {
    // Returns a Drawable request that is not started yet; each caller adds its options and calls
    // into().
    return Glide.with(context).load(UrlProxyHandler.applyProxyUrl(uri)).listener(object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            (resource as? BitmapDrawable)?.bitmap?.let {
                // When the drawable is not a BitmapDrawable, the elvis branch calls
                // onSuccess(null) through an unchecked cast; when the listener is null, both
                // branches do nothing.
                listener?.onSuccess(it)
            } ?: @Suppress("UNCHECKED_CAST") (listener as InteractionListener<Bitmap?>?)?.onSuccess(null)
            // Returning false lets Glide go on and set the resource on the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // If e is null, the forwarded Exception has a null message.
            listener?.onError(Exception(e?.message))
            Log.e(TAG, "Error loading image from $uri", e)

            // Returning true marks the failure as handled, so Glide skips the target's
            // onLoadFailed and shows no error drawable.
            return true
        }
    })
}

fun loadBooksellerImageWithGlideIncludingPlaceholder(
    context: Context,
    uri: String,
    targetImageView: ImageView,
    placeholderImg: Int,
    listener: InteractionListener<in Bitmap>?,
) {
    try {
        // dontTransform() is applied before fitCenterTransform(), so fit-center is the
        // transformation that ends up on the request; the placeholder shows while loading.
        getGlideRequestBuilder(context, uri, listener)
            .dontTransform()
            .apply(RequestOptions().placeholder(placeholderImg))
            .apply(RequestOptions.fitCenterTransform())
            .into(targetImageView)
        targetImageView.contentDescription = uri
    } catch (exception: Exception) {
        Log.e(
            TAG,
            "Error loading image from uri $uri into ${targetImageView.id}",
            exception,
        )
    }
}

fun loadImageWithGlideIncludingPlaceholder(
    context: Context,
    uri: String,
    targetImageView: ImageView,
    placeholderImg: Int,
    listener: InteractionListener<in Bitmap>? = null,
) {
    try {
        // Same as the overload above, but without fit-center.
        getGlideRequestBuilder(context, uri, listener).dontTransform().placeholder(placeholderImg).into(targetImageView)
        targetImageView.contentDescription = uri
    } catch (exception: Exception) {
        Log.e(
            TAG,
            "Error loading image from uri $uri into ${targetImageView.id}",
            exception,
        )
    }
}
