/*
 * Fills an article detail metadata block and turns its linked fields into "more of" searches. The
 * host wires it up with setView, setHeader and setAdpNavigator. setupMetablock then stores the
 * article and pushes view models to the view, and loadMoreOfFields asks the use case which fields
 * get links. Views are held only through weak references, so the presenter never keeps a view
 * alive and skips view work once the view is collected. A click on a linked field is tracked, then
 * matched back by its label to an author, series or serial search over the stored article.
 */
package eu.alvilio.adp.view.metablock

import android.content.Context
import android.view.View
import eu.alvilio.adp.R as AdpResources
import eu.alvilio.adp.handler.AdpNavigator
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.search.GetMoreOfFieldsUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

class MetablockPresenter @Inject constructor(
        private val getMoreOfUseCase: GetMoreOfFieldsUseCase,
        private val mandant: Mandant,
        private val trackingFacade: TrackingFacade
) : Metablock.LinkedFieldsOnClickListener {

    /**
     * Header shown above the block; only its visibility is touched, and only in setupMetablock.
     */
    private var headerRef = WeakReference<View?>(null)
    private var viewRef = WeakReference<Metablock?>(null)
    /**
     * Both stay null until set, and onLinkedFieldClick does nothing while either is missing.
     */
    private var adpNavigator: AdpNavigator? = null
    private var article: Article? = null


    fun loadMoreOfFields() {
        getMoreOfUseCase.execute(object : InteractionListener<List<String>> {
            override fun onSuccess(result: List<String>) {
                // Runs only while the view is still referenced; otherwise the listener's own
                // onError receives an IllegalStateException.
                viewRef.get()?.let { metablock ->
                    metablock.setLinkedFields(
                            // field names from the use case are mapped to their display labels
                            linkedFields = result
                                    .mapNotNull {
                                        // Matching ignores case with a locale-independent rule, so
                                        // "Autor" and "AUTOR" both give the authors label; names
                                        // other than the three are dropped by mapNotNull, and
                                        // repeated names collapse in the set.
                                        when (it.lowercase(Locale.ROOT)) {
                                            "autor" -> metablock.context.getString(AdpResources.string.article_detail_meta_authors)
                                            "reihe" -> metablock.context.getString(AdpResources.string.article_detail_meta_series)
                                            "serie" -> metablock.context.getString(AdpResources.string.article_detail_meta_serial)
                                            else -> null
                                        }
                                    }
                                    .toSet(),
                            linkedFieldsOnClickListener = this@MetablockPresenter
                    )
                } ?: onError(IllegalStateException("view already removed"))
            }
        })
    }

    override fun onLinkedFieldClick(v: View, metaDataViewModel: MetaDataViewModel) {
        val context = v.context
        // Returns before any tracking if setupMetablock or setAdpNavigator has not supplied a
        // value yet.
        val currentArticle = article ?: return
        val adpNavigator = adpNavigator ?: return

        // The interaction is "mehr-von-" plus the lowercased key, so the key "Reihe" gives
        // "mehr-von-reihe" and a null key gives "mehr-von-null".
        trackingFacade.trackCustomEvent(CustomEvent.ClickEvent(
                component = TrackingConst.Component.ARTICLE_DETAILS,
                interaction = "mehr-von-${metaDataViewModel.key?.lowercase(Locale.ROOT)}",
                label = metaDataViewModel.text ?: ""
        ))

        // Keys are compared with the same localized labels that loadMoreOfFields produces, so a
        // key matching none of them is tracked but starts no search.
        when (metaDataViewModel.key) {
            context.getString(AdpResources.string.article_detail_meta_authors) -> {
                adpNavigator.searchMoreOfField(
                        moreOfField = ArticleResultListParameter.MoreOfField.Author,
                        searchTerms = currentArticle.authors.map { it.text }
                )
            }
            // The series label searches the Row field and the serial label searches the Series
            // field; a null value on the article gives an empty term list.
            context.getString(AdpResources.string.article_detail_meta_series) -> {
                adpNavigator.searchMoreOfField(
                        moreOfField = ArticleResultListParameter.MoreOfField.Row,
                        searchTerms = listOfNotNull(currentArticle.series)
                )
            }
            context.getString(AdpResources.string.article_detail_meta_serial) -> {
                adpNavigator.searchMoreOfField(
                        moreOfField = ArticleResultListParameter.MoreOfField.Series,
                        searchTerms = listOfNotNull(currentArticle.serial)
                )
            }
        }
    }

    fun setAdpNavigator(navigator: AdpNavigator?) {
        adpNavigator = navigator
    }

    fun setHeader(header: View) {
        headerRef = WeakReference(header)
    }

    fun setView(view: Metablock) {
        viewRef = WeakReference(view)
    }

    /**
     * The article is stored first, so clicks can use it even when no view is attached; everything
     * else needs the view's context.
     */
    fun setupMetablock(article: Article) {
        this.article = article

        viewRef.get()?.context?.let { context ->
            val metaDataList = MetablockModel.createMetaDataMap(context, article)

            // An empty metadata map hides the header; any entry shows it.
            headerRef.get()?.let { header ->
                header.visibility = if (metaDataList.isEmpty()) View.GONE else View.VISIBLE
            }

            val mandantMetaDataList =
                    MetablockModel.createMetaDataViewModel(
                            context = context,
                            article = article,
                            metaDataMap = metaDataList,
                            mandantLinks = mandant.links
                    )

            // A row whose model has a url opens it as a landing page when clicked; a row without
            // one does nothing.
            viewRef.get()?.setMetaData(mandantMetaDataList) {
                it.url?.let {
                    adpNavigator?.openSimpleLandingpage(it)
                }
            }
        }


    }
}
