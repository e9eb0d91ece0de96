/*
 * Shows a list of metadata items as key-value rows inside a vertical LinearLayout, where tapping
 * the layout switches between a short collapsed list and the full list. The view keeps its own
 * state and hands a copy to a nested adapter; every change rebuilds all child views from the
 * adapter's count and getView. setMetaData must be called before rows appear, because with empty
 * data the adapter's count is zero and update adds nothing. Field rows can open an info popup or,
 * for linked keys, forward clicks to a listener, and the chosen state survives a save and restore
 * through SavedState.
 */
package eu.alvilio.adp.view.metablock

import com.google.android.material.color.MaterialColors
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import eu.alvilio.adp.R
import eu.alvilio.ui.utils.SpannableUtils
import java.util.HashSet

/**
 * Metablock displays ADP metadata in the form of key-value pairs.
 *
 * The state of Metablock can be specified as fixed or expanding/collapsing.
 */
class Metablock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Owns the rows' data and builds each child view; its state must be kept equal to this view's
     * state so that count and getView agree.
     */
    private val adapter: Adapter = Adapter()

    @State
    var state: Int = STATE_COLLAPSED
        private set

    /**
     * State read from the XML attribute, kept so setMetaData can return to it after an earlier
     * call forced STATE_FIXED.
     */
    @State
    private var originalState: Int = 0

    /**
     * Zero, the default, means no limit: setMetaData then always chooses STATE_FIXED.
     */
    private var numberOfVisibleFields: Int = 0

    @StringRes
    private var expandArrowContentDescription: Int = 0

    init {
        // The attributes are read before init() so the state is set before the click listener
        // exists, and recycle runs in finally even if a read throws.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Metablock,
            defStyleAttr, 0
        )
        try {
            state = typedArray.getInt(R.styleable.Metablock_state, STATE_COLLAPSED)
            originalState = state
            numberOfVisibleFields = typedArray.getInt(R.styleable.Metablock_numberOfVisibleFields, 0)
            expandArrowContentDescription =
                typedArray.getResourceId(R.styleable.Metablock_expandArrowContentDescription, 0)
        } finally {
            typedArray.recycle()
        }
        init()
    }

    /**
     * Collapses the Metablock.
     */
    private fun collapse() {
        state = STATE_COLLAPSED
        adapter.state = STATE_COLLAPSED
        update()
    }

    /**
     * Expands the Metablock.
     */
    private fun expand() {
        state = STATE_EXPANDED
        adapter.state = STATE_EXPANDED
        update()
    }

    /**
     * Initializes the Metablock view.
     */
    private fun init() {
        orientation = VERTICAL
        // Tapping anywhere in the layout toggles it; toggle ignores STATE_FIXED, so a fixed block
        // does not react.
        setOnClickListener { _ -> toggle() }
    }

    /**
     * Toggles the state of the Metablock.
     */
    private fun toggle() {
        when (state) {
            STATE_COLLAPSED -> expand()
            STATE_EXPANDED -> collapse()
        }
    }

    /**
     * Updates the Metablock view.
     */
    private fun update() {
        // Index of the last view; the adapter returns 0 for empty data, giving -1, so nothing is
        // rebuilt or removed in that case.
        val count: Int = adapter.count - 1

        if (count >= 0) {
            // Every child is inflated again on each update instead of reusing old views, so any
            // state held in old rows is lost.
            removeViews(0, childCount)
            for (i in 0 until count) {
                addView(adapter.getView(this, i), i)
            }

            // The last view is added separately so the toggle row can get its accessibility
            // description; in STATE_FIXED it is an ordinary field row and is left alone.
            val view = adapter.getView(this, count)
            // This applies only to the toggle view, which is last outside STATE_FIXED.
            if (expandArrowContentDescription != 0 && state != STATE_FIXED) {
                view.contentDescription = resources.getString(expandArrowContentDescription)
            }
            addView(view)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only the superclass state and the state field are restored here; the adapter keeps
        // whatever state it last received.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        this.state = savedState.state
    }

    override fun onSaveInstanceState(): Parcelable {
        // The superclass state is wrapped so the view's own bookkeeping is saved along with this
        // class's extra int.
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.state = state
        return savedState
    }

    /**
     * Handler for MetaDataViewModel fields that are linked
     */
    interface LinkedFieldsOnClickListener {
        /**
         * Called when a linked MetaDataViewModel field is clicked.
         *
         * @param v Clicked View
         * @param metaDataViewModel Associated MetaDataViewModel
         */
        fun onLinkedFieldClick(v: View, metaDataViewModel: MetaDataViewModel)
    }

    /**
     * Describes the current state of Metablock.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
    @IntDef(STATE_COLLAPSED, STATE_EXPANDED, STATE_FIXED)
    annotation class State

    /**
     * Sets MetaDataViewModel fields that have an action associated.
     *
     * @param linkedFields Set of associated fields
     * @param linkedFieldsOnClickListener Callback
     */
    fun setLinkedFields(linkedFields: Set<String>, linkedFieldsOnClickListener: LinkedFieldsOnClickListener?) {
        // Rebuilds at once so rows already shown pick up the new linked keys; with no data this
        // does nothing.
        adapter.setLinkedFields(linkedFields, linkedFieldsOnClickListener)
        update()
    }

    /**
     * Sets data to display and a callback for additional information click.
     *
     * @param metaData List of [MetaDataViewModel] values
     * @param metaDataOnClickListener Callback
     */
    fun setMetaData(metaData: List<MetaDataViewModel>, metaDataOnClickListener: (metaDataViewModel: MetaDataViewModel) -> Unit) {
        // A toggle is offered only when there is a limit and more items than it: with a limit of
        // 3, five items restore the original state, while three items, or a limit of 0, give
        // STATE_FIXED.
        state = if (metaData.size > numberOfVisibleFields && numberOfVisibleFields != 0) {
            originalState
        } else {
            STATE_FIXED
        }
        adapter.state = state
        // A limit of zero or less is turned into the list size, so the collapsed count never goes
        // below the data.
        adapter.numberOfVisibleFields =
            if (numberOfVisibleFields <= 0) metaData.size else numberOfVisibleFields
        adapter.metaData = metaData
        adapter.metaDataOnClickListener = metaDataOnClickListener
        // Cleared here because update removes nothing when the new list is empty, which would
        // otherwise leave the old rows visible.
        removeAllViews()
        update()
    }

    /**
     * Carries the state int alongside the superclass state; the int is written after the
     * superclass data and read back in the same order.
     */
    class SavedState : View.BaseSavedState {
        var state: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            this.state = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(this.state)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls<SavedState>(size)
                }
            }
        }
    }

    /**
     * FieldViewHolder holds a MetaDataViewModel in order to display as a key-value pair.
     */
    internal class FieldViewHolder(itemView: View) {

        private val keyLabel: TextView = itemView.findViewById(R.id.metablock_row_key)
        private val valueLabel: TextView = itemView.findViewById(R.id.metablock_row_value)
        private val infoView: View = itemView.findViewById(R.id.metablock_row_image)

        fun bind(
            metaDataViewModel: MetaDataViewModel,
            metaDataOnClickListener: (metaDataViewModel: MetaDataViewModel) -> Unit
        ) {
            bindBasic(metaDataViewModel, metaDataOnClickListener)
        }

        /**
         * Fills the row like an ordinary field, then replaces the value with a formatted string in
         * the theme's primary color and makes the value clickable.
         */
        fun bind(
            metaDataViewModel: MetaDataViewModel,
            listener: LinkedFieldsOnClickListener?,
            metaDataOnClickListener: (metaDataViewModel: MetaDataViewModel) -> Unit
        ) {
            bindBasic(metaDataViewModel, metaDataOnClickListener)

            val args = arrayOf(metaDataViewModel.text)
            valueLabel.text = valueLabel.context.getString(R.string.adp_metablock_linked_data, *args)
            valueLabel.setTextColor(MaterialColors.getColor(valueLabel.context, R.attr.colorPrimary, null))
            // The listener may be null, in which case the click is accepted but does nothing.
            valueLabel.setOnClickListener { view ->
                listener?.onLinkedFieldClick(view, metaDataViewModel)
            }
        }

        private fun bindBasic(
            metaDataViewModel: MetaDataViewModel,
            metaDataOnClickListener: (metaDataViewModel: MetaDataViewModel) -> Unit
        ) {
            keyLabel.text = metaDataViewModel.key
            valueLabel.text = metaDataViewModel.text

            // Without info text the value's compound drawables are cleared and the info view keeps
            // the visibility set in the layout.
            if (metaDataViewModel.infoText == null) {
                valueLabel.setCompoundDrawables(null, null, null, null)
                return
            }

            infoView.visibility = View.VISIBLE
            infoView.setOnClickListener {
                showPopup(it, metaDataViewModel, metaDataOnClickListener)
            }
        }

        /**
         * Opens a focusable popup whose top-left corner sits at the anchor's left edge, just below
         * it: an anchor at screen position (40, 200) and 30 pixels high gives a popup at (40,
         * 230).
         */
        private fun showPopup(
            view: View,
            metaDataViewModel: MetaDataViewModel,
            metaDataOnClickListener: (metaDataViewModel: MetaDataViewModel) -> Unit
        ) {
            val location = IntArray(2)

            val popupView: View =
                LayoutInflater.from(view.context).inflate(R.layout.attribute_popup, null, false)
            val textView: TextView = popupView.findViewById(R.id.description)
            val window = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

            val text = metaDataViewModel.infoText
            val clickable = metaDataViewModel.infoClickText

            // infoText is a string resource id; when clickable text is also present, that part
            // becomes a span that closes the popup before running the callback.
            if (clickable != null && text != null) {
                textView.text = SpannableUtils.insertSpannableIntoText(
                    view.context,
                    text,
                    SpannableUtils.SpannableText(clickable, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            window.dismiss()
                            metaDataOnClickListener(metaDataViewModel)
                        }
                    })
                )
            } else if (text != null) {
                textView.text = view.context.getString(text)
            }
            // Needed so the ClickableSpan actually receives taps inside the TextView.
            textView.movementMethod = LinkMovementMethod.getInstance()

            view.getLocationOnScreen(location)
            window.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.height)
        }
    }

    /**
     * ToggleViewHolder displays the up/down arrow to indicate the state of Metablock.
     */
    private class ToggleViewHolder(itemView: View) {

        private val toggle: ImageView = itemView.findViewById(R.id.metablock_toggle)

        fun bind(@DrawableRes drawableResId: Int) {
            toggle.setImageResource(drawableResId)
        }

    }

    /**
     * Simple adapter to serve Metablock views.
     *
     * A number of MetaDataViewModel fields can be associated with a callback that is invoked when
     * the View for the value is clicked, e.g. this could display additional information about
     * the field. Otherwise, callback for additional information about the field is written into
     * the field's View.
     *
     * In the collapsed and expanded states an up/down arrow is displayed as the last View of
     * Metablock to indicate the expanding and collapsing functionality.
     */
    private class Adapter {
        @State
        var state: Int = 0

        var numberOfVisibleFields: Int = 0

        var metaData: List<MetaDataViewModel> = emptyList()
        private var linkedFields: Set<String> = HashSet()
        private var linkedFieldsOnClickListener: LinkedFieldsOnClickListener? = null
        var metaDataOnClickListener: (metaDataViewModel: MetaDataViewModel) -> Unit = {  }

        /**
         * In the collapsed and expanded states the last position, count - 1, is the toggle row and
         * the other positions are fields; in STATE_FIXED every position is a field.
         */
        fun getView(parent: ViewGroup, position: Int): View {
            return when (state) {
                STATE_COLLAPSED, STATE_EXPANDED -> when (position) {
                    count - 1 -> getToggleView(parent)
                    else -> getFieldView(parent, position)
                }
                else -> getFieldView(parent, position)
            }
        }

        /**
         * Each call inflates a new row and stores its holder in the tag; the position must be
         * below metaData.size, which the count guarantees.
         */
        private fun getFieldView(parent: ViewGroup, position: Int): View {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_metablock_row_attr, parent, false)
            val holder = FieldViewHolder(itemView)
            itemView.tag = holder
            val model: MetaDataViewModel = metaData[position]

            // Keys in the linked set get the linked binding; the others only get the info popup,
            // if they have info text.
            if (linkedFields.contains(model.key)) {
                holder.bind(model, linkedFieldsOnClickListener, metaDataOnClickListener)
            } else {
                holder.bind(model, metaDataOnClickListener)
            }

            return itemView
        }

        private fun getToggleView(parent: ViewGroup): View {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_metablock_row_toggle, parent, false)
            val holder = ToggleViewHolder(itemView)
            itemView.tag = holder

            // A collapsed block shows the expand icon and an expanded one shows the collapse icon,
            // showing what a tap will do.
            if (state == STATE_COLLAPSED) {
                holder.bind(R.drawable.articledetails_icn_expand)
            } else {
                holder.bind(R.drawable.articledetails_icn_collapse)
            }

            return itemView
        }

        /**
         * With five items and a limit of 3: collapsed gives 4 (three fields and the toggle),
         * expanded gives 6, and fixed gives min(5, 3) = 3. Any other state value is counted like
         * expanded.
         */
        val count: Int
            get() {
                if (metaData.isEmpty()) {
                    return 0
                }
                return when (state) {
                    STATE_COLLAPSED -> numberOfVisibleFields + 1
                    STATE_EXPANDED -> metaData.size + 1
                    STATE_FIXED -> when {
                        numberOfVisibleFields > 0 -> metaData.size.coerceAtMost(numberOfVisibleFields)
                        else -> metaData.size
                    }
                    else -> metaData.size + 1
                }
            }

        /**
         * The set is stored as passed, not copied, and is checked on each rebuild of the rows.
         */
        fun setLinkedFields(linkedFields: Set<String>, listener: LinkedFieldsOnClickListener?) {
            this.linkedFields = linkedFields
            this.linkedFieldsOnClickListener = listener
        }
    }

    companion object {
        const val STATE_COLLAPSED = 0
        const val STATE_EXPANDED = 1
        const val STATE_FIXED = 2
    }
}
