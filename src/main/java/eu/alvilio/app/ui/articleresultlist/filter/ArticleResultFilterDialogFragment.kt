/*
 * Shows a full-screen dialog that lists search filters (sorting, price, select and tree) for an
 * article result list, and passes user input to two view models that both belong to the parent
 * fragment. The article list view model holds the real filter state and does the submitting. Its
 * view state is pushed through updateFilter into the filter view model, whose own view state the
 * inner Renderer draws. The back press, the result button and the action button (when nothing is
 * selected) each submit the filter and then dismiss. An optional pre-selected filter id from the
 * arguments is used on the first update only.
 */
package eu.alvilio.app.ui.articleresultlist.filter

import dagger.android.support.AndroidSupportInjection

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.activity.ComponentDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.ui.binding.LottieToolbarBinding

import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.ArticleResultListViewModel
import eu.alvilio.app.ui.articleresultlist.filter.price.PriceFilterAdapterDelegate
import eu.alvilio.app.ui.articleresultlist.filter.select.SelectFilterAdapterDelegate
import eu.alvilio.app.ui.articleresultlist.filter.sorting.SortingFilterAdapterDelegate
import eu.alvilio.app.ui.articleresultlist.filter.tree.TreeFilterAdapterDelegate
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.ui.recycler.DiffableDelegationAdapter
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import eu.alvilio.ui.viewstate.RememberableViewState

class ArticleResultFilterDialogFragment : DialogFragment() {

    companion object {

        /**
         * Argument key for the pre-selected filter id; its value may be null.
         */
        private const val PRE_SELECTED_FILTER_ID = "PRE_SELECTED_FILTER_ID"

        /**
         * A null id is stored as is, and the view state observer in initViews replaces it with a
         * fallback string.
         */
        fun newInstance(preSelectedFilterId: String?): ArticleResultFilterDialogFragment {
            val fragment = ArticleResultFilterDialogFragment()
            fragment.arguments = bundleOf(PRE_SELECTED_FILTER_ID to preSelectedFilterId)
            return fragment
        }
    }

    /**
     * Created enabled, so any back press closes the dialog only after the current filter is
     * submitted.
     */
    private val onBackPressedCallback = OnBackPressedCallback(true) {
        articleResultListViewModel.submitFilter()
        dismiss()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before the fragment's
        // own restore steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has effect when called before onCreateDialog, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_AlvilioPopDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the dialog's content is set, which happens later than
        // onCreateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Entry animation; onPause swaps it for the hide style.
        dialog.window?.attributes?.windowAnimations =
            R.style.Animation_App_DialogDown
        return dialog
    }

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. It is only registered when the dialog is a ComponentDialog, which has a
        // dispatcher. initViews sets up the adapter and observers before the click listeners are
        // wired.
        return LottieToolbarBinding.inflate(inflater, container, false).apply {
            (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
            initViews(this)
            initInteractions(this)
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, by which point the dialog window exists and is shown, so the
        // full-screen size takes effect.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initInteractions(binding: LottieToolbarBinding) {
        // The secondary button shows the result count, and pressing it applies the filter.
        binding.secondaryButton.setOnClickListener {
            articleResultListViewModel.submitFilter()
            dismiss()
        }
        // The label comes from cancelLabel. With a filter selected it resets and the dialog stays
        // open; otherwise it acts like the result button.
        binding.actionButton.setOnClickListener {
            if (articleResultListViewModel.isFilterSelected())
                articleResultListViewModel.resetFilter()
            else {
                articleResultListViewModel.submitFilter()
                dismiss()
            }
        }
    }

    private fun initViews(binding: LottieToolbarBinding) {
        // Value changes from each delegate go to the list view model, while accordion
        // expand/collapse and "load more" go to the filter view model. The multiple-values
        // argument of changeFilter is true for price toggles, the inverse of isSingleSelect for
        // select chips, and false for tree nodes, which also set filterIsTree.
        val adapter = DiffableDelegationAdapter(
            SortingFilterAdapterDelegate.createDelegate(
                clickAction = { element: SortingOptionNode ->
                    articleResultListViewModel.chooseOrder(element)
                },
                onAccordionClick = { element: FilterItemViewState, shouldBeExpanded: Boolean, position: Int ->
                    searchFilterViewModel.onAccordionClick(
                        element,
                        shouldBeExpanded,
                        position
                    )
                }
            ),
            PriceFilterAdapterDelegate.createDelegate(
                onValuesChanged = articleResultListViewModel::changePriceFilter,
                onToggleChanged = { element: AfterSearchNavigationElement, isSelected: Boolean ->
                    articleResultListViewModel.changeFilter(
                        element,
                        isSelected,
                        filterHasMultipleValues = true
                    )
                },
                onAccordionClick = { element: FilterItemViewState, shouldBeExpanded: Boolean, position: Int ->
                    searchFilterViewModel.onAccordionClick(
                        element,
                        shouldBeExpanded,
                        position
                    )
                }
            ),
            SelectFilterAdapterDelegate.createDelegate(
                clickAction = { element, isSelected: Boolean, isSingleSelect: Boolean ->
                    articleResultListViewModel.changeFilter(element, isSelected, !isSingleSelect)
                },
                loadMoreChipsAction = searchFilterViewModel::updateLoadMoreForSelect,
                onAccordionClick = { element: FilterItemViewState, shouldBeExpanded: Boolean, position: Int ->
                    searchFilterViewModel.onAccordionClick(
                        element,
                        shouldBeExpanded,
                        position
                    )
                }
            ),
            TreeFilterAdapterDelegate.createDelegate(
                clickAction = { element: AfterSearchNavigationElement, isSelected ->
                    articleResultListViewModel.changeFilter(element, isSelected, false, filterIsTree = true)
                },
                loadMoreChipsAction = searchFilterViewModel::updateLoadMoreForTree,
                onAccordionClick = { element: FilterItemViewState, shouldBeExpanded: Boolean, position: Int ->
                    searchFilterViewModel.onAccordionClick(
                        element,
                        shouldBeExpanded,
                        position
                    )
                }
            )
        )
        binding.list.adapter = adapter

        // update the searchfilter with the current result from the articleResultListViewModel
        articleResultListViewModel.viewState.observe(this) { viewState ->
            // the preselected filter id is only used once
            val preSelectedFilter =
                arguments?.getString(PRE_SELECTED_FILTER_ID) ?: "NO_PRESELECTED_FILTER_ID"
            // Removing the key means every later emission reads the fallback
            // "NO_PRESELECTED_FILTER_ID", so the pre-selection is applied once.
            arguments?.remove(PRE_SELECTED_FILTER_ID)

            searchFilterViewModel.updateFilter(viewState, preSelectedFilter)
        }

        val renderer = Renderer(binding)
        // reloadCurrentQuery becomes the snackbar retry on failure, and resetScrollPosition clears
        // a scroll event once it has been carried out.
        searchFilterViewModel.viewState.observe(this) {
            renderer.render(
                it,
                articleResultListViewModel::reloadCurrentQuery,
                searchFilterViewModel::resetScrollPosition,
            )
        }
    }

    /**
     * Inner class so it can reach the fragment's context for the button label string.
     */
    inner class Renderer(private val binding: LottieToolbarBinding) {

        /**
         * Builds the label, a space, then the total, and styles only the digits. For a total of
         * 42, start is the length after the space, and the span covers just "42".
         */
        private fun getResultButtonSpannable(searchResultTotal: Int): SpannableStringBuilder =
            SpannableStringBuilder(context?.getString(R.string.searchfiltertext)).append(" ").apply {
                val resultSpan = TextAppearanceSpan(binding.root.context, R.style.TextAppearance_App_Filter_Result)
                val start = length
                append(searchResultTotal.toString())
                // INCLUSIVE_EXCLUSIVE stretches the span over text inserted at its start but not
                // at its end.
                setSpan(resultSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        fun render(
            viewState: RememberableViewState<FilterViewStatesContainer, Unit, FilterErrorViewState>,
            onError: () -> Unit,
            onScrollingConsumed: () -> Unit
        ) {
            // The branches are checked in order, so a state that is showing wins over loading or
            // failure flags.
            when {
                viewState.isShowing -> {
                    // A showing state with no data leaves the view unchanged.
                    val viewStates = viewState.showingData ?: return
                    binding.run {
                        // Hides the loading overlay and animation left from an earlier loading or
                        // failure state.
                        contentFrame.visibility = View.GONE
                        list.visibility = View.VISIBLE
                        animation.visibility = View.GONE
                        actionButton.text = viewStates.cancelLabel.resolve(root.context)
                        secondaryButton.text =
                            getResultButtonSpannable(viewStates.searchResultTotal)

                        // The cast fails softly to null, in which case no items are set.
                        val adapter = list.adapter as? DiffableDelegationAdapter<FilterItemViewState>
                        adapter?.setItems(viewStates.filterViewStates)

                        viewStates.scrollToEvent?.let {
                            // Smooth scrolling is posted so it runs on the UI thread after this
                            // render returns. The plain jump runs at once.
                            if (it.smoothScroll) list.post {
                                list.smoothScrollToPosition(it.position)
                            }
                            else list.scrollToPosition(it.position)
                            // Called straight away so the same scroll event is not replayed by the
                            // next emission.
                            onScrollingConsumed()
                        }
                    }
                }
                viewState.isLoading -> {
                    // The result count is cleared while a new total loads, and the content frame
                    // covers the list.
                    binding.secondaryButton.text = ""
                    binding.animation.run {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                    binding.contentFrame.visibility = View.VISIBLE
                }
                viewState.isFailure -> {
                    val errorViewState = viewState.failureData
                    // The frame stays visible when failureData is null or disableFilter is true,
                    // blocking the list.
                    binding.contentFrame.visibility =
                        if (errorViewState?.disableFilter ?: true) View.VISIBLE else View.GONE
                    // After a failure the button shows a total of 0.
                    binding.secondaryButton.text = getResultButtonSpannable(0)
                    binding.animation.run {
                        cancelAnimation()
                        visibility = View.GONE
                    }

                    // A null error is replaced by a plain Exception so the snackbar can still be
                    // built.
                    if (errorViewState?.showSnackBar == true) {
                        with(SnackbarExtension) {
                            showForViewState(
                                binding.root,
                                SnackBarViewState.createFromError(errorViewState.error ?: Exception(), notificationCallback = onError),
                                anchorView = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both are taken from the parent fragment's store, so the parent shares the same instances.
     * requireParentFragment throws if there is no parent. The delegates are lazy and first read in
     * onCreateView.
     */
    private val searchFilterViewModel: ArticleResultFilterViewModel by viewModels(ownerProducer = ::requireParentFragment)
    private val articleResultListViewModel: ArticleResultListViewModel by viewModels(ownerProducer = ::requireParentFragment)

    override fun dismiss() {
        // Pops the top entry of the hosting fragment manager's back stack before the dialog itself
        // is dismissed.
        parentFragmentManager.popBackStack()
        super.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Once paused, the window's animation is switched to the hide style, so closing uses a
        // different animation from opening.
        dialog?.window?.attributes?.windowAnimations =
            R.style.Animation_App_DialogDownHide
    }
}
