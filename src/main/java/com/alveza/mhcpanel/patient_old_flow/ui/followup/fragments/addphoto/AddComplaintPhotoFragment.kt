/*
 * Lets the patient attach photos to a follow-up in a four-column grid. The first tile is an
 * empty-string placeholder that opens a media chooser, and any other tile asks before deleting its
 * photo. imageList backs the grid, and setupIllnessList pushes it to the adapter, creating the
 * adapter on its first call. Continue or Skip hands the list, minus the placeholder, and a
 * matching list of hashes to FollowupActivity, then stacks the next step on top. onCreateView must
 * run before setupIllnessList, since it fills mBinding.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import provider.FollowUpViewModel as AddComplaintPhotoViewModel
import complaintphoto.DismissListener
import complaintphoto.OpenMediaCallback
import app.databinding3.AbstractIllnessListBinding
import app.bodytag.ConfirmDialog
import base.ListItemHandler
import app.followup.ui.PhotoComplaintsAdapter

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints.AddNewComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptioncheck.PrescriptionCheckFragment

import patient.consultation.AppUtils

import java.util.ArrayList
import javax.inject.Inject
import patient.consultation.ImageHasher

class AddComplaintPhotoFragment :
    BaseFragment(), ListItemHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the injected factory, so viewModelFactory must be set before the first
     * access.
     */
    private val viewModel: AddComplaintPhotoViewModel by viewModels { viewModelFactory }

    private var adapter: PhotoComplaintsAdapter? = null
    /**
     * Paths shown in the grid; setupIllnessList and the skip button put the empty placeholder at
     * index 0, so photo positions start at 1.
     */
    val imageList = ArrayList<String>()

    lateinit var mBinding: AbstractIllnessListBinding

    val pendingPhotos = arrayListOf<String>()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_follow_up_photo_complaints,
            container,
            false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model on first access
        viewModel

        (activity as FollowupActivity).setBackEnabled(true)
        mBinding.btnContinue.setOnClickListener {
            navigateToNextStep()
        }

        mBinding.btnSkip.setOnClickListener {
            // Skipping discards every chosen photo, keeping the placeholder slot, before moving
            // on.
            pendingPhotos.clear()
            imageList.clear()
            // This leaves exactly [""], so navigateToNextStep passes empty photo and hash lists to
            // the activity.
            imageList.add("")
            setupIllnessList()
            navigateToNextStep()
        }

        setupIllnessList()
    }

    fun setupIllnessList() {
        // The first call adds the placeholder and builds the adapter; later calls only refresh it,
        // passing true as the second argument.
        if (adapter == null) {
            imageList.add("")
            mBinding.rvIllnessList.apply {
                layoutManager = GridLayoutManager(activity, 4)
                // Inside apply this assignment sets the RecyclerView's own adapter; also then
                // stores the same instance in the fragment's field, so the !! below sees a
                // non-null value.
                adapter = PhotoComplaintsAdapter(
                    requireActivity(),
                    this@AddComplaintPhotoFragment
                ).also {
                    this@AddComplaintPhotoFragment.adapter = it
                }
            }
            adapter!!.updateItems(imageList)
        } else {
            adapter!!.updateItems(imageList, true)
        }
    }

    fun navigateToNextStep() {
        // The photos added (the grid's first tile adds one) go with the case, each under its checksum.
        val photos = imageList.drop(1)
        (activity as FollowupActivity).imagePaths = ArrayList(photos)
        (activity as FollowupActivity).dedupImagePaths = photos.mapTo(ArrayList()) { ImageHasher.computeSha256(it) }
        // Either branch adds the next fragment over frameLayout rather than replacing this one,
        // under the fixed tag and back-stack name "javaClass", so Back returns here.
        if (!(activity as FollowupActivity).isPrescriptionCheck) {
            (activity as FollowupActivity).setToolbarTitle("")
            (activity as FollowupActivity).headerTitle = ""
            FollowupActivity.fragmentTag = "javaClass"
            val ft: FragmentTransaction = (activity as AppCompatActivity).supportFragmentManager
                .beginTransaction()
            ft.addToBackStack("javaClass")
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )

            ft.add(
                R.id.frameLayout,
                AddNewComplaintsFragment().apply {
                    // The argument bundle is left empty, so the photos reach the next step only
                    // through the activity fields set above.
                    arguments = Bundle().apply {

                    }
                },
                FollowupActivity.Companion.fragmentTag
            )
            ft.commit()
        } else {
            FollowupActivity.fragmentTag = "javaClass"
            val ft: FragmentTransaction = (activity as AppCompatActivity).supportFragmentManager
                .beginTransaction()
            ft.addToBackStack("javaClass")
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )

            ft.add(
                R.id.frameLayout,
                PrescriptionCheckFragment().apply {
                    arguments = Bundle().apply {

                    }
                },
                FollowupActivity.Companion.fragmentTag
            )
            ft.commit()
        }
    }

    override fun onPhotoItemClick(position: Int) {
        // Position 0 is the placeholder tile; the chooser gets the absolute path of a new file
        // from AppUtils.createImageFile and a callback wrapping this fragment.
        if (position == 0) {
            ChooseMediaBottomSheet.newInstance(
                AppUtils.createImageFile(context).absolutePath,
                OpenMediaCallback(this),
                arrayOf("image/*")
            ).show(childFragmentManager, ChooseMediaBottomSheet::class.java.simpleName)
        } else {
            // The path is read now, and the confirm handler later removes the first entry equal to
            // it and redraws the grid; cancel only dismisses.
            val photo = imageList[position]
            ConfirmDialog((activity as AppCompatActivity)).apply {
                titleText = getString(R.string.confirm_action)
                descriptionText =
                    getString(R.string.image_delete_confirm_message)
                positiveLabel = getString(R.string.delete)
                positiveListener = {
                    imageList.remove(photo)
                    setupIllnessList()
                }
                negativeLabel = getString(R.string.cancel)
                negativeListener = DismissListener
            }.show()
        }
    }

}
