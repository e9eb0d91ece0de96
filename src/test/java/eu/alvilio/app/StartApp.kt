package eu.alvilio.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start the app"): launches BootActivity under Robolectric as the host
 * does, with the backend stand-in running and, if `-Dstart.link=...` is given, that link as the
 * launch data; follows the boot flow (accepting the privacy overlay of a first start) to the main
 * screen, waits until the screen and the images that it loads have come, prints what it shows and
 * saves a screenshot of it to target/start-screen.png. Frames come at the display's pace, as on a device:
 * a screen that animates for ever (my account's heartbeat) would otherwise keep the looper busy.
 *
 *     mvn -o -q test -Dtest=StartApp [-Dstart.link=bookshopapp://cart]
 *
 * Not a test (its name does not match surefire's *Test pattern); it only runs when named.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, for the screenshot
class StartApp : StartTestBase(pacedFrames = true) {

    @Test
    fun start() {
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
        val main = StartDriver.start(link).get()
        if (link == null) StartDriver.waitForHomeFeed(main) else StartDriver.settle(2000)

        // the screen's parts come in one by one (the home's banners after its feed), each image after its part: done once the screen has
        // stayed the same, with all its images come, for 2 s of app time
        val root = main.window.decorView
        var shown: List<String>? = null
        var quiet = 0
        val settled = runCatching {
            StartDriver.waitFor("the screen and its images", 30_000) {
                val now = StartDriver.screenText(root)
                quiet = if (now == shown && StartDriver.imagesArrived(root)) quiet + 1 else 0
                shown = now
                Unit.takeIf { quiet == 20 }
            }
        }.isSuccess
        println("Screen: ${StartDriver.shownFragment(main)?.javaClass?.simpleName ?: main.javaClass.simpleName}")
        StartDriver.screenText(root).forEach { println("  $it") }
        if (!settled) println("(still changing or loading images after 30 s)")

        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { snapshot(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun snapshot(root: View): Bitmap {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}
