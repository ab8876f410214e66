/*
 * Runs the view model's clear-recent-searches use case in viewModelScope when executed, collecting
 * the returned flow only to start it.
 */
package app.di6

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClearRecentSearchesCoroutine(val viewModel: SearchMedicinesViewModel) : Runnable {

    override fun run() {
        viewModel.viewModelScope.launch {
            viewModel.clearRecentSearchMedicineSearches.invoke(Unit).collectLatest {
                // the emitted result is ignored
            }
        }
    }
}
