/*
 * Stores one search word through the view model's use case, launching in viewModelScope so run()
 * returns at once.
 */
package app.di6

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SaveRecentSearchWordCoroutine(
    val viewModel: SearchMedicinesViewModel,
    val searchWord: String
) : Runnable {

    override fun run() {
        viewModel.viewModelScope.launch {
            viewModel.storeRecentSearchWord.invoke(searchWord)
        }
    }
}
