package com.alveza.mhcpanel.feature_profile.ui.notificationsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.cropimage.ViewClickListener
import app.databinding4.ApplicationSettingsBinding2
import app.help.ClickHandler
import app.snackbar.observeSnackbarMessages
import app.toggle.NotificationSettingAdapter
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import notificationsetting.NotificationSettingViewModel
import notificationsetting.SettingsStateObserver
import notificationsetting.UiEventObserver
import viewmodel.ViewModelFactory

class NotificationSettingFragment : SehatSathiFragment<ApplicationSettingsBinding2>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: NotificationSettingViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    val settingsAdapter by lazy { NotificationSettingAdapter(viewModel) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApplicationSettingsBinding2 {
        return DataBindingUtil.inflate<ApplicationSettingsBinding2>(
            inflater,
            R.layout.fragment_notification_setting,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initViews(binding: ApplicationSettingsBinding2, savedInstanceState: Bundle?) {
        binding.run {
            notificationsList.adapter = settingsAdapter
            // Back asks the view model (OnLoad), which navigates up; save sends the switches (OnDismiss)
            toolbar.setNavigationOnClickListener(ViewClickListener(this@NotificationSettingFragment, 11))
            saveButton.setOnClickListener(ClickHandler(this@NotificationSettingFragment, 14))
            observeSnackbarMessages(this@NotificationSettingFragment, viewModel.events, snackBar)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SettingsStateObserver(this@NotificationSettingFragment, Lifecycle.State.STARTED, viewModel.viewState, binding, this@NotificationSettingFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            UiEventObserver(this@NotificationSettingFragment, Lifecycle.State.STARTED, viewModel.actionChannel, this@NotificationSettingFragment).observe()
        }
    }
}
