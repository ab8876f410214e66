/*
 * Declines an order with either a preset reason from a radio group or a typed one, keeping the
 * submit button's enabled look in step with those two inputs. Checking a preset enables submit;
 * typing clears any checked preset; emptying the text disables submit only if nothing is checked.
 * Submit sends the orderId from the fragment arguments and the chosen text to declineOrder. Each
 * declineResult event then opens a bottom sheet offering a substitute or a confirmed decline, and
 * navigationAction events navigate up. A public overload builds the same sheet from a
 * DeclineOrderReason2.
 */
package com.alveza.mhcpanel.feature_oms.ui.declineorder

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.data.models.response.orders.DeclineOrderReason
import app.declineorder.DeclineOrderNavigationHandler
import app.declineorder.DeclineOrderReason2
import app.declineorder.DeclineOrderViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.oms.binding.OrderFormBinding as FragmentDeclineOrderBinding
import app.oms.binding.SuggestSubstituteBaseBinding as BottomSheetSuggestMedicineSubstituteBinding
import app.injection5.LiveEventObserver as EventObserver

class DeclineOrderFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be
     * injected before the model is first read.
     */
    val declineViewModel by viewModels<DeclineOrderViewModel> { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentDeclineOrderBinding>(
                inflater,
                R.layout.fragment_decline_order,
                container,
                false
        )
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Makes the view model available to the layout's expressions.
                    setViewModel(declineViewModel)
                }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        (binding as FragmentDeclineOrderBinding).apply {

            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // clearCheck fires this listener with checkedId -1; findViewById(-1) returns null, so
            // let skips the styling and submit is not touched in that case.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val radioButton = group.findViewById<RadioButton>(checkedId)
                radioButton?.let {
                    it.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    radioButton.typeface = Typeface.create(
                            ResourcesCompat.getFont(requireContext(), R.font.muli),
                            Typeface.BOLD
                    )
                    // Checking any preset enables submit at the colour's own alpha, with no check
                    // on the typed text.
                    buttonSubmit.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.submit_enabled_button
                            )

                    )
                    buttonSubmit.isEnabled = true
                }
            }

            editTextOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // When the text is emptied, submit stays enabled while any preset button is
                    // checked.
                    val radioButton = radioGroup.findViewById<RadioButton>(R.id.not_in_stock)
                    s?.let {
                        // Any typed character makes the typed reason the only one: submit goes
                        // fully opaque (alpha 255) and enabled, the field gets its outline, and
                        // every preset is unchecked.
                        if (s.isNotEmpty()) {
                            buttonSubmit.setBackgroundColor(
                                    ColorUtils.setAlphaComponent(
                                            ContextCompat.getColor(
                                                    root.context,
                                                    R.color.submit_enabled_button
                                            ),
                                            255
                                    )
                            )
                            buttonSubmit.isEnabled = true
                            editTextOther.setBackgroundResource(R.drawable.brand_box)
                            // The !! requires a button with id not_in_stock inside radioGroup;
                            // without it, the first typed character throws.
                            radioButton!!.isChecked = false
                            radioGroup.clearCheck()

                        } else {
                            // -1 means no preset is checked, so emptying the text leaves nothing
                            // to submit; alpha 80 of 255 (about 31% opacity) makes the button look
                            // disabled.
                            if (radioGroup.checkedRadioButtonId == -1) {
                                buttonSubmit.setBackgroundColor(
                                        ColorUtils.setAlphaComponent(
                                                ContextCompat.getColor(
                                                        root.context,
                                                        R.color.submit_enabled_button
                                                ),
                                                80
                                        )
                                )
                                buttonSubmit.isEnabled = false
                                editTextOther.setBackgroundResource(0)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // A checked preset reason wins over the typed one
            buttonSubmit.setOnClickListener {
                // Both branches read orderId from the arguments and assert it with !!, so a
                // missing orderId throws on tap. The reason is trimmed, so "  out of stock " is
                // sent as "out of stock". Spaces-only text still enables submit and is sent as an
                // empty string.
                if (radioGroup.checkedRadioButtonId != -1) {
                    val checkedRadioButton =
                            radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)!!
                    declineViewModel.declineOrder(
                            (DeclineOrderFragmentArgs.fromBundle(
                                    requireArguments()
                            ).orderId)!!,
                            checkedRadioButton.text.toString().trim()
                    )
                } else {
                    declineViewModel.declineOrder(
                            (DeclineOrderFragmentArgs.fromBundle(
                                    requireArguments()
                            ).orderId)!!,
                            editTextOther.text.toString().trim()
                    )
                }
            }
        }


    }

    /**
     * These observers use viewLifecycleOwner, so they are registered again each time the view is
     * recreated and removed with it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each declineResult event carries the reason that the sheet offers to confirm.
        declineViewModel.declineResult.observe(viewLifecycleOwner, EventObserver {
            showSubstituteBottomSheet(it)
        })

        // navigationAction events only pop this screen; their payload is ignored.
        declineViewModel.navigationAction.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })


        declineViewModel.isLoading.observe(viewLifecycleOwner, Observer {
        })

    }


    /**
     * The defaults wire the sheet to this screen: confirming calls confirmDeclineOrder with the
     * same reason, and suggesting opens the substitute screen for the orderId in the arguments,
     * which throws if that orderId is null.
     */
    private fun showSubstituteBottomSheet(
            reason: DeclineOrderReason,
            onConfirmDecline: (DeclineOrderReason) -> Unit = declineViewModel::confirmDeclineOrder,
            onSuggestSubstitute: () -> Unit = {
                findNavController().navigate(
                        DeclineOrderFragmentDirections.declinedToSubstituteAction(
                                (DeclineOrderFragmentArgs.fromBundle(
                                        requireArguments()
                                ).orderId)!!
                        )
                )
            }
    ) {
        val context = requireContext()
        val bottomSheet = BottomSheetDialog(context)
        // requireNotNull turns a null binding into an immediate exception instead of a later null
        // dereference.
        val bottomSheetBinding = requireNotNull(
                DataBindingUtil.bind<BottomSheetSuggestMedicineSubstituteBinding>(
                        View.inflate(context, R.layout.bottom_sheet_suggest_medicine_substitute, null)
                )
        )
        // The sheet offers a substitute in place of the typed decline: the first button suggests
        // it, the second confirms the decline.
        bottomSheetBinding.setSubstitute(DeclineOrderReason2(
                R.string.decline_order_reason_title_suggest_substitute,
                R.string.decline_order_reason_subtitle_suggest_substitutes,
                R.drawable.ic_suggest_substitue,
                R.string.decline_order_reason_title_suggest_substitute,
                R.string.decline_order_reason_title_suggest_substitute_cancel,
                0
        ))
        // The reason from the decline result is passed back unchanged, so confirming declines with
        // what the user picked or typed.
        bottomSheetBinding.secondButton.setOnClickListener {
            onConfirmDecline(reason)
            bottomSheet.dismiss()
        }
        bottomSheetBinding.firstButton.setOnClickListener {
            onSuggestSubstitute()
            bottomSheet.dismiss()
        }
        // Closing only dismisses; the order is neither confirmed as declined nor offered a
        // substitute.
        bottomSheetBinding.closeIcon.setOnClickListener {
            bottomSheet.dismiss()
        }
        bottomSheet.setContentView(bottomSheetBinding.root)
        bottomSheet.show()
    }

    /**
     * The sheet of a preset reason: declining sends the reason's code, the other button runs
     * [onSuggestSubstitute], by default opening the substitute screen. Either closes the sheet.
     */
    fun showSubstituteBottomSheet(reason: DeclineOrderReason2, onSuggestSubstitute: (() -> Unit)?) {
        // Unlike the private overload, this one fills each text and icon from the reason by hand.
        // Here firstButton declines and secondButton suggests, the reverse of that overload.
        val bottomSheet = BottomSheetDialog(requireContext())
        val sheet = requireNotNull(
                DataBindingUtil.bind<BottomSheetSuggestMedicineSubstituteBinding>(
                        View.inflate(requireContext(), R.layout.bottom_sheet_suggest_medicine_substitute, null)
                )
        )
        // The reason's title goes to secondaryText and its message to primaryText.
        sheet.secondaryText.setText(reason.title)
        sheet.primaryText.setText(reason.message)
        sheet.endIconView.setImageResource(reason.icon)
        sheet.firstButton.setText(reason.declineButtonText)
        sheet.secondButton.setText(reason.suggestButtonText)
        sheet.firstButton.setOnClickListener {
            declineViewModel.submitDeclineReason(reason.declineReason)
            bottomSheet.dismiss()
        }
        // A null callback falls back to a DeclineOrderNavigationHandler for this fragment, which
        // is built and invoked on each tap.
        sheet.secondButton.setOnClickListener {
            (onSuggestSubstitute ?: DeclineOrderNavigationHandler(this)).invoke()
            bottomSheet.dismiss()
        }
        sheet.closeIcon.setOnClickListener { bottomSheet.dismiss() }
        bottomSheet.setContentView(sheet.root)
        bottomSheet.show()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
