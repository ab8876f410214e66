/*
 * Decides whether the app may run on this device and shows a blocking alert when it may not.
 * checkDeviceIntegrity lets debug builds straight through. Otherwise it runs a chain of root
 * checks, in which each stage runs only when every earlier one found nothing, and then treats a
 * configured HTTP proxy as a second reason to refuse. showAlertDialog builds the alert and keeps
 * it in the shared alertDialog field, which a later passing check dismisses. The proxy host and
 * port are kept in private fields and logged.
 */
package app.main

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.appcompat.app.AlertDialog
import logging.CrashLogger
import app.security.root.RootConstants
import app.security.root.RootDetector
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner

object DeviceIntegrityUtils {

    /**
     * Holds the most recently shown dialog. Each showAlertDialog call replaces the reference
     * without dismissing an earlier dialog, so only the latest one can be dismissed through this
     * field.
     */
    var alertDialog: AlertDialog? = null
    private var proxyHost: String? = null
    private var proxyPort: Int = 0

    /**
     * Touching outside the dialog does not close it; the OK button dismisses it, and what follows
     * dismissal is handed to DismissFinishListener with the same context.
     */
    fun showAlertDialog(context: Context, message: String) {
        alertDialog = AlertDialog.Builder(context).create()
        alertDialog?.setTitle("Alert")
        alertDialog?.setMessage(message)
        alertDialog?.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            "OK"
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog?.setOnDismissListener(DismissFinishListener(context))
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.show()
    }

    /**
     * Returns true when the app may proceed. Every false result comes with an alert: one for a
     * rooted device, another for a configured proxy.
     */
    fun checkDeviceIntegrity(context: Context): Boolean {
        if(BuildUtils.buildType == BuildType.DEBUG) {
            return true
        }
            // The run block yields true for rooted. Every positive stage falls through to the
            // final true, and only the last Magisk check can return false, so reaching that point
            // means every earlier stage was negative.
            val isRooted = run {
                val rootDetector = RootDetector(context)
                // In the first stage the device counts as rooted if any app from either
                // RootConstants list is installed or RootDetector finds an su binary.
                if (rootDetector.hasRootApps(ArrayList(Arrays.asList<String>(*RootConstants.ROOT_APPS)))
                    || rootDetector.hasRootApps(
                        ArrayList<String>().apply {
                            addAll(Arrays.asList(*RootConstants.MORE_ROOT_APPS))
                        }
                    )
                    || rootDetector.hasRootBinary("su")
                ) {
                    return@run true
                }

                // check system properties that indicate a debuggable or insecure build
                val values = HashMap<String, String>()
                // Each key maps to the value that marks an insecure build, and both pairs are
                // matched against the getprop output.
                values["ro.debuggable"] = "1"
                values["ro.secure"] = "0"
                var propProcess: Process? = null
                val lines: Array<String>? = try {
                    propProcess = Runtime.getRuntime().exec("getprop")
                    val inputStream = propProcess.inputStream
                    if (inputStream != null) {
                        // The \\A delimiter matches only at the start of input, so next() returns
                        // the whole output as one token. Empty output throws
                        // NoSuchElementException, which yields null and makes this stage negative.
                        Scanner(inputStream).use { it.useDelimiter("\\A").next() }.split("\n")
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    null
                } finally {
                    propProcess?.destroy()
                }

                var propsReturn = false

                if (lines != null) {
                    for (line in lines) {
                        for (key in values.keys) {
                            // A getprop line such as [ro.secure]: [0] contains both the key and
                            // [0], so it sets propsReturn. The loops keep running after a match.
                            if (line.contains(key) && line.contains("[" + values[key] + "]")) {
                                QLog.v(key + " = [" + values[key] + "] detected!")
                                propsReturn = true
                            }
                        }
                    }
                }

                if (!propsReturn) {
                    // check the output of mount to see if system paths are mounted as rw
                    var mountProcess: Process? = null
                    val mount: Array<String>? = try {
                        mountProcess = Runtime.getRuntime().exec("mount")
                        val inputStream = mountProcess.inputStream
                        if (inputStream != null) {
                            Scanner(inputStream).use { it.useDelimiter("\\A").next() }.split("\n")
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                        } else {
                            null
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } catch (e: NoSuchElementException) {
                        e.printStackTrace()
                        null
                    } finally {
                        mountProcess?.destroy()
                    }
                    var mountReturn = false

                    if (mount != null) {
                        for (line in mount) {
                            // A mount line like /dev/block/dm-0 /system ext4 rw,seclabel 0 0
                            // splits on single spaces into args[1] = /system and args[3] =
                            // rw,seclabel. Its rw option flags the device only if /system is among
                            // SYSTEM_PATHS.
                            val args = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                            // A line with fewer than four tokens is logged and skipped; it does
                            // not fail the check.
                            if (args.size < 4) {
                                QLog.e("Error formatting mount line: $line")
                            } else {
                                val mountPoint = args[1]
                                val mountOptions = args[3]

                                // determine the filesystem to check
                                for (pathToCheck in RootConstants.SYSTEM_PATHS) {
                                    if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                                        // split options out and compare against "rw"
                                        val optionsSplit =
                                            mountOptions.split(",").toTypedArray()

                                        for (option in optionsSplit) {
                                            if (option.equals("rw", ignoreCase = true)) {
                                                // if we are here then the option is in fact rw and we should mark as true
                                                QLog.v(
                                                    "$pathToCheck path is mounted with rw permissions! $line"
                                                )
                                                mountReturn = true
                                                // This break leaves only the option loop, so the
                                                // remaining system paths and mount lines are still
                                                // scanned.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (!mountReturn) {
                            // check the build tags
                            if (Build.TAGS == null || !Build.TAGS.contains("test-keys")) {

                                // check whether su is found on the path
                                var process: Process? = null
                                val suFound = try {
                                    process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                                    // If which su prints any line, su is on the PATH. Any
                                    // Throwable, including a missing which command, counts as not
                                    // found.
                                    BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                                } catch (e: Throwable) {
                                    false
                                } finally {
                                    process?.destroy()
                                }

                                if (!suFound) {
                                    // Look for root binaries in all the common places
                                    var rootNative = false

                                    // Without the native library the native stage is skipped:
                                    // rootNative stays false and control moves straight to the
                                    // Magisk check.
                                    if (!RootBeerNative().wasNativeLibraryLoaded()) {
                                        // to use native checks we need to be able to load custom
                                        // libraries
                                        QLog.e("We could not load the native library to test for root")
                                    } else {
                                        // check for su in the common locations used by root
                                        val suPaths = RootConstants.suDirectories()
                                        val originalAll =
                                            arrayOfNulls<String>(suPaths.size)
                                        for (i in originalAll.indices) {
                                            // The su file name is appended directly, so each entry
                                            // from suDirectories must already end with a path
                                            // separator for the joined path to be valid.
                                            originalAll[i] = suPaths[i] + "su"
                                        }
                                        val nativeChecks = RootBeerNative()

                                        try {
                                            // inform the library that we wish to log
                                            nativeChecks.setLogDebugMessages(true)
                                            // A count above 0 from checkForRoot means at least one
                                            // of these paths was found; an UnsatisfiedLinkError
                                            // leaves rootNative false.
                                            rootNative =
                                                nativeChecks.checkForRoot(originalAll) > 0

                                        } catch (e: UnsatisfiedLinkError) {
                                            // native check unavailable; treated as not rooted
                                        }

                                    }

                                    if (!rootNative) {
                                        // try one last root check by looking for Magisk
                                        if (!rootDetector.hasRootBinary("magisk")) {
                                            return@run false
                                                // device not rooted
                                        }
                                    }
                                }
                            }
                    }
                }
                // Reached whenever a stage found root, including when a magisk binary exists.
                true
            }
        if(isRooted) {
            showAlertDialog(context, "This device is rooted. You can not use this app.")
            return false
        } else {
            proxyHost = System.getProperty("http.proxyHost")
            // A missing http.proxyPort becomes -1, meaning no proxy, while any port of 0 or more
            // counts as a proxy. A non-numeric value makes parseInt throw NumberFormatException
            // out of this method.
            proxyPort = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
            CrashLogger.log("SignUtil","checkProxy: $proxyHost post: $proxyPort")
            if (proxyPort < 0) {
                // With no root and no proxy, an alert left over from an earlier failed check is
                // dismissed.
                alertDialog?.dismiss()
            } else {
                showAlertDialog(context,"Please remove proxy from your device to work properly")
                return false
            }
        }
        return true
    }

}
