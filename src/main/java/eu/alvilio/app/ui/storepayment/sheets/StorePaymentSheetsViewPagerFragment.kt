/*
 * Hosts a tabbed pager of store payment sheets, with a call-to-action button whose visibility
 * follows the selected page. onCreateView inflates the binding and passes it to initViews.
 * initViews wires the adapter, the tabs, a page-change callback and two click listeners. Both
 * buttons record a scan-article click event and open the article scanner; only the boolean passed
 * to the event differs. The binding exists only between onCreateView and onDestroyView.
 */
package eu.alvilio.app.ui.storepayment.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import app.ui.binding.PagerTabsBinding
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment

import javax.inject.Inject

class StorePaymentSheetsViewPagerFragment : BaseFragment() {

    companion object {
        fun newInstance(): StorePaymentSheetsViewPagerFragment =
            StorePaymentSheetsViewPagerFragment()
    }

    private var binding: PagerTabsBinding? = null

    @Inject
    lateinit var storePaymentNavigator: StorePaymentNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PagerTabsBinding.inflate(inflater, container, false)
        initViews(binding!!)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released once destroyed; setButtonVisibility uses
        // safe calls, so a late call after this does nothing.
        binding = null
    }

    override val screenTrackInfo: ScreenTrackInfo? get() = null

    private fun initViews(binding: PagerTabsBinding) {
        val adapter = SheetsPagerAdapter(this@StorePaymentSheetsViewPagerFragment)
        // With n pages the limit is n − 1, which keeps every other page alive; for example, three
        // pages give a limit of 2.
        binding.pager.offscreenPageLimit = adapter.itemCount - 1
        binding.pager.adapter = adapter
        // The tab configuration callback sets nothing on each tab; attach only links tab selection
        // with pager position.
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()

        //Initialize buttons state
        setButtonVisibility(binding.pager.currentItem)

        // Only onPageSelected acts, re-running the same visibility mapping used for the initial
        // page.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                setButtonVisibility(position)
            }
        })

        // Tracked with false; the primary button's listener below tracks true.
        binding.secondButton.setOnClickListener {
            trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentScanArticleClickEvent(false))
            storePaymentNavigator.navigateToArticleScanner()
        }
        binding.button.setOnClickListener {
            trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentScanArticleClickEvent(true))
            storePaymentNavigator.navigateToArticleScanner()
        }
    }

    private fun setButtonVisibility(position: Int) {
        // Pages 0 and 1 show the primary button; secondButton is INVISIBLE, so it still takes up
        // space. Page 2 swaps them and removes the primary button from layout. Any other index
        // hides both.
        if (position in 0..1) {
            binding?.secondButton?.visibility = View.INVISIBLE
            binding?.button?.visibility = View.VISIBLE
        } else if (position == 2) {
            binding?.secondButton?.visibility = View.VISIBLE
            binding?.button?.visibility = View.GONE
        } else {
            binding?.secondButton?.visibility = View.GONE
            binding?.button?.visibility = View.GONE
        }
    }

}
