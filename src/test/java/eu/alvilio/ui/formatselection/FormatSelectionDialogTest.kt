/*
 * Shows FormatSelectionDialog in a host activity and checks it end to end. The dialog loads its
 * formats through GetArticlesUseCase, then fills in the title and the expandable format list. When
 * a format is tapped, it hands the chosen Article to the host's listener and closes. A lambda on
 * TestInjectorApp replaces injection: it puts a use case over a fake ArticleRepository onto the
 * dialog, with trampoline schedulers so that loading completes synchronously on the calling
 * thread.
 */
package eu.alvilio.ui.formatselection

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepository
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.R
import eu.alvilio.ui.TestInjectorApp
import eu.alvilio.ui.ThemedTestActivity
import eu.alvilio.ui.fake
import eu.alvilio.ui.views.CollapsableTextView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Host that receives the chosen format, as AdpFragment and NextGraphFragment do. */
class FormatHostActivity : ThemedTestActivity(), FormatSelectionDialog.ChooseArticleFormatListenerContainer {
    /**
     * Collects every article the dialog reports, in the order reported.
     */
    val chosen = mutableListOf<Article>()
    /**
     * The dialog finds its listener through this container interface on the host activity.
     */
    override fun getChooseArticleFormatListener() =
        FormatSelectionDialog.ChooseArticleFormatListener { chosen += it }
}

@RunWith(RobolectricTestRunner::class)
// Native graphics measure text as a device does; CollapsableTextView divides by a measured width.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestInjectorApp::class)
class FormatSelectionDialogTest {

    /**
     * Both formats share the same title and price, so only matNr tells them apart in the
     * assertions.
     */
    private val price = DomainEntityFactory.createPrice().copy(amount = 1299, currency = "EUR")
    private val paperback = DomainEntityFactory.createArticle().copy(matNr = "A1", title = "Der Roman", retailPrice = price)
    private val ebook = DomainEntityFactory.createArticle().copy(matNr = "A2", title = "Der Roman", retailPrice = price)

    @Test
    fun listsTheFormatsOfTheArticleAndReportsTheTappedOne() {
        val host = Robolectric.buildActivity(FormatHostActivity::class.java).setup().get()
        val requested = mutableListOf<Any?>()
        (host.application as TestInjectorApp).inject = { target ->
            val repository = fake<ArticleRepository> { name, args ->
                if (name == "getArticles") Single.just(listOf(paperback, ebook)).also { requested += args[0] } else null
            }
            (target as FormatSelectionDialog).getArticlesUseCase =
                GetArticlesUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline())
        }
        // SELECTED_ARTICLE names the main article and OTHER_FORMATS the remaining matNrs, while
        // the fake returns both articles for any getArticles call.
        val dialog = FormatSelectionDialog().apply {
            arguments = Bundle().apply {
                putString(FormatSelectionDialog.SELECTED_ARTICLE, "A1")
                // arrayListOf gives an ArrayList, which is Serializable, as putSerializable
                // requires.
                putSerializable(FormatSelectionDialog.OTHER_FORMATS, arrayListOf("A2"))
            }
        }

        dialog.show(host.supportFragmentManager, "formats")
        // executePendingTransactions attaches the dialog at once, and idling the main looper runs
        // any work posted during creation.
        host.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog's views live in its own window rather than in the host activity's layout, so
        // they are looked up from that window's decor view.
        val content = dialog.requireDialog().window!!.decorView
        assertEquals("Der Roman", content.findViewById<CollapsableTextView>(R.id.mainArticleTitle).content.toString())
        val formats = content.findViewById<ExpandableListView>(R.id.collectionList)
        val adapter = formats.expandableListAdapter
        // Counts the children over all groups, so the check holds whatever grouping the adapter
        // uses for the two formats.
        assertEquals(2, (0 until adapter.groupCount).sumOf { adapter.getChildrenCount(it) })

        // Tap the second format: it is reported after the short highlight and the dialog closes.
        val child = adapter.getChildView(0, 1, true, null, formats)
        // performItemClick expects a flat list position, so the packed child position is converted
        // first.
        formats.performItemClick(child, formats.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0)
        // The delayed report and dismissal must both fit within these 300 ms for the assertions
        // below to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // Exactly one article reached the host, and it is the ebook A2.
        assertEquals(listOf("A2"), host.chosen.map { it.matNr })
        assertFalse(dialog.isAdded)
    }
}
