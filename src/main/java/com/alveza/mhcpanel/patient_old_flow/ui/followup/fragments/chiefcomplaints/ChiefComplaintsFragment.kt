/*
 * Collects the patient's chief complaints as removable chips and requests follow-up questions for
 * the selected record. onViewCreated reads the record and patient id from the hosting
 * FollowupActivity and observes two view-model LiveData streams. It builds a ChiefComplaintsRO
 * payload and fetches it with the stored cookie, running on the io scheduler and delivering on the
 * main thread. Chips are added in onActivityResult for request code 11, with names tracked in
 * selectedComplaints. onDeselected removes chips, except the header chip.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.databinding3.ChiefComplaintsBinding2 as FragmentFollowUpChiefComplaintsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.locale.LocaleHelper
import app.listeners3.LiveDataObserver as MessageObserver
import app.ui.animation.LiveDataObserver as ChiefComplaintsObserver
import app.patient.data.AppPreference
import viewmodel.ChiefComplaintsRequestCallback
import viewmodel.ChiefComplaintsViewModel

import com.google.android.flexbox.FlexboxLayout
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatcher3 as ChipClickDispatcher
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.BodyTags
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintsRO
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip
import javax.inject.Inject

class ChiefComplaintsFragment : BaseFragment(), MaterialChip.ChipActionListener {
  @Inject
  lateinit var viewModelFactory : ViewModelProvider.Factory
  /**
   * Created lazily with the injected factory, so it is first read only in onViewCreated, after
   * injection; mViewModel holds that same instance.
   */
  private val viewModel: ChiefComplaintsViewModel by viewModels {viewModelFactory }
  lateinit var mViewModel: ChiefComplaintsViewModel
  
  var patientRecords: PatientERXRecords? = null
  lateinit var mBinding: FragmentFollowUpChiefComplaintsBinding
  val requestCode = 11
  /**
   * Each created chip, header included, advances this counter by 12. Non-header chips get ids 101,
   * 113, 125 and so on.
   */
  private var nextChipId = 101
  var selectedComplaints: ArrayList<String> = ArrayList()

  override fun onDeselected(chip: MaterialChip?, tag: Any?) {
    // 1010 is the id of the header chip, which is never removed
    if (chip!!.id !== 1010) {
      // Only the first matching name is removed. A non-String tag throws on the cast and is
      // ignored, but the chip view is still removed.
      try {
        selectedComplaints.remove(tag as String)
      } catch (exception: Exception) {
      }
      mBinding.rvPhysicalComplaintsView.removeView(chip)
    }
  }

  /**
   * While loading, the digital text is shown and the physical complaints layout is hidden; when
   * loading ends, the reverse. The title is visible in both states.
   */
  fun setLoadingState(startLoading: Boolean){

        mBinding.tvDigitalChiefComplaints.visibility = if(startLoading)  View.VISIBLE else View.GONE
      mBinding.tvChiefComplaintsTitle.visibility= View.VISIBLE
        mBinding.physicalChiefComplaintsLayout.visibility = if(startLoading)  View.GONE else View.VISIBLE


  }

  override fun onSelected(chip: MaterialChip?, tag: Any?) {}

  fun createChip(
    bodyTags: BodyTags,
    isHeader: Boolean,
    hideDeleteButton: Boolean
  ): MaterialChip {
    // Non-English locales use the Hindi name when it is non-blank after trimming spaces and
    // control characters; otherwise they fall back to the default name.
    val localisedChipName: String = if (LocaleHelper.isEnglish(context)) {
      bodyTags.name
    } else {
      if (bodyTags.hindiComplaints.name.trim { it <= ' ' }.isNotEmpty()) {
        bodyTags.hindiComplaints.name
      } else {
        bodyTags.name
      }
    }
    val chip = MaterialChip(requireActivity(), bodyTags.name, false, localisedChipName, this)
    val lp = FlexboxLayout.LayoutParams(
      FlexboxLayout.LayoutParams.WRAP_CONTENT,
      FlexboxLayout.LayoutParams.WRAP_CONTENT
    )
    lp.setMargins(4, 4, 4, 4)
    chip.layoutParams = lp
    chip.showSmallSize = false
    chip.hideDeleteButton = hideDeleteButton
    chip.buildChip()
    if (isHeader) {
      chip.id = 1010
      chip.setBackgroundC(
        AppCompatResources.getDrawable(
          requireActivity(),
          com.alveza.mhcpanel.patient_old_flow.R.drawable.circluar_white_outline
        )
      )
      chip.setNewTextColor()
    } else {
      chip.setBackgroundC(
        AppCompatResources.getDrawable(
          requireActivity(),
          com.alveza.mhcpanel.patient_old_flow.R.drawable.circle_light_blue
        )
      )
      chip.id = nextChipId
    }
    // Runs for header chips too, so a header consumes an id slot without using it.
    nextChipId = nextChipId + 12
    chip.setOnClickListener(ChipClickDispatcher(this, 20))

    return chip
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Replaces the list with a fresh copy before adding to it.
    selectedComplaints = ArrayList<String>(selectedComplaints)
      if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
      // A result without a SELECTED_TAG extra returns without adding a chip or a name.
      val bodyTags = data?.getParcelableExtra<BodyTags>("SELECTED_TAG") ?: return
      val tagChip = createChip(bodyTags, false, false)
       selectedComplaints.add(bodyTags.name)
      // Inserts before the layout's last child, so with 3 children the chip goes to index 2 and
      // the last child stays at the end. With no children the index is -1, and the chip is
      // appended.
      mBinding.rvPhysicalComplaintsView.addView(tagChip, mBinding.rvPhysicalComplaintsView.childCount - 1)
    }
  }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

      mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_follow_up_chief_complaints,container,false)
      return mBinding.root
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mViewModel = viewModel
     // Throws NullPointerException if the activity has no selected record.
     patientRecords = (activity as FollowupActivity).selectedRecord!!
    (activity as FollowupActivity).setHeaderVisible(true)
    mBinding.btnContinue.setOnClickListener(ActionClickListener(this, 15))


    mViewModel.chiefComplaintsData.observe(viewLifecycleOwner,ChiefComplaintsObserver(this,7))
    mViewModel.textLiveData.observe(viewLifecycleOwner,MessageObserver(this,7))

    // When extraDetails is null, the consultation id becomes 0 and the type an empty string. A
    // missing UMT preference is sent as an empty string.
    val payload = ChiefComplaintsRO(
      (activity as FollowupActivity).patientId, patientRecords!!.recordId,
      AppPreference.getInstance().prefs.getString("UMT","") ?: "",
      2, if (patientRecords?.extraDetails == null) 0 else patientRecords?.extraDetails!!.consultationId,
      if (patientRecords?.extraDetails == null) "" else patientRecords?.extraDetails!!.consultationType
    )


    // The loading message is shown before the request starts.
    showLoading(getString(R.string.starting_follow_up_questions))

    // Request the follow-up questions with the stored session cookie
    val cookie = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "") ?: ""
    val request = mViewModel.repository.masterApis.getChiefComplaints(cookie, payload)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    // The callback receives the view model and its text LiveData.
    val callback = ChiefComplaintsRequestCallback(mViewModel, mViewModel.textLiveData)
    request.subscribe(callback)
    // Adding the subscribed callback to the view model's composite disposable lets clearing it
    // dispose the pending request.
    mViewModel.compositeDisposable.add(callback)
  }

}
