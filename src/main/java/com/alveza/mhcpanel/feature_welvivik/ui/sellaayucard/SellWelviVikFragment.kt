/*
 * Shows a swipeable carousel of cards above a leaderboard list, both fed from
 * SellWelviVikViewModel. The view model comes from the injected factory and is bound into the
 * layout when the binding is created. initViews builds the adapters and the auto-scroll animator,
 * and onActivityCreated wires the view model's LiveData to observers tied to the view lifecycle.
 * Each resume starts a six-second auto-scroll loop on the main thread and restarts the leaderboard
 * fetch. Pausing or destroying the view stops that loop.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import welvivik.WelviVikAdapter
import welvivik.LeaderBoardAdapter
import app.timer2.PageSnapAnimator
import app.component.NavigateAction
import app.component.SellWelviVikViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_welvivik.R
import welvivik.binding.CardPagerBinding
import app.deeplink.navigate
import app.deeplink.navigateUri
import app.link.WebUrls
import app.earning.ui.FragmentObserver
import app.injection5.LiveEventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners3.LiveDataObserver
import app.click3.ActionClickListener
import viewmodel.ViewModelFactory
import app.coroutines.internal.PagerStyler

class SellWelviVikFragment : SehatSathiFragment<CardPagerBinding>() {
    var pagerAdapter: WelviVikAdapter? = null
    lateinit var autoScrollPager: PageSnapAnimator
    /**
     * Bound to the main looper, so autoScrollRunnable runs on the UI thread, where moving the
     * pager is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var cardAdapter: LeaderBoardAdapter

    // Advances the card pager every six seconds.
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            autoScrollPager.animateToNextPage()
            // The runnable reposts itself, so the loop never ends on its own. Only removeCallbacks
            // in stopAutoScroll breaks it.
            handler.postDelayed(this, 6000)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily on first access. createBinding already reads it, so viewModelFactory must be
     * injected before the binding is created.
     */
    val viewModel: SellWelviVikViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardPagerBinding {
        return DataBindingUtil.inflate<CardPagerBinding>(inflater, R.layout.fragment_aayu_card_selling, container, false).apply {
            // Using the view lifecycle stops bound LiveData updates once the view is destroyed,
            // even if the fragment instance lives on.
            setLifecycleOwner(viewLifecycleOwner)
            setFilter(viewModel)
        }
    }

    override fun initViews(binding: CardPagerBinding, savedInstance: Bundle?) {
        pagerAdapter = WelviVikAdapter(this, viewModel)
        binding.pager.run {
            PagerStyler.setUpCarousel(
                this, true, R.dimen.viewpager_next_item_visible_24dp,
                R.dimen.viewpager_next_item_visible_0dp,
                R.dimen.viewpager_next_item_visible_16dp, false
            )
            adapter = pagerAdapter
        }

        // autoScrollRunnable reads this lateinit field, so initViews must run before the first
        // delayed post fires.
        autoScrollPager = PageSnapAnimator(binding.pager)
        // Posting waits until the pager has been attached and laid out, then advances one page
        // right away. The repeating six-second loop only starts in onResume.
        binding.pager.post { autoScrollPager.animateToNextPage() }

        cardAdapter = LeaderBoardAdapter(viewModel)
        binding.transactionsList.adapter = cardAdapter

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // A guest signs in as a partner first (GUEST_FROM_SELL_AAYU_CARD); an agent goes on to the customer's details.
        binding.shareButton.setOnClickListener(ActionClickListener(this, 3))

        binding.dividerOne.setOnClickListener { sehatSathiNavigator.navigate(SellWelviVikFragmentDirections.welviVikGuide()) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.run {
            // All three observers use viewLifecycleOwner, so they are dropped with the view and
            // not stacked when the view is recreated.
            navigationEvents.observe(viewLifecycleOwner, LiveEventObserver(NavigateAction(this@SellWelviVikFragment)))
            aayuCards.observe(viewLifecycleOwner, LiveDataObserver(this@SellWelviVikFragment, 1))
            salesData.observe(viewLifecycleOwner, FragmentObserver(this@SellWelviVikFragment, 3))
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the pager is still available to stopAutoScroll.
        stopAutoScroll()
        // Drops the adapter reference so the fragment does not keep it after its view is gone.
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        stopAutoScroll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onPause removes every pending post of this runnable, so each pause and resume cycle
        // leaves a single chain. The first advance comes six seconds after resuming.
        handler.postDelayed(autoScrollRunnable, 6000)
        viewModel.run {
            // Cancelling the previous job keeps repeated resumes from running overlapping
            // leaderboard fetches. The new fetch runs on the IO dispatcher inside the view model's
            // scope.
            viewModelJob?.cancel()
            viewModelJob = viewModelScope.launch(dispatchers.io) { fetchLeaderBoardData() }
        }
    }

    // Sends a guest to the login deep link tagged with link, otherwise runs onLoginRequired.
    fun navigateIfLoggedIn(link: String, onLoginRequired: () -> Unit) {
        if (viewModel.isGuest()) {
            sehatSathiNavigator.navigateUri(WebUrls.guestAgentLoginUrl(link).toUri())
        } else {
            onLoginRequired()
        }
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
        // If a fake drag is still in progress, it is ended so the pager is not left stuck between
        // pages.
        if (binding.pager.isFakeDragging)
            binding.pager.endFakeDrag()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
