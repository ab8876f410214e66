/*
 * Runs a medicine search screen: a text watcher on the search input drives the view model, and
 * LiveData observers feed the results and the recent search words into two list adapters. Tapping
 * a result saves the typed term as a recent search and posts a navigation event, which the
 * observer set up in onActivityCreated passes to the nav controller. Tapping a recent word fills
 * the input and searches with it directly. A bundle result carrying the freshSearch flag resets
 * the screen to the recent-search list. The observers use both lateinit adapters, so initViews
 * must have created them before any list is delivered.
 */
package com.alveza.mhcpanel.feature_home.ui.onemg.search

import ui.medicinesearch.RecentSearchAdapter
import ui.medicinesearch.SearchMedicineAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding5.SearchMedicineListingBaseBinding
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.alveza.mhcpanel.feature_home.R
import app.injection5.LiveEventObserver
import app.ui3.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import livedata.postEvent
import app.di6.ChangeObserver
import app.di6.ClearRecentSearchesCoroutine
import app.di6.SaveRecentSearchWordCoroutine
import app.di6.SearchMedicinesViewModel
import app.di6.SearchTextWatcher
import app.di6.ToMedicineDetailsFragment as ToMedicineDetailsFragmentDirections
import app.snackbar.SnackbarHelper
import app.help.ClickHandler
import app.ui3.UiHelpers
import viewmodel.ViewModelFactory

/**
 * Serves as its own listener for both adapters and for bundle results, so each callback below
 * reads the fragment's binding and view model.
 */
class SearchMedicinesFragment : SehatSathiFragment<ViewDataBinding>(),
    SearchMedicineAdapter.SearchMedicineListener, BundleResultListener,
    RecentSearchAdapter.RecentSearchListener {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate builds the
     * view model lazily with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Adapter for displaying search results
    lateinit var searchAdapter: SearchMedicineAdapter

    // Adapter for displaying recent search results
    lateinit var recentSearchAdapter: RecentSearchAdapter

    // ViewModel for handling search results
    val viewModel: SearchMedicinesViewModel by viewModels { viewModelFactory }

    /**
     * Callback when medicine is clicked from search result
     * [viewState] SearchMedicineViewState representing Medicine result
     */
    override fun onMedicineClicked(viewState: SearchMedicineViewState) {
        hideKeyboard()
        // Show Medicine details with a small delay
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed keeps this block suspended while the fragment is not resumed, so
            // the delay and the event post only run in the resumed state.
            delay(500)
            // The binding can be null once the view is gone; the term then falls back to an empty
            // string.
            val searchTerm = (binding as SearchMedicineListingBaseBinding?)
                ?.searchInput?.text?.toString() ?: ""
            SaveRecentSearchWordCoroutine(viewModel, searchTerm).run()
            // Pass the selected medicine on to the details screen
            viewModel.searchResults.postEvent(
                ToMedicineDetailsFragmentDirections(
                    AppHelpers.toJson(viewState)
                )
            )

            // Analytics
            sehatSathiAnalytics.trackDrugDetailsOpened(viewState.name)
        }
    }

    /**
     * Callback when any recently searched word is clicked
     * [searchWord] string representing search word
     */
    override fun onWordClicked(searchWord: String) {
        (binding as SearchMedicineListingBaseBinding?)?.apply {
            hideKeyboard()
            // Clearing focus before setText keeps the input out of editing mode while the chosen
            // word is shown.
            searchInput.clearFocus()
            searchInput.setText(searchWord)
            // Puts the cursor after the last character, for example at index 4 for "para".
            searchInput.setSelection(searchWord.length)
            recentSearchList.isVisible = false
        }
        // Searches for the word right away rather than waiting on the input's text watcher.
        viewModel.searchMedicineListing(searchWord)
    }

    /**
     * Callback for onClear button clicked by the user
     **/
    override fun onClearClicked() {
        ClearRecentSearchesCoroutine(viewModel).run()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<SearchMedicineListingBaseBinding>(
            inflater,
            R.layout.fragment_search_medicines,
            container,
            false
        ).apply {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // refresh the views.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SearchMedicinesFragment.viewModel)
        }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val searchMedicinesBinding = binding as SearchMedicineListingBaseBinding

        // Show snackbar messages
        SnackbarHelper.observeSnackbarMessages(
            this,
            viewModel.medicineDetails,
            searchMedicinesBinding.snackMessage
        )

        // Initialize adapter
        searchAdapter = SearchMedicineAdapter(this)
        searchMedicinesBinding.recyclerView.adapter = searchAdapter

        recentSearchAdapter = RecentSearchAdapter(this)
        searchMedicinesBinding.recentSearchList.adapter = recentSearchAdapter

        // toolbar
        searchMedicinesBinding.toolbar.setNavigationOnClickListener(ClickHandler(this, 9))
        searchMedicinesBinding.searchInput.addTextChangedListener(
            SearchTextWatcher(this, searchMedicinesBinding)
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each navigation event posted in onMedicineClicked is handed to the nav controller here.
        viewModel.searchResults.observe(viewLifecycleOwner, LiveEventObserver {
            findNavController().navigate(it)
        })

        viewModel.medicineListing.observe(viewLifecycleOwner) {
            // Only the first value of the pair is shown as the result list.
            searchAdapter.submitList(it.first)
        }

        viewModel.recentSearchWords.observe(viewLifecycleOwner) {
            recentSearchAdapter.submitList(it)
            // Forces every row to rebind, even when the submitted list compares equal to the
            // current one.
            recentSearchAdapter.notifyDataSetChanged()
        }

        viewModel.isLoading.observe(viewLifecycleOwner, ChangeObserver(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Unlike onMedicineClicked, this uses plain launch, so the block runs 300 ms later
        // whatever the state; the null check covers a view that is gone by then.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            (binding as SearchMedicineListingBaseBinding?)?.searchInput?.let { searchInput ->
                UiHelpers.focusAndShowKeyboard(searchInput)
            }

        }
    }

    override fun onResult(result: Bundle) {
        // Bundle.getBoolean returns false when the key is absent, so the screen is then left
        // unchanged.
        if (result.getBoolean("freshSearch")) {
            searchAdapter.submitList(emptyList())
            (binding as SearchMedicineListingBaseBinding?)?.apply {
                searchInput.setText("")
                // Swaps the cleared results back to the recent-search list and hides the
                // no-results text.
                recentSearchList.isVisible = true
                noResultText.isVisible = false
            }
        }
    }

}
