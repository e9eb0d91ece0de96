/*
 * Cross-fades a store's pictures between two KenBurnsView images, swapping them every DELAY_MILLIS
 * through a Handler. initAndStart loads the first picture into img1KenBurns and then the second
 * into nextStoreImage. That load schedules the runnable. Each run fades one view out and the other
 * in, shows nextStoreImage on the incoming view, and loads the following picture. A successful
 * load schedules the next run. pause, resume and reset cancel or repost the same runnable, and
 * reset also clears the images and indices before another store is shown.
 */
package eu.alvilio.storelocator.helper

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.animation.AnimationUtils
import com.flaviofaria.kenburnsview.KenBurnsView
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.pos.Picture
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.R
import eu.alvilio.ui.utils.glide.loadImageWithGlide

class KenBurnsAnimationHelper(private val context: Context, private val handler: Handler,
                              private val img1KenBurns: KenBurnsView, private val img2KenBurns: KenBurnsView) {

    companion object {
        val TAG = KenBurnsAnimationHelper::class.java.name
        const val DELAY_MILLIS = 10_000
    }

    /**
     * Index of the picture the runnable loads as the next image. It is incremented on each run and
     * wrapped to 0 at the list size.
     */
    private var currentStoreImageShowing = 0
    /**
     * True while img1KenBurns is the visible view, and it decides which view fades in on the next
     * run.
     */
    private var showingKenBurnsPicture1 = false
    private var store: StoreInfo? = null

    /**
     * Alpha animators for the cross-fade. Their duration is set to 2000 ms right before each
     * start.
     */
    private val aniImg1In = ObjectAnimator.ofFloat(img1KenBurns, "alpha", 0f, 1f)
    private val aniImg1Out = ObjectAnimator.ofFloat(img1KenBurns, "alpha", 1f, 0f)
    private val aniImg2In = ObjectAnimator.ofFloat(img2KenBurns, "alpha", 0f, 1f)
    private val aniImg2Out = ObjectAnimator.ofFloat(img2KenBurns, "alpha", 1f, 0f)
    private val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein)
    private val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fadeout)
    /**
     * The single Runnable that is posted and removed. reset replaces it, so removeCallbacks must
     * run before it is swapped.
     */
    private var runnable: Runnable? = createRunnable()
    /* The next store image to show */
    internal var nextStoreImage: Bitmap? = null
    /**
     * Checked by showNextPicture before posting, so a load that finishes while paused does not
     * reschedule.
     */
    @Volatile
    var isPaused = false
        private set

    /* Indicate that there are at least two pictures provided valid for the active store */
    private var hasAtLeastTwoPictures = false

    private fun createRunnable() = Runnable {
        // An empty picture list ends the run at once. With null pictures the run continues, but no
        // picture is loaded, so nothing is rescheduled.
        if (store?.pictures != null && store?.pictures?.isEmpty() == true) {
            return@Runnable
        }
        currentStoreImageShowing++
        if (store?.pictures != null && currentStoreImageShowing >= store?.pictures?.size ?: 0) {
            currentStoreImageShowing = 0
        }
        if (!showingKenBurnsPicture1) {
            showingKenBurnsPicture1 = true
            img2KenBurns.startAnimation(fadeOutAnimation)
            aniImg2Out.duration = 2000
            aniImg2Out.start()
            // The new bitmap is set and the pan and zoom restarted only if the view is shown. The
            // alpha animations run either way.
            if (img1KenBurns.isShown) {
                img1KenBurns.setImageBitmap(nextStoreImage)
                img1KenBurns.restart()
            }
            aniImg1In.duration = 2000
            aniImg1In.start()
        } else {
            showingKenBurnsPicture1 = false
            aniImg1Out.duration = 2000
            aniImg1Out.start()
            if (img2KenBurns.isShown) {
                img2KenBurns.setImageBitmap(nextStoreImage)
                img2KenBurns.restart()
            }
            aniImg2In.duration = 2000
            aniImg2In.start()
        }

        // A successful load stores the bitmap and schedules the next run. A failure only logs,
        // which ends the cycle.
        val picture = store?.pictures?.get(currentStoreImageShowing)
        picture?.url?.let {
            loadImageWithGlide(context, it, object : InteractionListener<Bitmap> {
                override fun onSuccess(result: Bitmap) {
                    this@KenBurnsAnimationHelper.nextStoreImage = result
                    showNextPicture()
                }

                override fun onError(error: Throwable) {
                    Log.e(TAG, "onRequestEventDetailsError", error)
                }
            })
        }
    }

    /**
     * An animator duration scale of 0 means animations are turned off in system settings. A
     * missing setting counts as 1.
     */
    private fun isAnimationEnabled(): Boolean {
        val duration = Settings.Global.getFloat(context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        return duration != 0f
    }

    private fun loadFirstImage(storePics: List<Picture>?) {
        if (!storePics.isNullOrEmpty()) {
            storePics.first().url?.let {
                loadImageWithGlide(context, it, object : InteractionListener<Bitmap> {
                    override fun onSuccess(result: Bitmap) {
                        this@KenBurnsAnimationHelper.img1KenBurns.setImageBitmap(result)
                        this@KenBurnsAnimationHelper.img1KenBurns.startAnimation(fadeInAnimation)
                        // Marks img1KenBurns as visible, so the first run fades it out and shows
                        // nextStoreImage on img2KenBurns.
                        currentStoreImageShowing = 1
                        showingKenBurnsPicture1 = true
                        // With a single picture the second load never happens, so the runnable is
                        // never posted and resume has no effect.
                        if (storePics.size > 1) {
                            loadSecondImage(storePics)
                        }
                    }

                    override fun onError(error: Throwable) {
                        Log.e(TAG, "Can not load store picture: ${storePics.first().url}")
                    }
                })
            }
        }
    }

    /**
     * Load second picture from picture list and save it to nextStoreImage.
     */
    private fun loadSecondImage(storePics: List<Picture>?) {
        storePics?.get(1)?.url?.let {
            loadImageWithGlide(context, it, object : InteractionListener<Bitmap> {
                override fun onSuccess(result: Bitmap) {
                    this@KenBurnsAnimationHelper.nextStoreImage = result
                    currentStoreImageShowing = 2
                    // Lets resume restart the cycle after a pause.
                    hasAtLeastTwoPictures = true
                    showNextPicture()
                }

                override fun onError(error: Throwable) {
                    Log.e(TAG, "Can not load store picture: ${storePics?.get(1)?.url}")
                }
            })
        }
    }

    internal fun showNextPicture() {
        runnable?.let {
            // Removing before posting keeps at most one pending run of this runnable in the
            // handler queue.
            handler.removeCallbacks(it)
            if (!isPaused) {
                handler.postDelayed(it, DELAY_MILLIS.toLong())
            }
        }
    }

    /**
     * Loads the first picture of the given store and starts the Ken Burns animation.
     */
    fun initAndStart(store: StoreInfo) {
        this.store = store
        loadFirstImage(store.pictures)

        // When system animations are off, the pan and zoom effect is paused, while cross-fades are
        // still scheduled.
        if (!isAnimationEnabled()) {
            img1KenBurns.pause()
            img2KenBurns.pause()
        }
    }

    fun pause() {
        isPaused = true
        // Cancels the pending swap. Loads already in flight reach showNextPicture, which skips
        // posting while paused.
        runnable?.let { handler.removeCallbacks(it) }
        img1KenBurns.pause()
        img2KenBurns.pause()
    }

    /**
     * This resets the state of the helper so it can be reused for another store.
     */
    fun reset() {
        // The old runnable must be removed before it is dropped, because removeCallbacks only
        // matches the same instance.
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
        nextStoreImage = null

        try {
            img1KenBurns.setImageBitmap(null)
            img2KenBurns.setImageBitmap(null)
        } catch (ignored: Exception) {
        }

        // store, isPaused and hasAtLeastTwoPictures keep their values here, and initAndStart sets
        // store again.
        showingKenBurnsPicture1 = false
        currentStoreImageShowing = 0
        runnable = createRunnable()
    }

    fun resume() {
        // Acts only if a second picture has loaded and the helper is currently paused. Otherwise
        // the call does nothing.
        if (hasAtLeastTwoPictures) {
            if (isPaused) {
                isPaused = false
                // Pan and zoom restart only when system animations are enabled, matching the check
                // in initAndStart.
                if (isAnimationEnabled()) {
                    img1KenBurns.resume()
                    img2KenBurns.resume()
                }
                // Recreates the runnable if it is missing, so showNextPicture has something to
                // post.
                if (runnable == null) {
                    runnable = createRunnable()
                }
                showNextPicture()
            }
        }
    }
}
