package app.di6

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import kotlinx.coroutines.flow.update
import app.databinding5.SearchMedicineListingBaseBinding

class SearchTextWatcher(
    val fragment: SearchMedicinesFragment,
    val binding: SearchMedicineListingBaseBinding
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val queryStr = text.toString()
        // Blank input, including whitespace only, clears the results and resets searchWord so the
        // next query is emitted even if it matches the previous one.
        if (queryStr.isBlank()) {
            fragment.searchAdapter.submitList(emptyList())
            fragment.viewModel.searchWord.update { "" }
        } else {
            val viewModel = fragment.viewModel
            val query = text?.toString().orEmpty()
            viewModel.searchWord.update { query }
            // While a query is active, the recent searches and the no-result view stay hidden.
            binding.recentSearchList.visibility = View.GONE
            binding.noResultText.visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
