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
 * screen, prints what the screen shows and saves a screenshot of it to target/start-screen.png.
 *
 *     mvn -o -q test -Dtest=StartApp [-Dstart.link=bookshopapp://cart]
 *
 * Not a test (its name does not match surefire's *Test pattern); it only runs when named.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, for the screenshot
class StartApp : StartTestBase() {

    @Test
    fun start() {
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
        val main = StartDriver.start(link).get()
        if (link == null) StartDriver.waitForHomeFeed(main) else StartDriver.settle(2000)
        StartDriver.settle(500)

        val root = main.window.decorView
        println("Screen: ${StartDriver.shownFragment(main)?.javaClass?.simpleName ?: main.javaClass.simpleName}")
        StartDriver.screenText(root).forEach { println("  $it") }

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
