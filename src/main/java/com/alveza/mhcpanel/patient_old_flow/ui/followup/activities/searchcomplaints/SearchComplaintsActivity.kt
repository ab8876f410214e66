/*
 * Lets the user search for and pick a chief-complaint body tag, then returns it to the caller as
 * an activity result. onCreate binds the layout, attaches a text watcher to the search field, and
 * fills a vertical RecyclerView adapter with the editable body tags from PatientDataStore. Picking
 * a row calls back into onTagSelected through ListItemHandler, which hides the keyboard, wraps the
 * chosen row in BodyTags and finishes with RESULT_OK. Cancel and back both finish with result code
 * 0 and an empty intent.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractChiefComplaintsBinding
import app.followup.ui.ChiefComplaintsAdapter
import base.ListItemHandler
import app.patient.data.PatientDataStore
import app.viewmodel.BaseViewModel
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.BodyTags
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.HindiComplaints
import ui.searchcomplaints.SearchComplaintsTextWatcher
import provider.FollowUpViewModel as SearchComplaintsViewModel
import androidx.activity.viewModels
import com.alveza.image_marker.ActionClickListener

class SearchComplaintsActivity : BaseActivity<BaseViewModel>(), ListItemHandler {

    /**
     * Created lazily on first access through the activity's ViewModel store; createPresenter hands
     * this same instance to BaseActivity.
     */
    private val mSearchComplaintsViewModel: SearchComplaintsViewModel by viewModels()
    private var recyclerView: RecyclerView? = null
    var adapter: ChiefComplaintsAdapter? = null
    lateinit var mBinding: AbstractChiefComplaintsBinding
    private var tags: List<PatientBodyTag>? = null

    override fun createPresenter(): BaseViewModel? {
        return mSearchComplaintsViewModel
    }

    /**
     * DEFAULT_REQUEST_CODE is 0, the value of Activity.RESULT_CANCELED, so the caller sees a
     * cancelled result that carries no extras.
     */
    override fun onBackPressed() {
        val i = Intent()
        setResult(DEFAULT_REQUEST_CODE, i)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_complaints)
        mBinding.setLifecycleOwner(this)
        intent.getStringExtra("PATIENT_JSON")
        recyclerView = mBinding.rvChiefComplaints

        mBinding.edtSearchDr.addTextChangedListener(SearchComplaintsTextWatcher(this))

        // The header cancel link takes the same path as the system back button.
        mBinding.followUpHeader.tvCancelFollowUp.setOnClickListener {
            onBackPressed()
        }
        mBinding.followUpHeader.titleBar.setOnClickListener {
        }
        mBinding.ivClearSearch.setOnClickListener {
            mBinding.edtSearchDr.setText("")
        }

        mBinding.btnContinue.setOnClickListener(ActionClickListener(this, 13))

        // The shown items and the full list both start as this same tag list.
        tags = PatientDataStore.instance.getEditableBodyTags()
        if (adapter == null) {
            recyclerView?.setLayoutManager(
                LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false
                )
            )
            adapter = ChiefComplaintsAdapter(this, this)
            recyclerView?.setAdapter(adapter)
            adapter!!.setItems(tags)
            adapter!!.setFullList(tags)
        } else {
            adapter!!.updateItems(tags, true)
        }

    }

    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }

    /**
     * position indexes adapter.items, the currently shown list, not the full list.
     */
    override fun onTagSelected(position: Int) {
        val etDrName: View = mBinding.edtSearchDr
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Checks focusability rather than focus, so the keyboard is hidden whenever the field can
        // take focus, even if it does not hold it.
        if (etDrName.isFocusable) {
            etDrName.clearFocus()
            imm.hideSoftInputFromWindow(etDrName.windowToken, 0)
        }


        val tagName: String? = adapter?.items?.get(position)?.name
        val tagHindi: String? = adapter?.items?.get(position)?.hindiTranslation?.name
        val tagId: Int? = adapter?.items?.get(position)?.id

        // The selected tag must have an id, a name and a Hindi translation name; if any of them is
        // null, the !! operators throw and no result is set.
        val chiefComplaintTag = BodyTags(
            "New",
            tagId!!,
            tagName!!,
            HindiComplaints(tagHindi!!)
        )
        val intent = Intent().putExtra("SELECTED_TAG", chiefComplaintTag)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
