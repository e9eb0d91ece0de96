/*
 * A vertical LinearLayout that shows one child view per action item model. Styling values come
 * from XML attributes only when the two-argument constructor is used. updateViewModels removes all
 * children and rebuilds them through the factory, attaching the click listener and an
 * accessibility description to each. The factory must be set first, or no items appear.
 */
package eu.alvilio.adp.view.action

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import eu.alvilio.adp.R
import eu.alvilio.adp.R.styleable

class ArticleActionView : LinearLayout {

    private var actionFactory: ArticleActionItemViewFactory? = null

    private var labelFont: Typeface? = null
    private var labelFontSize: Float = 0f
    private var iconTint: Int = 0
    private var actionBackground: Int = 0
    private var actionVerticalMargin: Int = 0

    /**
     * Read while views are built, so it must be assigned before updateViewModels for new items to
     * receive it.
     */
    var actionListener: ((View, ArticleActionItemType) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Creating the view in code skips attribute parsing, so the styling fields keep their zero
        // or null defaults.
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun addAccessibilityContentDescription(type: ArticleActionItemType, actionItem: View) {
        // This when must cover every type, so adding an item type needs a matching description
        // string here.
        when (type) {
            ArticleActionItemType.SHARE -> R.string.adp_accessibility_actions_share
            ArticleActionItemType.TRAILER -> R.string.adp_accessibility_actions_trailer
            ArticleActionItemType.AUDIO_SAMPLE -> R.string.adp_accessibility_actions_audio_sample
            ArticleActionItemType.READING_SAMPLE -> R.string.adp_accessibility_actions_reading_sample
            ArticleActionItemType.GOTO_CART -> R.string.adp_accessibility_actions_goto_cart
            ArticleActionItemType.AUTHOR_SEARCH -> R.string.adp_accessibility_actions_author_search
            ArticleActionItemType.WISHLIST_ADD,
            ArticleActionItemType.WISHLIST_REMOVE -> R.string.adp_accessibility_actions_wishlist
        }.also { resource ->
            if (resource != -1) {
                actionItem.contentDescription = resources.getString(resource)
            }
        }
        
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Attributes are resolved against the theme with no default style attribute or style
            // resource.
            val a = context.theme.obtainStyledAttributes(
                    attrs,
                    styleable.ArticleActionView,
                    0, 0)
            try {
                actionBackground = a.getResourceId(styleable.ArticleActionView_actionBackground, 0)
                actionVerticalMargin = a.getDimensionPixelSize(styleable.ArticleActionView_actionVerticalMargin, 0)
                iconTint = a.getResourceId(styleable.ArticleActionView_iconTint, 0)
                val labelFontFamilyString = a.getString(styleable.ArticleActionView_labelFontFamily)
                // A typeface is loaded from assets only when a font family path is given;
                // otherwise labelFont stays null.
                labelFontFamilyString?.also {
                    labelFont = Typeface.createFromAsset(resources.assets, it)
                }
                labelFontSize = a.getDimension(styleable.ArticleActionView_labelFontSize, 0f)

            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle()
            }
        }
        // Set in every case so items stack from top to bottom in list order.
        orientation = VERTICAL
    }

    private fun reset() {
        removeAllViews()
    }

    fun setActionFactory(factory: ArticleActionItemViewFactory) {
        actionFactory = factory
    }

    fun updateViewModels(viewModels: List<ArticleActionItemViewModel>) {
        // All previous children are dropped, so each call fully replaces the shown items.
        reset()

        viewModels.forEach {
            // Items the factory cannot create are skipped
            actionFactory?.createActionItemView(it)?.also { view ->
                if (view is ArticleActionItemView) {
                    actionListener?.also { listener ->
                        view.setListener(listener)
                    }
                }
                // Applied to every created view, whatever its class.
                addAccessibilityContentDescription(it.type, view)
                addView(view)
            }
        }
    }

}
