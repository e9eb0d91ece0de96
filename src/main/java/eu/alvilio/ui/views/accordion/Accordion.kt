/*
 * A vertical layout with a clickable header that shows or hides a content area, and that content
 * area takes over the children declared inside it in XML. Attributes read in init set the title,
 * borders, initial state, content padding and title style. onFinishInflate then inflates the
 * binding, moves the children in and applies those values. bind later overwrites the title,
 * borders and expanded state from an AccordionViewState, and each header click reports the new
 * state to the registered callback.
 */
package eu.alvilio.ui.views.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children

import eu.alvilio.ui.R
import eu.alvilio.ui.databinding.AccordionViewBinding

class Accordion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Sentinel default for the padding attributes: a value of -1 means the layout's own
         * padding is kept for that side.
         */
        private const val NO_CUSTOM_CONTENT_PADDING = -1f
    }

    /**
     * Null until onFinishInflate runs, so the expand, collapse and updateView calls do nothing
     * before then.
     */
    private var binding: AccordionViewBinding? = null

    private var expandCallback: ((Boolean) -> Unit)? = null

    private var borderTopVisible: Boolean = true
    private var borderBottomVisible: Boolean = true

    private var title: String? = null
    private var isInitiallyExpanded = false

    private var contentPaddingLeft: Float = 0f
    private var contentPaddingTop: Float = 0f
    private var contentPaddingRight: Float = 0f
    private var contentPaddingBottom: Float = 0f
    private var headerTitleStyleKey: Int = 0

    init {
        orientation = VERTICAL
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.Accordion, defStyleAttr, 0)
            .apply {
                try {
                    title = getString(R.styleable.Accordion_title)
                    borderTopVisible = getBoolean(R.styleable.Accordion_borderTop, true)
                    borderBottomVisible = getBoolean(R.styleable.Accordion_borderBottom, true)
                    isInitiallyExpanded = getBoolean(R.styleable.Accordion_isExpanded, false)

                    contentPaddingLeft = getDimension(R.styleable.Accordion_contentPaddingLeft, NO_CUSTOM_CONTENT_PADDING)
                    contentPaddingTop = getDimension(R.styleable.Accordion_contentPaddingTop, NO_CUSTOM_CONTENT_PADDING)
                    contentPaddingRight = getDimension(R.styleable.Accordion_contentPaddingRight, NO_CUSTOM_CONTENT_PADDING)
                    contentPaddingBottom = getDimension(R.styleable.Accordion_contentPaddingBottom, NO_CUSTOM_CONTENT_PADDING)

                    // Falls back to the Widget_VIS_Accordion_Title style when no title text
                    // appearance is given.
                    headerTitleStyleKey = getResourceId(R.styleable.Accordion_headerTitleTextAppearance, R.style.Widget_VIS_Accordion_Title)
                } finally {
                    recycle()
                }
            }
    }

    private fun collapseAccordion() {
        binding?.accordionContent?.visibility = GONE
        binding?.accordionContentCollapse?.setImageResource(R.drawable.icon_plus)
    }

    private fun expandAccordion() {
        binding?.accordionContent?.visibility = VISIBLE
        binding?.accordionContentCollapse?.setImageResource(R.drawable.icon_minus)
    }

    /**
     * true shows the content with a minus icon; false hides it with GONE and shows a plus icon.
     */
    private fun showContent(showContent: Boolean) = if (showContent) {
        expandAccordion()
    } else {
        collapseAccordion()
    }

    private fun updateView() {
        binding?.accordionTitle?.text = title
        binding?.accordionBorderTop?.visibility = if (borderTopVisible) VISIBLE else GONE
        binding?.accordionBorderBottom?.visibility = if (borderBottomVisible) VISIBLE else GONE
    }

    /**
     * Replaces the XML-provided title and border flags; the title comes from resolving the
     * StringProvider with this view's context. Unlike a header click, this does not invoke the
     * toggle callback.
     */
    fun bind(accordionViewState: AccordionViewState) {
        title = accordionViewState.title.resolve(context)
        borderTopVisible = accordionViewState.showBorderTop
        borderBottomVisible = accordionViewState.showBorderBottom

        updateView()
        showContent(accordionViewState.isExpanded)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children declared in XML are moved into the accordion's content container
        val viewList = children.toList()
        // The XML children must be detached first because a view can have only one parent, so
        // adding them to the content container later needs them free.
        removeAllViews()
        binding = AccordionViewBinding.inflate(LayoutInflater.from(context), this)

        // Each side is applied on its own, and the other three sides are read from the current
        // padding, so only sides with a set attribute change. For example, setting only
        // contentPaddingTop to 8dp changes the top and keeps left, right and bottom from the
        // layout.
        if (contentPaddingLeft != NO_CUSTOM_CONTENT_PADDING) {
            binding?.accordionContent?.setPadding(contentPaddingLeft.toInt(), binding?.accordionContent?.paddingTop ?: 0, binding?.accordionContent?.paddingRight ?: 0, binding?.accordionContent?.paddingBottom ?: 0)
        }

        if (contentPaddingTop != NO_CUSTOM_CONTENT_PADDING) {
            binding?.accordionContent?.setPadding(binding?.accordionContent?.paddingLeft ?: 0, contentPaddingTop.toInt(), binding?.accordionContent?.paddingRight ?: 0, binding?.accordionContent?.paddingBottom ?: 0)
        }

        if (contentPaddingRight != NO_CUSTOM_CONTENT_PADDING) {
            binding?.accordionContent?.setPadding(binding?.accordionContent?.paddingLeft ?: 0, binding?.accordionContent?.paddingTop ?: 0, contentPaddingRight.toInt(), binding?.accordionContent?.paddingBottom ?: 0)
        }

        if (contentPaddingBottom != NO_CUSTOM_CONTENT_PADDING) {
            binding?.accordionContent?.setPadding(binding?.accordionContent?.paddingLeft ?: 0, binding?.accordionContent?.paddingTop ?: 0, binding?.accordionContent?.paddingRight ?: 0, contentPaddingBottom.toInt())
        }

        binding?.accordionTitle?.setTextAppearance(headerTitleStyleKey)

        binding?.accordionHeaderContainer?.setOnClickListener {
            // The new state is the opposite of the current one: content that is not VISIBLE gives
            // true and gets expanded, and visible content gives false.
            val isExpanded = binding?.accordionContent?.let { it.visibility != VISIBLE } == true
            showContent(isExpanded)
            expandCallback?.invoke(isExpanded)
        }

        viewList.forEach { view ->
            binding?.accordionContent?.addView(view)
        }

        // Outside the layout editor, updateView copies the title and border flags from the
        // attributes; in the editor the content is expanded instead.
        if (isInEditMode) {
            expandAccordion()
        } else {
            updateView()
        }

        // Runs in both branches, so the isExpanded attribute sets the final expanded state.
        showContent(isInitiallyExpanded)
    }

    /**
     * Only one callback is kept, and a later call replaces it. It receives true when a click
     * expands the content and false when it collapses it.
     */
    fun setOnToggleClickListener(expandCallback: (Boolean) -> Unit) {
        this.expandCallback = expandCallback
    }
}
