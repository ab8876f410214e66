package app.settings.navigation

import javax.inject.Inject
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.events.ValueHolder
import app.storage.ObjectBoxBrowser
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType

internal class NavigationViewModel @Inject constructor(
    @JvmField val objectBoxBrowser: ObjectBoxBrowser
) : ViewModel() {

    /**
     * The settings screen's clicks (ApplicationSettingsBindingImpl) post directions here; observers
     * get the read-only result.
     */
    @JvmField val mutableResult = MutableLiveData<ValueHolder<NavDirections>>()
    val result: LiveData<ValueHolder<NavDirections>> = mutableResult

    // Shown only in debug and staging builds.
    @JvmField val visibility: Int =
        if (BuildUtils.buildType == BuildType.DEBUG || BuildUtils.buildType == BuildType.STAGING) {
            // Evaluated once, when the view model is constructed, since the build type cannot
            // change at runtime.
            View.VISIBLE
        } else {
            View.GONE
        }
}
