/*
 * Shows substitute medicines decoded from a JSON navigation argument and returns the one the user
 * picks. initViews parses the argument into MedicineResult items and feeds them to a
 * SubstituteAdapter, which reports taps back to this fragment as its listener.
 * onSubstituteSelected then packs the pick's mmid and drugCls into a bundle for
 * navigateBackWithResult, while the toolbar's up button leaves with no result.
 */
package com.alveza.mhcpanel.feature_home.ui.onemg.substitutelisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.alveza.mhcpanel.feature_home.R
import app.databinding5.SubstituteListingBaseBinding
import app.ui3.navigateBackWithResult
import oms.medicine.SubstituteListingFragmentArgs
import medicine.images.SubstituteAdapter

class SubstituteListingFragment  :
        SehatSathiFragment<SubstituteListingBaseBinding>() , SubstituteAdapter.SubstituteListener {

    private val args: SubstituteListingFragmentArgs by navArgs()

    private lateinit var substituteAdapter: SubstituteAdapter


    override fun onSubstituteSelected(substitute: MedicineResult) {
        // Both keys are plain string literals, so whatever reads this result must use exactly
        // these spellings.
        val result = bundleOf("SELECTED_SUBSTITUTE_MMID" to substitute.mmid, "SELECTED_SUBSTITUTE_DRUG_CLASS" to substitute.drugCls)
        navigateBackWithResult(result)
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): SubstituteListingBaseBinding {
        val binding = DataBindingUtil.inflate<SubstituteListingBaseBinding>(
                inflater,
                R.layout.fragment_substitute_listing,
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun initViews(binding: SubstituteListingBaseBinding, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener {
               findNavController().navigateUp()
            }

            // Passing the fragment as the listener is what routes a row tap into
            // onSubstituteSelected.
            substituteAdapter=SubstituteAdapter(this@SubstituteListingFragment)
            recyclerView.adapter=substituteAdapter

            // The substitute list is passed as a JSON string in the navigation arguments
            val x= args.substituteList

            // The anonymous TypeToken subclass keeps the element type at runtime; without it Gson
            // would build generic maps instead of MedicineResult objects.
            val type=object : TypeToken<ArrayList<MedicineResult>>(){}.type
            substituteAdapter.submitList(Gson().fromJson(x,type))

        }

    }

}
