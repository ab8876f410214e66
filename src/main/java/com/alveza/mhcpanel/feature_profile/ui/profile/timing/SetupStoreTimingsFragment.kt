/*
 * Lets the user set a store's opening and closing times as minutes since midnight and save them.
 * The view model holds the shared state: startMinutes, endMinutes and isStartSelected, which says
 * which of the two times is being edited. Callers must set isStartSelected before calling
 * storeMinutes or setupTimePickerHeader, because both branch on it. setupTimePickerHeader then
 * refreshes the time labels and the open-hours disclaimer, using formatTime to turn minute counts
 * into 12-hour text.
 */
package com.alveza.mhcpanel.feature_profile.ui.profile.timing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import app.databinding4.StoreTimingsBinding as FragmentSetupStoreTimingsBinding
import app.databinding4.TimePickerBinding
import app.callbacks.LiveDataObserver
import app.injection5.LiveEventObserver
import app.snackbar.SnackbarHelper
import app.profile.timing.SaveLoadingObserver
import app.profile.timing.SetupStoreTimingsViewModel
import app.welvivik.sellcard.ClickHandler
import viewmodel.ViewModelFactory
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs

class SetupStoreTimingsFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * The viewModels delegate creates this lazily on first access, so viewModelFactory must be
     * injected before createBinding runs, since createBinding reads it.
     */
    val viewModel: SetupStoreTimingsViewModel by viewModels { viewModelFactory }

    /**
     * Step size that roundToStep snaps picked minutes to.
     */
    val minuteStep: Int = 30

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding =
            DataBindingUtil.inflate<FragmentSetupStoreTimingsBinding>(
                inflater,
                R.layout.fragment_setup_store_timings,
                container,
                false
            )
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewState(viewModel)
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentSetupStoreTimingsBinding
        SnackbarHelper.observeSnackbarMessages(this, viewModel.errorEvents, binding.snackBar)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.saveLayout.setOnClickListener {
            viewModel.saveTimings()
        }
        binding.openingLayout.setOnClickListener(ClickHandler(this, binding, 3))

        binding.closingLayout.setOnClickListener {
            // This is cleared first so that the header call and any later storeMinutes act on the
            // closing time.
            viewModel.isStartSelected = false
            setupTimePickerHeader(binding, viewModel.endMinutes)
        }
        viewModel.savingState.observe(viewLifecycleOwner) {
            binding.saving = it
        }
        viewModel.saveResults.observe(
            viewLifecycleOwner,
            LiveEventObserver(SaveLoadingObserver(this))
        )
        viewModel.profile.observe(viewLifecycleOwner, LiveDataObserver(this, 10))
    }

    fun setupTimePickerHeader(binding: FragmentSetupStoreTimingsBinding, minutes: Int) {

        // Any value but true, including null, takes the closing branch.
        if (viewModel.isStartSelected == true) {
            binding.progressTextView.text = formatTime(minutes)
            // If the opening time now passes the closing time, the closing time becomes the picked
            // time plus 30, wrapped past midnight, so picking 600 (10:00 am) gives 630.
            if (viewModel.startMinutes > viewModel.endMinutes) {
                viewModel.endMinutes = (minutes + 30) % (24 * 60)
                binding.openingTimeView.text = formatTime(viewModel.endMinutes)
            }
        } else {
            binding.openingTimeView.text = formatTime(minutes)
        }
        // If opening is 1320 (10 pm) and closing is 360, this gives -960, and adding a day makes
        // it 480, shown as 8 h 0 min.
        var diff = viewModel.endMinutes - viewModel.startMinutes
        if (diff < 0) {
            diff += 24 * 60
        }
        // For a diff of 510 this gives 8 h 30 min. If closing is before opening, the span runs past
        // midnight, so -90 shows as 22 h 30 min.
        val hour = (diff / 60) % 24
        val minute = diff % 60

        // The hour and minute fill the string resource's placeholders in that order.
        binding.disclaimerView.text = String.format(
            getString(R.string.setup_shop_timing_disclaimer),
            abs(hour), abs(minute)
        )


    }

    fun updateTabSelection(binding: TimePickerBinding, select: Boolean?) {
        // True selects the first tab; false or null selects the second.
        if (select == true)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
        else
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
    }


    /**
     * For example, 9 and 30 give 570, which goes to startMinutes or endMinutes depending on the
     * flag. Nothing checks the range.
     */
    fun storeMinutes(hour: Int, minute: Int): Int {
        val totalMinutes = hour * 60 + minute
        if (viewModel.isStartSelected == true)
            viewModel.startMinutes = totalMinutes
        else
            viewModel.endMinutes = totalMinutes

        return totalMinutes
    }

    // A value of 0 means no time was chosen yet, so the current hour is used.
    fun hourOf(minutes: Int): Int = when {
        // Otherwise integer division gives the hour, so 570 gives 9.
        minutes == 0 -> Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        else -> minutes / 60
    }


    // Snaps the minute down to the step; one minute past a step moves up to the next one, and 60 wraps to 0.
    fun roundToStep(minute: Int): Int {
        // For example, 45 drops to 30, and 31 becomes 30 + 30 = 60, which then wraps to 0.
        var result = minute
        if (minute % minuteStep != 0) {
            val rounded = minute - minute % minuteStep
            result = rounded + if (minute == rounded + 1) minuteStep else 0
            if (result == 60) {
                result = 0
            }
        }
        return result
    }


    fun formatTime(minutes: Int): String {
        val hour = minutes / 60
        val minute = (minutes % 60)
        val abbr = when {
            // 720 minutes is noon, so from noon onward the time is pm.
            minutes < 720 -> "am"
            else -> "pm"
        }
        val hourDisplay = when {
            abbr == "am" -> hour
            // Hour 12 is kept so that 750 shows as 12:30 pm rather than 00:30 pm.
            hour == 12 -> hour
            else -> hour - 12
        }
        // For example, 810 gives hour 13 and minute 30, which becomes "01:30 pm", and 0 gives
        // "00:00 am".
        return String.format("%02d:%02d %s", hourDisplay, minute, abbr)

    }
}
