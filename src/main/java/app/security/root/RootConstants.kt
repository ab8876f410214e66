package app.security.root

/**
 * What the root check looks for: packages of root managers, the system folders that must not be
 * mounted writable, and the folders where an su binary is looked for.
 */
object RootConstants {

    @JvmField
    val ROOT_APPS = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk"
    )

    @JvmField
    val MORE_ROOT_APPS = arrayOf(
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )

    @JvmField
    val SYSTEM_PATHS = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    private val SU_DIRECTORIES = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    /** The folders to look for an su binary in, each ending with a separator. */
    @JvmStatic
    fun suDirectories(): Array<String> = SU_DIRECTORIES.copyOf()
}
