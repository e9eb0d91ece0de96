/*
 * Builds a RecyclerView adapter delegate for a price range filter row made of an accordion header,
 * a range slider, min and max text inputs and a reduced-price toggle. Listeners on the slider and
 * inputs are attached once per view holder and read `item` when an event fires, so they act on
 * whichever element is bound at that moment. `bind` sets the slider bounds and values, the price
 * labels and the toggle from the view state. User changes go back through three callbacks:
 * releasing the slider or pressing Done reports min and max, the switch reports its checked state,
 * and the accordion reports its expansion with the adapter position.
 */
package eu.alvilio.app.ui.articleresultlist.filter.price

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import app.ui.binding.RangeFilterBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState.PriceFilterViewState
import eu.alvilio.app.utils.parseDigits
import eu.alvilio.data.util.MinMaxCorrection
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.ui.recycler.AdapterDelegateViewBindingViewHolder
import eu.alvilio.ui.recycler.DslDiffableViewBindingListAdapterDelegate
import eu.alvilio.ui.recycler.adapterDelegateDiffableViewBinding

object PriceFilterAdapterDelegate {

    fun createDelegate(
        onValuesChanged: (priceFilterElement: AfterSearchNavigationElement, minValue: Int, maxValue: Int) -> Unit,
        onToggleChanged: (priceFilterElement: AfterSearchNavigationElement, isChecked: Boolean) -> Unit,
        onAccordionClick: (item: FilterItemViewState, isExpanded: Boolean, position: Int) -> Unit
    ): DslDiffableViewBindingListAdapterDelegate<PriceFilterViewState, FilterItemViewState, RangeFilterBinding> =
        adapterDelegateDiffableViewBinding<PriceFilterViewState, FilterItemViewState, RangeFilterBinding>(
            viewBinding = { inflater, container -> RangeFilterBinding.inflate(inflater, container, false) },
            diff = {
                areItemsTheSame { oldItem, newItem -> oldItem.areItemsTheSame(newItem) }
            }
        ) {
            binding.apply {
                rangeSlider.apply {
                    // Keeps the two thumbs at least one unit apart, so min and max never coincide
                    // on the slider.
                    setMinSeparationValue(1F)

                    addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                        override fun onStartTrackingTouch(slider: RangeSlider) {
                        }

                        // Values are reported only when the finger lifts, so one drag gives one
                        // callback. The thumb floats are truncated, so values 20.7 and 99.9 report
                        // 20 and 99. If the slider has no values, nothing is reported.
                        override fun onStopTrackingTouch(slider: RangeSlider) {
                            val minValue = slider.values.firstOrNull()?.toInt() ?: return
                            val maxValue = slider.values.lastOrNull()?.toInt() ?: return
                            onValuesChanged(item.priceFilterElement, minValue, maxValue)
                        }
                    })
                    // This listener only refreshes the labels and clears focus. It never calls
                    // `onValuesChanged`, so values set by `bind` or by typed input are not
                    // reported a second time from here.
                    addOnChangeListener { slider, value, fromUser ->
                        onPriceSliderChanged(slider, value, fromUser)
                    }
                }

                // Both fields share one handler. Pressing Done in either field re-reads both
                // fields.
                minInput.setOnEditorActionListener { _, actionId, _ ->
                    handleKeyBoardInput(onValuesChanged, actionId, minInput)
                }
                maxInput.setOnEditorActionListener { _, actionId, _ ->
                    handleKeyBoardInput(onValuesChanged, actionId, maxInput)
                }
            }

            bind {
                binding.apply {
                    accordion.bind(item.accordionViewState)
                    accordion.setOnToggleClickListener { isExpanded ->
                        if (bindingAdapterPosition > NO_POSITION) {
                            onAccordionClick(item, isExpanded, bindingAdapterPosition)
                        }
                    }

                    // The element's current min and max are passed through `MinMaxCorrection`
                    // against its absolute bounds before they reach the slider, because the slider
                    // does not accept values outside `valueFrom..valueTo`.
                    val values = MinMaxCorrection(
                        item.priceFilterElement.absoluteMinimum,
                        item.priceFilterElement.absoluteMaximum,
                        1
                    ).verifyValues(
                        item.priceFilterElement.minimum,
                        item.priceFilterElement.maximum
                    )

                    // The bounds are set before `setValues` so the new values are checked against
                    // this element's range, not the previous one.
                    rangeSlider.valueFrom = item.priceFilterElement.absoluteMinimum.toFloat()
                    rangeSlider.valueTo = item.priceFilterElement.absoluteMaximum.toFloat()
                    rangeSlider.setValues(values.verifiedMinimum.toFloat(), values.verifiedMaximum.toFloat())

                    // The labels show the uncorrected `minimum` and `maximum`. When the correction
                    // changed them, the text can differ from the thumb positions.
                    updatePriceLabels(item.priceFilterElement.minimum, item.priceFilterElement.maximum)

                    val reducedPriceToggle = item.reducedPriceToggleViewState
                    reducedPriceToggle.apply {
                        content.visibility =
                            if (reducedPriceToggleVisible) View.VISIBLE else View.GONE
                        summary.text = reducedPriceToggleTitle.resolve(context)
                        // Detach the listener so restoring the checked state doesn't report a change
                        toggle.setOnCheckedChangeListener(null)
                        toggle.isChecked = reducedPriceToggleIsChecked
                        // A change is reported only when the view state carries a
                        // `reducedPriceToggle` element. Otherwise the switch flips without a
                        // callback.
                        toggle.setOnCheckedChangeListener { _, isChecked ->
                            reducedPriceToggle.reducedPriceToggle?.let { element ->
                                onToggleChanged(element, isChecked)
                            }
                        }
                    }
                }
            }
        }

    /**
     * `value` and `fromUser` are ignored. Both thumbs are read from the slider, so user drags and
     * programmatic changes are handled the same way.
     */
    private fun AdapterDelegateViewBindingViewHolder<PriceFilterViewState, RangeFilterBinding>.onPriceSliderChanged(
        rangeSlider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        val minValue = rangeSlider.values.firstOrNull()?.toInt() ?: return
        val maxValue = rangeSlider.values.lastOrNull()?.toInt() ?: return

        updatePriceLabels(minValue, maxValue)

        binding.apply {
            // Both inputs lose focus whenever the slider's values change, so a thumb move ends any
            // editing in progress.
            minInput.clearFocus()
            maxInput.clearFocus()
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PriceFilterViewState, RangeFilterBinding>.handleKeyBoardInput(
        onValuesChanged: (priceFilterElement: AfterSearchNavigationElement, minValue: Int, maxValue: Int) -> Unit,
        actionId: Int,
        input: TextInputEditText
    ) = when (actionId) {
        // Only Done is consumed. Returning false for any other action lets the system apply its
        // default handling.
        EditorInfo.IME_ACTION_DONE -> {
            handleChangedText(onValuesChanged)
            hideKeyboard(input)

            true
        }
        else -> false
    }

    private fun AdapterDelegateViewBindingViewHolder<PriceFilterViewState, RangeFilterBinding>.handleChangedText(
        onValuesChanged: (
            priceFilterElement: AfterSearchNavigationElement,
            minValue: Int,
            maxValue: Int
        ) -> Unit
    ) {
        // The fields hold currency-formatted text, so both are read through `parseDigits` and
        // corrected against the absolute bounds before use.
        val result = MinMaxCorrection(
            item.priceFilterElement.absoluteMinimum,
            item.priceFilterElement.absoluteMaximum,
            1
        ).verifyValues(
            parseDigits(binding.minInput.text.toString()),
            parseDigits(binding.maxInput.text.toString())
        )

        // The slider is updated first, then the labels are rewritten with the formatted corrected
        // values, and only then is the callback invoked, so the view is consistent when the
        // listener runs.
        binding.rangeSlider.setValues(result.verifiedMinimum.toFloat(), result.verifiedMaximum.toFloat())
        updatePriceLabels(result.verifiedMinimum, result.verifiedMaximum)
        onValuesChanged(item.priceFilterElement, result.verifiedMinimum, result.verifiedMaximum)
    }

    private fun AdapterDelegateViewBindingViewHolder<PriceFilterViewState, RangeFilterBinding>.hideKeyboard(
        input: View
    ) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // Flags 0 hides the keyboard without any conditions, using the window token of the
            // field that sent Done.
            hideSoftInputFromWindow(input.windowToken, 0)
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PriceFilterViewState, RangeFilterBinding>.updatePriceLabels(
        minValue: Int,
        maxValue: Int
    ) {
        binding.apply {
            // Setting the text replaces whatever the user typed with the formatted string.
            minInput.setText(getString(R.string.price_valueWithCurrency, minValue))
            maxInput.setText(getString(R.string.price_valueWithCurrency, maxValue))
        }
    }
}
