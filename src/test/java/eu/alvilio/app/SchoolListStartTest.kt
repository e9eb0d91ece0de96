/*
 * Drives the school-list flow through the app's own screens: a shop link opens the landing page,
 * whose first option opens the scanner, and a registered camera activity supplies each photo by
 * sending its result back to the main activity. recognitionReads replaces the recognizer inside
 * the scanner's view model by reflection, so the text of each photo comes from the test. A first
 * photo without ISBNs leads to the error page. A second photo with two ISBNs yields a list whose
 * books reach the cart, and then the alternatives and tips screens are checked.
 */
package eu.alvilio.app

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment
import eu.alvilio.ui.fake
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The school lists, opened from the running app by the shop's link, against the backend stand-in. */
class SchoolListStartTest : StartTestBase(pacedFrames = true) { // the landing page's endless animation

    private val app get() = driver.app

    /**
     * The device's text recognition reads [text] from the photo the scanner hands it: ML Kit's own runs a native OCR library
     * (mlkit_google_ocr_pipeline) that the JVM host can't load, so the analyzer's recognizer answers with the recognised text.
     */
    private fun recognitionReads(scanner: SchoolbookScannerFragment, text: String) {
        // Returns the declared field made accessible, so private members can be read and set; a
        // renamed field throws NoSuchFieldException and fails the test here.
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val analyzer = field(scanner.schoolbookScannerViewModel, "decodeTextUseCase").get(scanner.schoolbookScannerViewModel)
            .let { field(it, "analyzer").get(it) }
        // The lambda answers process with an already completed Task holding a Text with no blocks,
        // and every other method with null.
        field(analyzer, "recognizer").set(analyzer, fake<TextRecognizer> { name, _ -> if (name == "process") Tasks.forResult(Text(text, emptyList<Any>())) else null })
    }

    @Test
    fun aPhotographedSchoolListPutsItsBooksInTheCartAndLeadsToAlternativesAndTips() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("org.example.camera", "org.example.camera.Capture") // the device's camera app
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        // With the permission granted and an activity matching ACTION_IMAGE_CAPTURE with the
        // default category, the scanner's capture intent resolves to this camera activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val main = driver.start("https://www.bookshop-de.example/shop/schulbuch-scan/").get()

        val landing = driver.waitForFragment<SchoolbookLandingPageFragment>(main)
        driver.tapNode(landing.requireView(), app.getString(R.string.iwb_main_option1))
        val scanner = driver.waitForFragment<SchoolbookScannerFragment>(main)
        /** The camera app, asked for a photo, takes one of a page on which the recognition reads [text]. */
        fun photoOf(text: String) {
            // nextStartedActivityForResult takes the request off the queue, so each call of
            // photoOf waits for a new capture request.
            val capture = driver.waitFor("the camera app asked for a photo") { shadowOf(main).nextStartedActivityForResult }
            // The photo is served at the Uri the app itself passed as EXTRA_OUTPUT.
            val photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // The image is a blank 40 by 20 PNG, because the recognizer set up next supplies the
            // text regardless of the pixels.
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
            // This must run before the result is delivered, since handling the result is what
            // calls the recognizer.
            recognitionReads(scanner, text)
            // The result intent is empty, so the app has to read the image from the EXTRA_OUTPUT
            // Uri.
            shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        }
        photoOf("Elternbrief: Wandertag am Freitag") // no ISBN on it: the error page, whose back leads to a new photo
        val error = driver.waitForFragment<SchoolbookResultListFragment>(main).requireView()
        driver.waitFor("the error shown") { error.findViewById<View>(R.id.sb_list_error).takeIf { it.isShown } }
        driver.tap(error.findViewById(R.id.back_button))
        photoOf("Deutsch 5: ISBN 978-3-00-001001-1\nMathematik 5: 978-3-00-001004-2\nKlasse 5b, 24 Schüler")

        // The error page is also a SchoolbookResultListFragment, so its view is excluded to find
        // the new list.
        val list = driver.waitFor("the result list") { driver.allFragments(main.supportFragmentManager).filterIsInstance<SchoolbookResultListFragment>().firstOrNull { it.isResumed && it.view != null && it.view !== error } }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.schoolbook_list_recycler_view)
        driver.scrollToText(rows, "Der stille Fluss")
        driver.scrollToText(rows, "Das dunkle Ufer")
        // The cart badge is checked only after this tap, and the wait continues until the badge
        // reads exactly 2, one for each ISBN in the second photo.
        driver.tap(list.requireView().findViewById(R.id.retry_button))
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        driver.waitFor("both books in the cart") { tabs.getBadge(R.id.shoppingcart_item)?.number?.takeIf { it == 2 } }
        driver.waitForFragment<ZenloopFragment>(main) // the survey follows the school list's add to cart
        // Back closes the survey and returns to the result list.
        main.onBackPressedDispatcher.onBackPressed()

        // The list fragment is looked up again after back, since its view is not assumed to be the
        // same one.
        driver.tap(driver.waitForFragment<SchoolbookResultListFragment>(main).requireView().findViewById(R.id.alternatives_button))
        val alternatives = driver.waitForFragment<SchoolbookAlternativesFragment>(main)
        // The hotline text is the format string filled in with the phone string, so it matches
        // only when both resources are combined as shown.
        driver.waitFor("the hotline") { driver.findText(alternatives.requireView(), app.getString(R.string.schoolbook_get_whatsapp_assistance, app.getString(R.string.schoolbook_get_whatsapp_assistance_phone))) }
        main.onBackPressedDispatcher.onBackPressed()
        driver.tap(driver.waitForFragment<SchoolbookResultListFragment>(main).requireView().findViewById(R.id.all_tips_button))
        driver.waitForFragment<SchoolbookTipsFragment>(main)
    }
}
