/*
 * Builds one action item as a horizontal row in the constructor. A FrameLayout stacks an icon
 * ImageView over a hidden ProgressBar, and a text label sits on the left or right of it. The
 * private state field decides which children show and whether a click on the row reaches the
 * listener given to setListener. The children are not stored as fields, so update only works with
 * the references passed to it; initLayout passes the ones it just created.
 */
package eu.alvilio.adp.view.action

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import eu.alvilio.adp.R

/**
 * Action Item view that can be put in a layout.
 *
 * @param context Android Context
 * @param actionType The type of action the [ArticleActionItemView] relates to
 * @param actionItemResourcIds Resource IDs for the Action item
 * @param labelAlignment Alignment of the label to the btn
 * @param visibility Visibility of the label.
 */
class ArticleActionItemView(
    context: Context?,
    private var actionType: ArticleActionItemType,
    private val actionItemResourcIds: ArticleActionItemResourcIds?,
    private val labelAlignment: LabelAlignment,
    visibility: LabelVisibility
) : LinearLayout(context) {

    /**
     * Called only while the state is ON.
     */
    private var actionClickListener: ((view: View, type: ArticleActionItemType) -> Unit)? = null
    /**
     * Starts as ON, so the icon and label show and clicks pass through after construction.
     */
    private var actionArticleActionItemState = ArticleActionItemState.ON
    private val labelVisibility: LabelVisibility = visibility

    private fun createActionBtnLayout(): FrameLayout =
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    private fun createActionButton() = ImageView(context).apply {
        // getDimension returns pixels as a float, and toInt drops the fraction. The progress bar
        // uses the same size, so both fill the same square in the frame.
        val iconSize = resources.getDimension(R.dimen.adp_action_btn_size).toInt()
        layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
        scaleType = ImageView.ScaleType.CENTER
        setColorFilter(
            ContextCompat.getColor(context, R.color.greyscale_60)
        )
        // The id comes from the action type, so callers can find this icon by id.
        id = actionType.actionBtnId
        // only set icon if image res is available
        if (actionItemResourcIds != null) {
            setImageResource(actionItemResourcIds.iconResId)
        }
    }

    private fun createActionLabel() = TextView(context).apply {
        setTextAppearance(R.style.TextAppearance_VIS_TextSmall)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // only set Label if label res is available
        if (actionItemResourcIds != null) {
            setText(actionItemResourcIds.labelResId)
        }
    }

    private fun createActionProgress() = ProgressBar(context).apply {
        val iconSize = resources.getDimension(R.dimen.adp_action_btn_size).toInt()
        layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
        // Stays hidden until the state is LOADING.
        visibility = View.GONE
    }

    /**
     * Property initializers above run before this block, so initLayout sees labelVisibility and
     * the ON state.
     */
    init {
        orientation = HORIZONTAL
        initLayout()
    }

    private fun initLayout() {
        val btnLayout = createActionBtnLayout()
        val actionBtn = createActionButton()
        val progressBar = createActionProgress()
        btnLayout.addView(actionBtn)
        btnLayout.addView(progressBar)
        val label = createActionLabel()
        // LEFT puts the label first and pushes the content to the right edge. RIGHT puts the
        // button first and aligns the content to the left.
        when (labelAlignment) {
            LabelAlignment.LEFT -> {
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                addView(label)
                addView(btnLayout)
            }
            LabelAlignment.RIGHT -> {
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                addView(btnLayout)
                addView(label)
            }
        }
        // Applies the initial state to the new children.
        update(actionBtn, progressBar, label)
    }

    private fun updateState(actionBtn: ImageView, actionProgress: ProgressBar, actionLabel: TextView) {
        // ON and OFF differ only in isEnabled on the icon. LOADING swaps the icon for the spinner
        // and leaves isEnabled as it was.
        when (actionArticleActionItemState) {
            ArticleActionItemState.ON -> {
                actionBtn.visibility = View.VISIBLE
                actionBtn.isEnabled = true
                actionLabel.visibility = labelVisibility.visibility
                actionProgress.visibility = View.GONE
            }
            ArticleActionItemState.OFF -> {
                actionBtn.visibility = View.VISIBLE
                actionBtn.isEnabled = false
                actionLabel.visibility = labelVisibility.visibility
                actionProgress.visibility = View.GONE
            }
            ArticleActionItemState.LOADING -> {
                actionBtn.visibility = View.GONE
                // INVISIBLE keeps the label's space, so the row does not change width while it is
                // loading.
                actionLabel.visibility = View.INVISIBLE
                actionProgress.visibility = View.VISIBLE
            }
        }
    }

    fun setListener(listener: (view: View, actionType: ArticleActionItemType) -> Unit) {
        actionClickListener = listener
        // The listener is on the whole row, not just the icon. The state is read when the click
        // happens, not when the listener is set.
        setOnClickListener { view ->
            when (actionArticleActionItemState) {
                ArticleActionItemState.ON -> {
                    actionClickListener?.invoke(view, actionType)
                }
                ArticleActionItemState.OFF -> {
                    // don't handle clicks on deactivated button
                    return@setOnClickListener
                }
                ArticleActionItemState.LOADING -> {
                    // don't handle clicks in loading state
                    return@setOnClickListener
                }
            }
        }
    }

    /**
     * Needs the child views from the caller, because the view keeps no references to them.
     */
    fun update(actionBtn: ImageView, actionProgress: ProgressBar, actionLabel: TextView) {
        updateState(actionBtn, actionProgress, actionLabel)
    }

    /**
     * Maps each option to an Android View visibility constant. HIDDEN uses GONE, so a hidden label
     * takes up no space in the row.
     */
    enum class LabelVisibility(val visibility: Int) {
        VISIBLE(View.VISIBLE),
        HIDDEN(View.GONE);

        @Retention(AnnotationRetention.SOURCE)
        private annotation class Visibility
    }

    enum class LabelAlignment {
        LEFT,
        RIGHT
    }
}
