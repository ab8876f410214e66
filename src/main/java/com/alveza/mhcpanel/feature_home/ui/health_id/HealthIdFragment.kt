/*
 * Inflates the health id layout and configures the injected PreferenceStore when the fragment is
 * created. The store receives the context, the app package name, the preferred language, the
 * device id as RFS token, and a store name taken from the stored auth secret, which is parsed as
 * Agent JSON. initViews only casts the binding.
 */
package com.alveza.mhcpanel.feature_home.ui.health_id

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding5.FragmentContainerBinding
import app.settings.SettingsStore
import app.prefs.PreferenceStore
import com.google.gson.Gson
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_home.R
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class HealthIdFragment: SehatSathiFragment<ViewDataBinding>()  {

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    @Inject
    lateinit var agentPreferences: SettingsStore

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val dataBinding: FragmentContainerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_id, container, false)
        // Tying the binding to the view lifecycle lets bound observables stop updating once the
        // view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentContainerBinding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        val abhm = abhmPreferences
        val chemistPackageName = requireContext().packageName
        val selectedLocale = agentPreferences.preferredLanguage
        val rfsToken = agentPreferences.deviceId
        val authSecret = agentPreferences.authSecret
        // A missing pharmacyName falls back to an empty string, while malformed JSON makes Gson
        // throw and aborts onCreate.
        val chemistStoreName = Gson()
            .fromJson<Agent>(authSecret, AgentTypeToken().type).pharmacyName ?: ""

        with(abhm) {
            init(context)
            setChemistStoreName(chemistStoreName)
            setPackageName(chemistPackageName)
            setSelectedLocale(selectedLocale)
            setRfsToken(rfsToken)
        }
    }


    /**
     * The TypeToken subclass captures Agent as the target type for Gson deserialization.
     */
    private class AgentTypeToken : TypeToken<Agent>()
}
