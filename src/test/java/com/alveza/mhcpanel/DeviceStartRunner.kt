package com.alveza.mhcpanel

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as a device does: Android installs the manifest's content providers
 * (FirebaseInitProvider, FacebookInitProvider) before Application.onCreate. Robolectric's test
 * environment can do that too, but only when told to (robolectric#8461); this tells it, for the
 * tests that run the app's own start.
 */
class DeviceStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    private var environment: Any? = null

    init {
        // Crashlytics, started with the app, ends the process on an uncaught exception when no
        // handler stood before it (a device has Android's own). Firebase Sessions' lifecycle
        // messages fail on its thread here, as its service binding has no messenger, so the host
        // gets the JVM's usual handling: the exception is printed and that thread ends.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installContentProviders(true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        // the sandbox serves other test classes too, which start a plain Application
        installContentProviders(false)
    }

    private fun installContentProviders(install: Boolean) {
        environment!!.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}
