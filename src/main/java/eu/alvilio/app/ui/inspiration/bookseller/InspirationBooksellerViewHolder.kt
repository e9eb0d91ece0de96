/*
 * Shows an inspiration module row listing booksellers, each with a header and a row of review
 * cover thumbnails. bind sets visibility from the module's view state, then registers a listener
 * on the module data so later updates and errors reach handleDataUpdate or handleError. onRecycled
 * removes that listener and drops the data reference. On every successful update the bookseller
 * container is cleared and rebuilt, one inflated layout per bookseller. Taps on a header or a
 * cover send tracking events or update the module data, then navigate through the navigator.
 */
package eu.alvilio.app.ui.inspiration.bookseller

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import eu.alvilio.app.R
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.inspiration.InspirationNavigator
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.app.ui.inspiration.base.OnModuleDataUpdatedListener
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.BooksellerWithReviews
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.databinding.ItemImageWithPlaceholderBinding
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.recycler.ImageViewHolder
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.utils.glide.loadBooksellerImageWithGlideIncludingPlaceholder
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import retrofit2.HttpException

class InspirationBooksellerViewHolder(
    itemView: View,
    private val trackingFacade: TrackingFacade,
    private val inspirationNavigator: InspirationNavigator,
) :
    InspirationModuleViewHolder(itemView) {

    /**
     * Shows the no-data or generic error message from handleError; showItemView hides it again.
     */
    private var status: TextView = itemView.findViewById(R.id.itemInspirationTitle)
    private var progress: ProgressBar = itemView.findViewById(R.id.itemQuoteProgressBar)
    private var reload: Button = itemView.findViewById(R.id.itemQuoteReload)
    private var container: LinearLayout = itemView.findViewById(R.id.bookseller_container)

    /**
     * Both are kept so onRecycled can remove this same listener from this same data object.
     */
    private var dataUpdatedListener: OnModuleDataUpdatedListener? = null
    private var inspirationModuleData: ModuleRecyclingData? = null

    /**
     * When content is not loaded the row is hidden and its height set to 1 pixel, so it takes
     * almost no room in the list. Otherwise the height goes back to wrap content before the
     * content is rebuilt. The data must be an InspirationBooksellerRecyclingData, because the cast
     * throws otherwise.
     */
    private fun handleDataUpdate(data: ModuleRecyclingData) {
        if (!data.isContentLoaded) {
            hideItemView()
            itemView.layoutParams.height = 1
        } else {
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            showItemView()
            onReceiveBooksellerData(data as InspirationBooksellerRecyclingData)
        }
    }

    /**
     * Loading only shows the progress bar and Failure only hides the row. The listener is
     * registered in every state, so a row bound while loading is filled in once the update
     * arrives.
     */
    override fun bind(data: ModuleRecyclingData, context: Context) {
        when (data.viewState) {
            is Loading -> progress.visibility = View.VISIBLE
            is Failure -> hideItemView()
            is Success -> {
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                onReceiveBooksellerData(data as InspirationBooksellerRecyclingData)
                showItemView()
            }
        }
        registerModuleDataListener(data)
    }

    /**
     * Removes the listener so later updates to this data no longer reach a holder now showing
     * another item.
     */
    override fun onRecycled() {
        super.onRecycled()
        dataUpdatedListener?.let {
            inspirationModuleData?.unregisterDataUpdatedListener(it)
        }
        this.inspirationModuleData = null
    }

    /**
     * The progress bar is always hidden, but an error arriving after content has loaded leaves
     * that content on screen. An HTTP 404 or 422 means no data, with no reload button. Any other
     * failure, including a null or non-HTTP error, shows the generic message and the reload
     * button; for example, an HttpException with code 500 takes this path.
     */
    private fun handleError(data: ModuleRecyclingData, error: Throwable?) {
        progress.visibility = View.GONE

        if (data.isContentLoaded) {
            return
        }

        Log.e(TAG, "Error requesting bookseller", error)
        val exception = error as? HttpException

        if (exception != null && (exception.code() == 404 || exception.code() == 422)) {
            status.setText(R.string.inspiration_common_no_data)
            reload.visibility = View.GONE
            return
        }

        status.setText(R.string.error_generic_message)
        reload.visibility = View.VISIBLE
    }

    /**
     * Clears the progress, status and reload views so only the bookseller content stays visible.
     */
    private fun showItemView() {
        progress.visibility = View.GONE
        status.visibility = View.GONE
        reload.visibility = View.GONE
        itemView.visibility = View.VISIBLE
    }

    private fun hideItemView() {
        itemView.visibility = View.GONE
    }

    /**
     * Removing all views first keeps repeated binds from stacking duplicate layouts. A state other
     * than Success, or null data, leaves the container empty.
     */
    private fun onReceiveBooksellerData(booksellerData: InspirationBooksellerRecyclingData) {
        container.removeAllViews()
        val view = booksellerData.viewState as? Success
        (view?.data as List<BooksellerWithReviews>?)?.forEach {
            setupBooksellerLayout(it)
        }
    }

    /**
     * Replaces the stored listener with one bound to this data, so its callbacks always act on the
     * data from the latest bind.
     */
    private fun registerModuleDataListener(data: ModuleRecyclingData) {
        dataUpdatedListener = object : OnModuleDataUpdatedListener {
            override fun onDataUpdated() {
                handleDataUpdate(data)
            }

            override fun onDataUpdateError(error: Throwable?) {
                handleError(data, error)
            }
        }
        inspirationModuleData = data
        inspirationModuleData?.registerDataUpdatedListener(dataUpdatedListener!!)
    }

    /**
     * The layout is inflated without attaching and added at the end, so booksellers appear in list
     * order.
     */
    private fun setupBooksellerLayout(booksellerWithReviews: BooksellerWithReviews) {
        val layout = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_bookseller_favorite, container, false)
        val booksellerName = layout.findViewById<TextView>(R.id.booksellerName)
        val headerContainer = layout.findViewById<View>(R.id.headerContainer)
        val profileImage = layout.findViewById<ImageView>(R.id.profileImage)
        val reviewContainer = layout.findViewById<LinearLayout>(R.id.reviewContainer)
        booksellerName.text = booksellerWithReviews.profile.name
        setProfileImage(profileImage, booksellerWithReviews.profile)
        setupMoreButton(headerContainer, booksellerWithReviews)
        setupReviews(booksellerWithReviews, reviewContainer)
        container.addView(layout)
    }

    private fun setupMoreButton(
        header: View,
        booksellerWithReviews: BooksellerWithReviews
    ) {
        val context = header.context
        val arrowImage = header.findViewById<View>(R.id.nextArrow)
        arrowImage.visibility = View.INVISIBLE
        header.isClickable = false
        // Tracking runs only when the header's context is a MainActivity, while navigation to the
        // profile runs either way.
        header.setOnClickListener {
            if (context is MainActivity) {
                trackingFacade.trackCustomEvent(
                    CustomEvent.BooksellerEvent(
                        TrackingConst.BooksellerAction.OPEN,
                        booksellerWithReviews.profile
                    )
                )
                trackingFacade.trackCustomEvent(CustomEvent.InspirationBooksellerClickEvent)
            }
            inspirationNavigator.navigateToBooksellerProfile(booksellerWithReviews.profile.id)
        }
        // Clickability is set after the listener because setOnClickListener makes a view
        // clickable. A bookseller without reviews thus keeps a non-clickable header and a hidden
        // arrow.
        if (booksellerWithReviews.reviews.isEmpty()) {
            header.isClickable = false
            arrowImage.visibility = View.INVISIBLE
        } else {
            header.isClickable = true
            arrowImage.visibility = View.VISIBLE
        }
    }

    /**
     * With no profile or no image URL it returns without loading, leaving the image view as it
     * was.
     */
    private fun setProfileImage(roundedImage: ImageView, profile: BooksellerProfile?) {
        val profileUrl = profile?.bestFittedProfileImage ?: return
        loadBooksellerImageWithGlideIncludingPlaceholder(
            roundedImage.context,
            profileUrl,
            roundedImage,
            R.drawable.bookseller_placeholder,
            listener = null
        )
    }

    /**
     * Fills exactly as many cells as a grid row holds. For example, with 4 articles per row,
     * maxReviews is 3, the inclusive loop runs over indices 0 to 3 and makes four cells with three
     * spaces between them. Indices past the end of the reviews give invisible cells that still
     * keep their slot width.
     */
    private fun setupReviews(booksellerWithReviews: BooksellerWithReviews, reviewContainer: LinearLayout) {

        val inflater = LayoutInflater.from(reviewContainer.context)
        val maxReviews =
            UIHelper.getArticlesPerRow(
                reviewContainer.context,
                ArticlesLayoutType.GRID
            ) - 1

        for (i in 0..maxReviews) {
            
            val article = booksellerWithReviews.reviews.getOrNull(i)
            val binding = ItemImageWithPlaceholderBinding.inflate(inflater, reviewContainer, false)

            if (article == null) {
                binding.root.visibility = View.INVISIBLE
            } else {
                val holder = ImageViewHolder(binding.itemImageContainer)
                // A cover without a thumbnail URL is bound with an empty string instead of null.
                val coverUrl = article.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL) ?: ""
                holder.bind(coverUrl, article.title)
                setOnClickListener(binding.root, booksellerWithReviews, position = i)
            }

            reviewContainer.addView(binding.root)

            // Weighted spaces of zero width share the leftover width evenly between cells. No
            // space follows the last cell.
            if (i != maxReviews) {
                val space = Space(reviewContainer.context)
                reviewContainer.addView(space)
                (space.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    width = 0
                    height = 0
                }.also {
                    space.layoutParams = it
                }
            }
        }

    }

    /**
     * On tap it first updates the module data with the bookseller's id, if the data has the
     * bookseller type. It then opens the article detail pager over the matNr values of all this
     * bookseller's reviews, starting at the tapped cell's index.
     */
    private fun setOnClickListener(
    articleLayout: View,
    booksellerWithReviews: BooksellerWithReviews,
    position: Int
    ) {
        articleLayout.setOnClickListener {
            (inspirationModuleData as? InspirationBooksellerRecyclingData)?.updateProvIdByBookseller(
                reviewerId = booksellerWithReviews.profile.id
            )

            inspirationNavigator.navigateToAdp(
                OpenAdpData(
                    articleParameter = ServiceParameter.ArticleParameter.MatNrParam(
                        booksellerWithReviews.reviews.mapNotNull { it.matNr }
                    ),
                    currentPage = position,
                    originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_FAVORITE_BOOKSELLER_LIST
                )
            )
        }
    }
}
