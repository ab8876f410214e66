/*
 * Builds the application settings screen. It inflates a data-bound layout and gives it the
 * fragment's NavigationViewModel and view lifecycle, so bound views follow the model's data. It
 * then wires the toolbar's navigation click and sends the model's result events to
 * SettingsResultHandler. Back presses pop the navigation back stack.
 */
package com.alveza.mhcpanel.feature_profile.ui.applicationsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.ui.click.ClickDispatcher
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import app.databinding4.ApplicationSettingsBinding
import javax.inject.Inject
import app.auth.model.NavigationHelper
import app.injection5.LiveEventObserver
import app.settings.navigation.NavigationViewModel
import app.settings.navigation.SettingsResultHandler
import viewmodel.ViewModelFactory

public class ApplicationSettingsFragment() : SehatSathiFragment<ViewDataBinding>() {
    @Inject
    public lateinit var viewModelFactory: ViewModelFactory
    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, which is in
     * createBinding, so injection must already have filled the lateinit field.
     */
    private val viewModel: NavigationViewModel by viewModels {
        viewModelFactory
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflate: ApplicationSettingsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_application_settings,
            container,
            false
        )
        // The view lifecycle is used rather than the fragment's, so layout observers stop when the
        // view is destroyed even if the fragment survives.
        inflate.setLifecycleOwner(getViewLifecycleOwner())
        inflate.viewModel = viewModel
        return inflate
    }

    override fun initViews(binding: ViewDataBinding, savedInstance: Bundle?) {
        // This cast holds only if the binding passed in is the ApplicationSettingsBinding built by
        // createBinding.
        val applicationSettingsBinding = binding as ApplicationSettingsBinding
        applicationSettingsBinding.settingsToolbar.setNavigationOnClickListener(ClickDispatcher(this, 11))
        viewModel.result.observe(viewLifecycleOwner, LiveEventObserver(SettingsResultHandler(this)))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so
        // recreated views do not pile up back handlers.
        requireActivity().onBackPressedDispatcher
            .addCallback(getViewLifecycleOwner()) {
                NavigationHelper.navController(this@ApplicationSettingsFragment).popBackStack()
            }
    }

    public companion object {
        public const val DEFAULT_CODE: Int = 0
    }
}
